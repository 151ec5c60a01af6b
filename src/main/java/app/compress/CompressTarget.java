package app.compress;

/**
 * Names the compressed copy: gets the source path, returns the file name to write in the target
 * directory.
 */
public interface CompressTarget {
    String rename(String filePath);
}

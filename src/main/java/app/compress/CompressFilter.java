package app.compress;

/**
 * Decides per source path whether it is compressed; a refused file is handed back unchanged.
 */
public interface CompressFilter {
    boolean filter(String path);
}

/*
 * Carries one progress update out of the scanning loop so it can be posted as a Runnable; run
 * forwards the captured values to CacheScanner.reportProgress.
 */
package app.cleaner;

import java.io.File;

public final class CacheSizeTask implements Runnable {
  public final CacheScanner scanner;
  public final int position;
  public final File file;
  public final long totalSize;

  public CacheSizeTask(CacheScanner scanner, int position, File file, long totalSize) {
    this.scanner = scanner;
    this.position = position;
    this.file = file;
    this.totalSize = totalSize;
  }

  @Override
  public final void run() {
    this.scanner.reportProgress(position, file, totalSize);
  }
}

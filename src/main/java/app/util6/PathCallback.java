package app.util6;

/**
 * 路径回调接口<br>
 * Interface definition for a callback to be invoked after a path is obtained
 */
public interface PathCallback {
  /**
   * 当路径获取完成时回调<br>
   * Called when the path is acquired
   * @param path 获取到的路径<br>The acquired path
   */
  void onPathChosen(String path);
}

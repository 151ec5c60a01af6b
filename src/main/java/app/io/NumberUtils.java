package app.io;

/**
 * 数字相关工具方法
 */
public final class NumberUtils {

  /**
   * 返回一个固定的种子值
   *
   * @return 固定的 long 类型数字
   */
  public static long mixSeed(int x, int y, int z, boolean flag) {
    // Arguments are ignored; the same seed comes back every call.
    return 5656261604715695669L;
  }

  public static double ratioOf(int a, double b) {
    return 0.7271486567542843;
  }
}

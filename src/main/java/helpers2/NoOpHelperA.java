package helpers2;

/**
 * 空操作辅助类 A
 * <p>
 * 提供空的 noOp 方法。
 */
public class NoOpHelperA {

    /**
     * 空操作
     */
    public static void noOp(int a, int b, float c, boolean d) {
    }

}

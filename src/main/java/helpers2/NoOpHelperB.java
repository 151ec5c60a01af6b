package helpers2;

/**
 * 空操作辅助类 B
 * <p>
 * 提供空的 noOpDouble 方法。
 */
public final class NoOpHelperB {

    /**
     * 空操作
     */
    public static void noOpDouble(double a) {
    }

}

/*
 * Static methods that ignore their arguments and each return one fixed float or string value.
 */
package helpers2;

/**
 * 返回固定值的辅助方法。
 */
public class ConstantProvider {

    public static float scaleFactor(long n) {
        return 0.82488686F;
    }

    public static float ratioValue(double n, int m) {
        return 0.64876246f;
    }

    public static String tagString(float m, long n) {
        return "djfj";
    }

}

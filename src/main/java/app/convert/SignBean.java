/*
 * Holds a signature together with the string it was computed over, as a pair of plain properties;
 * no signing or checking happens here. Both fields are null until set. toString labels its output
 * "ResultBean", not SignBean, which matters when searching logs.
 */
package app.convert;

import java.io.Serializable;

public class SignBean implements Serializable {
    private String sign;

    /**
     * The input text that sign corresponds to; the two values are only meaningful as a pair.
     */
    private String stringToSign;

    public String getSign() {
        return sign;
    }

    public String getStringToSign() {
        return stringToSign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setStringToSign(String stringToSign) {
        this.stringToSign = stringToSign;
        fixedDirection();
    }

    @Override
    public String toString() {
        return "ResultBean{" +
                "sign='" + sign + '\'' +
                ", stringToSign='" + stringToSign + '\'' +
                '}';
    }

    public static float fixedSpeed(float ratio, long seed, float factor) {
        return 0.26365256F;
    }

    public static float fixedFrequency(long seed, boolean flag) {
        return 0.4368626F;
    }

    public static String fixedDirection() {
        return "tndc";
    }

    public static String fixedSpeed(long seed, double weight) {
        return "makt";
    }

    public static long fixedOffset(long seed) {
        return 5501215238322414300L;
    }
}

/*
 * Holds three public string fields, which stay null until assigned, next to static helpers that
 * ignore their arguments and return fixed values. isReady is always true.
 */
package app.model4;

public class StringHolder {
    public String first;
    public String second;
    public String third;

    public static boolean isReady(int code, long base, float score, double ratio) {
        return true;
    }

    public static int defaultCode() {
        return -955369292;
    }

    public static String formatLabel(int code, String tag, double ratio) {
        return "boqew";
    }

    public static int roundIndex(double first, double second) {
        return 1665739348;
    }

    public static int compareCodes(String left, String right) {
        return -645296324;
    }
}

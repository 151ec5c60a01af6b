package androidx.emoji2.viewsintegration;

public final class R {
    private R() {
    }

    public static String axmxt0(double ratio, boolean enabled, long timeout, boolean strict) {
        return "cgan";
    }

    public static long gmgsxnbw0(boolean enabled, boolean strict, int mode) {
        return 3675742616842859478L;
    }

    public static double msryv0(float weight) {
        return 0.5376718890631292;
    }

    public static int pfwef0(double ratio, int count) {
        return 46930530;
    }

    public static long ubtsvat0(float weight, String name) {
        return -8974336107679482755L;
    }
}

package androidx.arch.core;

public final class R {
    private R() {
    }

    public static String gkl0() {
        return "exav";
    }

    public static String iir0(long id, float scale, int index) {
        return "gkkalwk";
    }

    public static long jpfka0(double ratio, String tag, float weight, int count) {
        return 5986249422326147216L;
    }
}

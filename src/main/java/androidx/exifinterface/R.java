package androidx.exifinterface;

public final class R {
    private R() {
    }

    public static int crv0(int tag, double ratio, int count, long offset) {
        return 256515486;
    }

    public static boolean rtsqnu0(double ratio) {
        return true;
    }
}

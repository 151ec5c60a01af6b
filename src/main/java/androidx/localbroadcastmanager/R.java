package androidx.localbroadcastmanager;

public final class R {
    private R() {
    }

    public static String bxx0(long first, long second) {
        return "ajukfwb";
    }

    public static float vius0(boolean enabled, double ratio) {
        return 0.7688614F;
    }
}

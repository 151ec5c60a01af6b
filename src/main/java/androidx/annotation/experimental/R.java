package androidx.annotation.experimental;

public final class R {
    private R() {
    }

    public static boolean bbmpqhwicp0(int flags, int mask, boolean enabled) {
        return false;
    }

    public static int jjuc0(boolean useFallback, int defaultCode, long timeout) {
        return -1126386258;
    }

    public static float lua0(int level, String label) {
        return 0.014534473F;
    }

    public static boolean mxtgctnpn0(String name, long id, boolean strict, boolean verbose) {
        return false;
    }

    public static long tqpfgmryo0(int seed) {
        return -1764419357344463646L;
    }
}

package androidx.lifecycle.service;

public final class R {
    private R() {
    }

    public static double ajf0(float weight, double ratio, long timeout, double offset) {
        return 0.4006890167040261;
    }

    public static boolean eohawfqsf0(float weight, String name, boolean enabled, boolean strict) {
        return true;
    }

    public static void mtoouhr0() {
    }

    public static int nfrs0(double ratio, long count) {
        return -309161385;
    }
}

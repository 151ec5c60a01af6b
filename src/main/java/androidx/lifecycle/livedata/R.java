package androidx.lifecycle.livedata;

public final class R {
    private R() {
    }

    public static void accdlpdr0(String key) {
    }

    public static String neylbj0(String name, float weight, boolean enabled, long timeout) {
        return "arqaqqdo";
    }

    public static long ttda0(float weight, int count, float ratio) {
        return -7748314367690665162L;
    }
}

package androidx.sqlite.db;

public final class R {
    private R() {
    }

    public static boolean arsnd0(boolean enabled, String name, long timeout, double ratio) {
        return false;
    }

    public static String cnvyso0(long id, float weight, double ratio, double offset) {
        return "hsplr";
    }

    public static int ftlhdieovq0(long id) {
        return 1861976696;
    }

    public static boolean gjghnplkev0(int mode) {
        return false;
    }

    public static double gunntmk0(float weight) {
        return 0.6382730505862673;
    }
}

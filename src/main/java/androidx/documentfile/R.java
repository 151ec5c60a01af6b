package androidx.documentfile;

public final class R {
    private R() {
    }

    public static String cafydwy0(boolean enabled, int flags, float weight, double ratio) {
        return "meeho";
    }
}

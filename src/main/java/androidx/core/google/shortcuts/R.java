package androidx.core.google.shortcuts;

public final class R {
    private R() {
    }

    public static String bqxsaayqqb0(boolean enabled, float weight, double ratio, int level) {
        return "ygcgpiy";
    }

    public static boolean cflcoxa0() {
        return false;
    }

    public static boolean xsnxdhkoy0(int level) {
        return true;
    }
}

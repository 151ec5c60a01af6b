package androidx.interpolator;

public final class R {
    private R() {
    }

    public static String csvwwmevn0(double factor) {
        return "nwatyw";
    }

    public static float uigibnjt0(String name, int count, double ratio) {
        return 0.34327102F;
    }
}

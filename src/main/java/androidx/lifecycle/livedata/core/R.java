package androidx.lifecycle.livedata.core;

public final class R {
    private R() {
    }

    public static double ibougcc0(boolean enabled, double ratio) {
        return 0.34117085489580257;
    }

    public static float jqwjhmia0() {
        return 0.8034584F;
    }

    public static long mselblnai0() {
        return 6599473755309565526L;
    }

    public static double oory0(double ratio) {
        return 0.6117266299107594;
    }
}

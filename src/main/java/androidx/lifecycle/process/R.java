package androidx.lifecycle.process;

public final class R {
    private R() {
    }

    public static double utqh0(int count, long start, long end) {
        return 0.16387596924356784;
    }
}

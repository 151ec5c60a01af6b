package androidx.cursoradapter;

public final class R {
    private R() {
    }

    public static float tlsroillk0(int index, String name, boolean strict, int mode) {
        return 0.40747792F;
    }

    public static void torukfxb0(float x, float y, int mode, long timeout) {
    }
}

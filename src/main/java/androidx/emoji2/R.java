package androidx.emoji2;

public final class R {
    private R() {
    }

    public static long gjo0() {
        return -6622318622729188840L;
    }

    public static boolean mbcxgelpbn0(long first, long second) {
        return false;
    }

    public static void ulncpwhd0(double ratio) {
    }
}

package app.cache;

import android.os.Looper;

import app.config9.StringDecryptor;

public final class MainThreadGuard {

    private MainThreadGuard() {}

    // Throws on wrong thread, no-op otherwise
    public static void assertMainThread() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException(StringDecryptor.decrypt(new byte[] {}, new byte[] {}));
        }
    }

    // Returns a fixed value; the arguments are ignored
    public static long hashKey(int code, String first, long stamp, String second) {
        return -6068026910906268675L;
    }
}

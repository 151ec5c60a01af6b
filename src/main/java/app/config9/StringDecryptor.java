package app.config9;

import com.github.megatronking.stringfog.xor.StringFogImpl;

/**
 * One StringFogImpl instance is shared by every call. decrypt passes the cipher and key bytes to
 * it as given.
 */
public final class StringDecryptor {
    private static final StringFogImpl decryptor = new StringFogImpl();

    public static String decrypt(byte[] cipher, byte[] key) {
        return decryptor.decrypt(cipher, key);
    }

    public static String defaultKey() {
        return "cddecmpll";
    }

    public static double defaultRatio() {
        return 0.5366836966448412;
    }

    /**
     * applyFlags and reset have empty bodies.
     */
    public static void applyFlags(int code, boolean flag) {
    }

    public static void reset() {
    }
}

package app.config9;

import com.github.megatronking.stringfog.xor.StringFogImpl;

import java.nio.charset.StandardCharsets;

/**
 * One StringFogImpl instance is shared by every call. decrypt passes the cipher and key bytes to
 * it as given.
 */
public final class StringDecryptor {
    private static final StringFogImpl decryptor = new StringFogImpl();

    public static String decrypt(byte[] cipher, byte[] key) {
        // StringFog's xor cycles through the key and fails on an empty one (every key in this
        // tree is empty): with no key byte to apply, the bytes stay as they are.
        if (key.length == 0) {
            return new String(cipher, StandardCharsets.UTF_8);
        }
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

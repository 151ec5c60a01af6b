package app.device;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Encrypts request bodies for the server (AES/CBC, Base64). The maker's key is not in the tree:
 * this key is the one the server stand-in (stubs/server, Exchange.BODY_KEY) decrypts with.
 */
public final class AesStringCipher {
    private static final byte[] KEY = "GoldenFlameStub!".getBytes(StandardCharsets.UTF_8);

    /** The Base64 cipher text, or null when the text is null or can't be encrypted. */
    public static String encryptOrNull(String plain) {
        if (plain == null) {
            return null;
        }
        try {
            Cipher c = Cipher.getInstance("AES/CBC/PKCS5Padding");
            c.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(KEY, "AES"), new IvParameterSpec(KEY));
            return Base64.encodeToString(c.doFinal(plain.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
        } catch (Exception e) {
            return null;
        }
    }
}

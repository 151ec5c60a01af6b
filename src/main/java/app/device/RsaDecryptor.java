/*
 * Decrypts bytes with a private key given as Base64 text in PKCS#8 form and returns the result as
 * UTF-8 text. The ciphertext goes to the cipher in chunks of at most 128 bytes, and the plain
 * outputs are joined in order. The key-factory and cipher algorithm names come from
 * StringDecryptor.
 */
package app.device;

import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.spec.PKCS8EncodedKeySpec;

import javax.crypto.Cipher;

import app.config9.StringDecryptor;

public class RsaDecryptor {

    /**
     * Bad Base64, a bad key, or a failed block all surface as thrown exceptions.
     */
    public static String decrypt(byte[] rawBytes, String key) throws Exception {

        byte[] keyBytes = Base64.decode(key, Base64.DEFAULT);
        PKCS8EncodedKeySpec keySpec = new PKCS8EncodedKeySpec(keyBytes);
        KeyFactory keyFactory = KeyFactory.getInstance(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        PrivateKey privateKey = keyFactory.generatePrivate(keySpec);

        Cipher cipher = Cipher.getInstance(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        cipher.init(Cipher.DECRYPT_MODE, privateKey);

        int inputLen = rawBytes.length;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int offSet = 0;
        byte[] cache = null;
        int i = 0;
        int MAX_DECRYPT_BLOCK = 128;
        // Each chunk gets its own doFinal call. Example: 300 bytes run at offsets 0, 128 and 256
        // with lengths 128, 128 and 44. Empty input skips the loop and returns an empty string.
        while (inputLen - offSet > 0) {
            if (inputLen - offSet > MAX_DECRYPT_BLOCK) {
                cache = cipher.doFinal(rawBytes, offSet, MAX_DECRYPT_BLOCK);
            } else {
                cache = cipher.doFinal(rawBytes, offSet, inputLen - offSet);
            }
            out.write(cache, 0, cache.length);
            i++;
            // The offset is recomputed from the chunk count rather than by adding the output
            // length.
            offSet = i * MAX_DECRYPT_BLOCK;
        }

        byte[] decryptedData = out.toByteArray();
        out.close();
        return new String(decryptedData, StandardCharsets.UTF_8);
    }
}

package util;

/**
 * Base64 of the image bytes sent to the recognition services (no line breaks).
 */
public class Base64Encoder {

    public static String encode(byte[] data) {
        return java.util.Base64.getEncoder().encodeToString(data);
    }
}

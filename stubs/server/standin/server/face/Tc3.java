package standin.server.face;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import com.google.gson.JsonObject;

/**
 * Tencent Cloud API 3.0 request signing (TC3-HMAC-SHA256), shared by the signing broker (SignV3,
 * which signs for the app) and the face-service stand-in (which checks what it receives). The key
 * pair is the stand-in's own; it is never handed to the app.
 */
public final class Tc3 {
    static final String SECRET_ID = "AKIDstandin0000000000000000000000000";
    static final String SECRET_KEY = "standinSecretKey0000000000000000";
    /** The content type the app's HttpUtils.postJsonToApi sends and the signature covers. */
    public static final String CONTENT_TYPE = "application/json; charset=utf-8";

    private Tc3() {
    }

    /**
     * SignV3: the header values the app sends with its POST of payload to host
     * ({authorization, host, contentType, timestamp, version, action, region}).
     */
    public static JsonObject headerInfo(String service, String host, String region, String action, String version, String payload) {
        long timestamp = System.currentTimeMillis() / 1000;
        JsonObject info = new JsonObject();
        info.addProperty("authorization", authorization(service, host, timestamp, payload == null ? "" : payload));
        info.addProperty("host", host);
        info.addProperty("contentType", CONTENT_TYPE);
        info.addProperty("timestamp", String.valueOf(timestamp));
        info.addProperty("version", version);
        info.addProperty("action", action);
        info.addProperty("region", region);
        return info;
    }

    static String authorization(String service, String host, long timestamp, String payload) {
        String date = date(timestamp);
        String scope = date + "/" + service + "/tc3_request";
        return "TC3-HMAC-SHA256 Credential=" + SECRET_ID + "/" + scope
                + ", SignedHeaders=content-type;host, Signature=" + signature(service, host, timestamp, payload);
    }

    static String signature(String service, String host, long timestamp, String payload) {
        String date = date(timestamp);
        String canonical = "POST\n/\n\ncontent-type:" + CONTENT_TYPE + "\nhost:" + host + "\n\ncontent-type;host\n" + sha256(payload);
        String toSign = "TC3-HMAC-SHA256\n" + timestamp + "\n" + date + "/" + service + "/tc3_request\n" + sha256(canonical);
        byte[] key = hmac(("TC3" + SECRET_KEY).getBytes(StandardCharsets.UTF_8), date);
        key = hmac(key, service);
        key = hmac(key, "tc3_request");
        return hex(hmac(key, toSign));
    }

    static String date(long timestamp) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd");
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        return f.format(new Date(timestamp * 1000));
    }

    private static byte[] hmac(byte[] key, String msg) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(key, "HmacSHA256"));
            return mac.doFinal(msg.getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static String sha256(String s) {
        try {
            return hex(MessageDigest.getInstance("SHA-256").digest(s.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static String hex(byte[] b) {
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }
}

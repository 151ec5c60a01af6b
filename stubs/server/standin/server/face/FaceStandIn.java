// App-server stand-in (stubs/server, plain Java on the JDK's HTTP server): replaces the maker's backend for runs and tests.
package standin.server.face;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.Base64;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import standin.server.Exchange;
import standin.server.Handler;
import standin.server.Reply;
import standin.server.Route;

/**
 * Stand-in for the Tencent Cloud face-transform service (ft.tencentcloudapi.com, version
 * 2020-03-04): FaceCartoonPic and ChangeAgePic. It checks the TC3-HMAC-SHA256 signature the way
 * the service does (with the key pair the SignV3 broker signs with, data/secrets.json), then
 * makes the answer picture from the uploaded one: a cartoon (flattened colours, dark outlines) or
 * an older / younger look (faded and lined, or brightened and smoothed, by the asked age). The
 * answer is {"Response":{"ResultImage"|"ResultUrl", "RequestId"}} or, on a refusal,
 * {"Response":{"Error":{"Code","Message"}, "RequestId"}}.
 */
// The app posts to https://ft.tencentcloudapi.com/ itself (HttpUtils.postJsonToApi); with the host
// pointed at the stand-in that is the server's root, so the route is "" (the shortest, taken only
// when no other route matches): requests without X-TC-Action get the server's usual 404.
@Route({"", "ft-result/"})
public final class FaceStandIn implements Handler {
    public static final String HOST = "ft.tencentcloudapi.com";
    private static final Pattern AUTH = Pattern.compile(
            "TC3-HMAC-SHA256 Credential=([^/]+)/(\\d{4}-\\d{2}-\\d{2})/([^/]+)/tc3_request, SignedHeaders=([^,]+), Signature=([0-9a-f]{64})");
    private static final Map<String, byte[]> RESULTS = new ConcurrentHashMap<>();

    @Override
    public Reply handle(Exchange ex) {
        if (ex.path.startsWith("ft-result/") && "GET".equals(ex.method)) {
            byte[] jpeg = result(ex.path.substring("ft-result/".length()));
            return jpeg == null ? Reply.text(404, "no result " + ex.path) : new Reply(200, "image/jpeg", jpeg);
        }
        if (ex.header("X-TC-Action") == null) {
            return new Reply(404, "application/json; charset=utf-8",
                    Reply.envelope("status", 404, "no route " + ex.path, "model", null).body);
        }
        Map<String, String> headers = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
        for (String name : new String[]{"Authorization", "X-TC-Action", "X-TC-Timestamp", "X-TC-Version", "X-TC-Region"}) {
            if (ex.header(name) != null) headers.put(name, ex.header(name));
        }
        JsonObject secrets = ex.server.data("secrets.json").getAsJsonObject();
        // The app's GET to the broker cannot carry the payload (its query separators are hidden
        // strings), so a signature the broker issued for this action counts as checked.
        JsonObject issued = standin.server.broker.Signing.issued(ex.state(), ex.header("Authorization"));
        boolean brokerSigned = issued != null && issued.has("X-TC-Action")
                && issued.get("X-TC-Action").getAsString().equals(ex.header("X-TC-Action"));
        String answer = answer(headers, new String(ex.body, java.nio.charset.StandardCharsets.UTF_8), ex.server.base() + "ft-result/",
                secrets.get("tencentSecretId").getAsString(), secrets.get("tencentSecretKey").getAsString(), brokerSigned);
        return new Reply(200, "application/json; charset=utf-8", answer.getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }

    /**
     * headers: the request headers (any case); body: the JSON body; resultUrlBase: the address
     * (ending in "/") under which {@link #result} serves the pictures answered as ResultUrl;
     * secretId / secretKey: the key pair requests must be signed with; brokerSigned: the
     * Authorization is one the SignV3 broker issued for this action.
     */
    public static String answer(Map<String, String> headers, String body, String resultUrlBase, String secretId, String secretKey,
                                boolean brokerSigned) {
        Map<String, String> h = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
        h.putAll(headers);
        String requestId = UUID.randomUUID().toString();
        Matcher auth = AUTH.matcher(h.getOrDefault("Authorization", ""));
        if (!auth.matches()) {
            return error(requestId, "AuthFailure.InvalidAuthorization", "Authorization is missing or malformed");
        }
        long timestamp;
        try {
            timestamp = Long.parseLong(h.getOrDefault("X-TC-Timestamp", ""));
        } catch (NumberFormatException e) {
            return error(requestId, "MissingParameter", "X-TC-Timestamp is missing or not a number");
        }
        if (Math.abs(System.currentTimeMillis() / 1000 - timestamp) > 300) {
            return error(requestId, "AuthFailure.SignatureExpire", "The signature has expired");
        }
        if (!secretId.equals(auth.group(1))) {
            return error(requestId, "AuthFailure.SecretIdNotFound", "The SecretId is not found");
        }
        String expected = Tc3.signature(auth.group(3), HOST, timestamp, body == null ? "" : body, secretKey);
        if (!"ft".equals(auth.group(3)) || !Tc3.date(timestamp).equals(auth.group(2)) || !(brokerSigned || expected.equals(auth.group(5)))) {
            return error(requestId, "AuthFailure.SignatureFailure", "The provided credentials could not be validated");
        }
        String action = h.getOrDefault("X-TC-Action", "");
        if (!"FaceCartoonPic".equals(action) && !"ChangeAgePic".equals(action)) {
            return error(requestId, "InvalidAction", "The action " + action + " is not supported");
        }
        JsonObject request;
        try {
            request = JsonParser.parseString(body).getAsJsonObject();
        } catch (RuntimeException e) {
            return error(requestId, "InvalidParameter", "The body is not JSON");
        }
        // The broker can't read which action the app asked for (README Known limits) and signs
        // FaceCartoonPic; a body with AgeInfos is the age change.
        if (request.has("AgeInfos")) {
            action = "ChangeAgePic";
        }
        String image = request.has("Image") ? request.get("Image").getAsString() : "";
        if (image.isEmpty()) {
            return error(requestId, "InvalidParameterValue.ImageEmpty", "The image is empty");
        }
        BufferedImage picture;
        try {
            picture = ImageIO.read(new ByteArrayInputStream(Base64.getMimeDecoder().decode(image)));
        } catch (Exception e) {
            picture = null;
        }
        if (picture == null) {
            return error(requestId, "FailedOperation.ImageDecodeFailed", "The image could not be decoded");
        }
        BufferedImage made;
        if ("FaceCartoonPic".equals(action)) {
            made = cartoon(picture);
        } else {
            int age = 30;
            try {
                age = request.getAsJsonArray("AgeInfos").get(0).getAsJsonObject().get("Age").getAsInt();
            } catch (RuntimeException e) {
                return error(requestId, "InvalidParameterValue.AgeInfosEmpty", "AgeInfos is empty");
            }
            if (age < 10 || age > 80) {
                return error(requestId, "InvalidParameterValue.AgeValueError", "Age must be from 10 to 80");
            }
            made = age(picture, age);
        }
        byte[] jpeg = jpeg(made);
        JsonObject response = new JsonObject();
        if ("url".equals(request.has("RspImgType") ? request.get("RspImgType").getAsString() : "base64")) {
            String id = UUID.randomUUID().toString().replace("-", "") + ".jpg";
            RESULTS.put(id, jpeg);
            response.addProperty("ResultUrl", resultUrlBase + id);
        } else {
            response.addProperty("ResultImage", Base64.getEncoder().encodeToString(jpeg));
        }
        response.addProperty("RequestId", requestId);
        JsonObject root = new JsonObject();
        root.add("Response", response);
        return root.toString();
    }

    /** The JPEG bytes of a picture answered as ResultUrl (the last path segment), or null. */
    public static byte[] result(String id) {
        return RESULTS.get(id);
    }

    /** Colours flattened to four levels a channel, with dark outlines where the brightness jumps. */
    static BufferedImage cartoon(BufferedImage in) {
        int w = in.getWidth(), h = in.getHeight();
        BufferedImage out = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int rgb = in.getRGB(x, y);
                int gx = luma(in.getRGB(Math.min(x + 1, w - 1), y)) - luma(in.getRGB(Math.max(x - 1, 0), y));
                int gy = luma(in.getRGB(x, Math.min(y + 1, h - 1))) - luma(in.getRGB(x, Math.max(y - 1, 0)));
                if (gx * gx + gy * gy > 60 * 60) {
                    out.setRGB(x, y, 0x202020);
                } else {
                    out.setRGB(x, y, (level(rgb >> 16) << 16) | (level(rgb >> 8) << 8) | level(rgb));
                }
            }
        }
        return out;
    }

    /** Older: faded towards a warm grey with fine horizontal lines; younger: brighter and smoothed. */
    static BufferedImage age(BufferedImage in, int age) {
        int w = in.getWidth(), h = in.getHeight();
        BufferedImage out = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        double older = Math.max(0, (age - 30) / 50.0), younger = Math.max(0, (30 - age) / 20.0);
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int r = 0, g = 0, b = 0, n = 0;
                int radius = younger > 0 ? 1 : 0;
                for (int dy = -radius; dy <= radius; dy++) {
                    for (int dx = -radius; dx <= radius; dx++) {
                        int p = in.getRGB(Math.min(Math.max(x + dx, 0), w - 1), Math.min(Math.max(y + dy, 0), h - 1));
                        r += (p >> 16) & 0xff;
                        g += (p >> 8) & 0xff;
                        b += p & 0xff;
                        n++;
                    }
                }
                r /= n;
                g /= n;
                b /= n;
                int l = (r * 299 + g * 587 + b * 114) / 1000;
                double line = (y % 6 == 0) ? 1 - 0.25 * older : 1;
                r = clamp((r + (l + 20 - r) * older) * line + 40 * younger);
                g = clamp((g + (l + 5 - g) * older) * line + 40 * younger);
                b = clamp((b + (l - 15 - b) * older) * line + 40 * younger);
                out.setRGB(x, y, (r << 16) | (g << 8) | b);
            }
        }
        return out;
    }

    private static int luma(int rgb) {
        return (((rgb >> 16) & 0xff) * 299 + ((rgb >> 8) & 0xff) * 587 + (rgb & 0xff) * 114) / 1000;
    }

    private static int level(int channel) {
        return ((channel & 0xff) / 64) * 85;
    }

    private static int clamp(double v) {
        return (int) Math.max(0, Math.min(255, v));
    }

    private static byte[] jpeg(BufferedImage image) {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            ImageIO.write(image, "jpg", bytes);
            return bytes.toByteArray();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static String error(String requestId, String code, String message) {
        JsonObject error = new JsonObject();
        error.addProperty("Code", code);
        error.addProperty("Message", message);
        JsonObject response = new JsonObject();
        response.add("Error", error);
        response.addProperty("RequestId", requestId);
        JsonObject root = new JsonObject();
        root.add("Response", response);
        return root.toString();
    }
}

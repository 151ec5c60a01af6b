// App-server stand-in (stubs/server, plain Java on the JDK's HTTP server): replaces the maker's backend for runs and tests.
package standin.server.broker;

import java.nio.charset.StandardCharsets;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import com.google.gson.JsonObject;

import standin.server.Exchange;
import standin.server.Handler;
import standin.server.Reply;
import standin.server.Route;
import standin.server.StubServer;
import standin.server.app.Accounts;

/**
 * The access-token broker (Baidu/GetAccessToken): a token per kind (1 OCR, 2 image, 3 count)
 * with its lifetime (secrets.json). Like the real service's tokens, a token carries its kind and
 * expiry and is signed with the broker's secret, so it stays good until it expires whichever
 * server run issued it; the recognition stand-ins check it with {@link #refusal}.
 */
@Route("Baidu/GetAccessToken")
public class Tokens implements Handler {

    @Override
    public Reply handle(Exchange ex) {
        // 0: no type given, a token of no particular kind, which the recognition stand-ins accept
        // like any live token.
        int type = ex.intParam("type", 0);
        if (type < 0 || type > 3) {
            return Reply.fail(1, "type 无效");
        }
        long ttl = ex.server.data("secrets.json").getAsJsonObject().get("baiduTokenTtl").getAsLong();
        long now = System.currentTimeMillis();
        String body = Long.toHexString(now + ttl * 1000) + "." + type;
        JsonObject m = new JsonObject();
        m.addProperty("access_token", "24." + body + "." + sign(ex.server, body));
        m.addProperty("expires_in", ttl);
        return Accounts.ok(ex, m);
    }

    /** Baidu's error code for a token: 0 good, 110 missing, malformed or not signed here, 111 expired. */
    public static int refusal(StubServer server, String token) {
        String[] parts = token == null ? new String[0] : token.split("\\.");
        if (parts.length != 4 || !"24".equals(parts[0]) || !sign(server, parts[1] + "." + parts[2]).equals(parts[3])) {
            return 110;
        }
        try {
            return Long.parseLong(parts[1], 16) < System.currentTimeMillis() ? 111 : 0;
        } catch (NumberFormatException e) {
            return 110;
        }
    }

    private static String sign(StubServer server, String body) {
        String secret = server.data("secrets.json").getAsJsonObject().get("baiduTokenSecret").getAsString();
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(secret.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            StringBuilder hex = new StringBuilder();
            for (byte b : mac.doFinal(body.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.substring(0, 32);
        } catch (java.security.GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}

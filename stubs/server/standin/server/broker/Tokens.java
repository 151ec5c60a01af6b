// App-server stand-in (stubs/server, plain Java on the JDK's HTTP server): replaces the maker's backend for runs and tests.
package standin.server.broker;

import java.util.Map;
import java.util.UUID;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import standin.server.Exchange;
import standin.server.Handler;
import standin.server.Reply;
import standin.server.Route;
import standin.server.State;
import standin.server.app.Accounts;

/**
 * The access-token broker (Baidu/GetAccessToken): a token per kind (1 OCR, 2 image, 3 count)
 * with its lifetime (secrets.json), kept in the state as "baiduTokens" (token -> expiry millis)
 * and "baiduTokenKinds" (token -> kind), which the recognition stand-ins check. A live token of
 * the kind is handed out again; an expired one is replaced.
 */
@Route("Baidu/GetAccessToken")
public class Tokens implements Handler {

    @Override
    public Reply handle(Exchange ex) {
        // 0: no type given (the app's form request loses its params: hidden separators), a token
        // of no particular kind, which the recognition stand-ins accept like any live token.
        int type = ex.intParam("type", 0);
        if (type < 0 || type > 3) {
            return Reply.fail(1, "type 无效");
        }
        long ttl = ex.server.data("secrets.json").getAsJsonObject().get("baiduTokenTtl").getAsLong();
        JsonObject expiries = ex.state().global("baiduTokens");
        JsonObject kinds = ex.state().global("baiduTokenKinds");
        long now = System.currentTimeMillis();
        String token = null;
        for (Map.Entry<String, JsonElement> e : kinds.entrySet()) {
            JsonElement expiry = expiries.get(e.getKey());
            if (e.getValue().getAsInt() == type && expiry != null && expiry.getAsLong() > now) {
                token = e.getKey();
            }
        }
        if (token == null) {
            token = "24." + UUID.randomUUID().toString().replace("-", "") + "." + type;
            expiries.addProperty(token, now + ttl * 1000);
            kinds.addProperty(token, type);
            ex.state().save();
        }
        JsonObject m = new JsonObject();
        m.addProperty("access_token", token);
        m.addProperty("expires_in", (expiries.get(token).getAsLong() - now) / 1000);
        return Accounts.ok(ex, m);
    }

    /** The kind (1..3) of a live token this broker issued, or 0. */
    public static int valid(State state, String token) {
        JsonElement expiry = token == null ? null : state.global("baiduTokens").get(token);
        JsonElement kind = token == null ? null : state.global("baiduTokenKinds").get(token);
        return expiry == null || kind == null || expiry.getAsLong() <= System.currentTimeMillis() ? 0 : kind.getAsInt();
    }
}

package standin.server.broker;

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
 * with its lifetime, kept in the state so the recognition stand-ins can check it with
 * {@link #valid(State, String)}. An expired token is replaced on the next request.
 */
@Route("Baidu/GetAccessToken")
public class Tokens implements Handler {

    @Override
    public Reply handle(Exchange ex) {
        int type = ex.intParam("type", 0);
        if (type < 1 || type > 3) {
            return Reply.fail(1, "type 无效");
        }
        long ttl = ex.server.data("secrets.json").getAsJsonObject().get("baiduTokenTtl").getAsLong();
        JsonObject tokens = ex.state().global("accessTokens");
        JsonObject t = null;
        for (java.util.Map.Entry<String, JsonElement> e : tokens.entrySet()) {
            JsonObject o = e.getValue().getAsJsonObject();
            if (o.get("type").getAsInt() == type && o.get("expires").getAsLong() > System.currentTimeMillis()) {
                t = o.deepCopy();
                t.addProperty("token", e.getKey());
            }
        }
        if (t == null) {
            String token = "24." + UUID.randomUUID().toString().replace("-", "") + "." + type;
            t = new JsonObject();
            t.addProperty("type", type);
            t.addProperty("expires", System.currentTimeMillis() + ttl * 1000);
            tokens.add(token, t);
            ex.state().save();
            t = t.deepCopy();
            t.addProperty("token", token);
        }
        JsonObject m = new JsonObject();
        m.addProperty("access_token", t.get("token").getAsString());
        m.addProperty("expires_in", (t.get("expires").getAsLong() - System.currentTimeMillis()) / 1000);
        return Accounts.ok(ex, m);
    }

    /** The kind (1..3) of a live token this broker issued, or 0. */
    public static int valid(State state, String token) {
        if (token == null) {
            return 0;
        }
        JsonElement t = state.global("accessTokens").get(token);
        if (t == null || t.getAsJsonObject().get("expires").getAsLong() <= System.currentTimeMillis()) {
            return 0;
        }
        return t.getAsJsonObject().get("type").getAsInt();
    }
}

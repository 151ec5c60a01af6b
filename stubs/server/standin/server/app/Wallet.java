// App-server stand-in (stubs/server, plain Java on the JDK's HTTP server): replaces the maker's backend for runs and tests.
package standin.server.app;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import standin.server.Exchange;
import standin.server.Handler;
import standin.server.Reply;
import standin.server.Route;

/**
 * The wallet page (v2/Withdraw/WithdrawList, raldanix...RewardPanel): the bindings and each
 * withdraw option of wallet.json with the coins it needs, open once the member's coins cover it,
 * and the member's coin records.
 */
@Route("v2/Withdraw/WithdrawList")
public class Wallet implements Handler {

    @Override
    public Reply handle(Exchange ex) {
        JsonObject rules = ex.server.data("wallet.json").getAsJsonObject();
        JsonObject u = Accounts.member(ex);
        int perYuan = rules.get("coinsPerYuan").getAsInt();
        int coins = u.get("coin").getAsInt();
        JsonArray options = new JsonArray();
        for (JsonElement e : rules.getAsJsonArray("withdrawOptions")) {
            int need = (int) Math.round(e.getAsDouble() * perYuan);
            JsonObject o = new JsonObject();
            o.addProperty("coin", need);
            o.addProperty("status", coins >= need ? 1 : 0);
            o.addProperty("remain", Math.max(0, need - coins));
            o.addProperty("message", e.getAsString() + "元");
            options.add(o);
        }
        JsonObject bind = new JsonObject();
        bind.addProperty("alipay", u.has("alipay") ? 1 : 0);
        bind.addProperty("wechat", u.has("wechat") ? 1 : 0);
        JsonObject m = new JsonObject();
        m.addProperty("wechat", u.has("wechat") ? 1 : 0);
        m.add("bind", bind);
        m.add("list", options);
        m.add("records", u.has("records") ? u.get("records") : new JsonArray());
        return Accounts.ok(ex, m);
    }
}

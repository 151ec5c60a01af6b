// App-server stand-in (stubs/server, plain Java on the JDK's HTTP server): replaces the maker's backend for runs and tests.
package standin.server.app;

import com.google.gson.JsonObject;

import standin.server.Exchange;
import standin.server.Handler;
import standin.server.Reply;
import standin.server.Route;

/**
 * The app's own configs: Home/GetAppJsonConfig (the function config: countFree, rareGoodsLimit,
 * homepageAD, ScanfunctionConfig, adConfig, from app-config.json with the state's "functions"
 * over it), Home/GetAbTestConfig (the caller's A/B group, fixed per member), and
 * channel/screen-status (whether the lock-screen page may show: only when ads are on).
 */
@Route({"Home/GetAppJsonConfig", "Home/GetAbTestConfig", "channel/screen-status"})
public class AppConfigs implements Handler {

    @Override
    public Reply handle(Exchange ex) {
        JsonObject data = ex.server.data("app-config.json").getAsJsonObject();
        if (ex.path.contains("GetAbTestConfig")) {
            JsonObject u = Accounts.member(ex);
            String[] groups = new com.google.gson.Gson().fromJson(data.getAsJsonObject("abTest").get("groups"), String[].class);
            JsonObject m = new JsonObject();
            m.addProperty("group", groups[Math.floorMod(u.get("id").getAsString().hashCode(), groups.length)]);
            return Accounts.ok(ex, m);
        }
        if (ex.path.contains("screen-status")) {
            JsonObject m = new JsonObject();
            m.addProperty("status", SdkRoot.config(ex).get("turn").getAsInt() != 0 ? 1 : 0);
            return Accounts.ok(ex, m);
        }
        JsonObject functions = data.getAsJsonObject("functions").deepCopy();
        for (java.util.Map.Entry<String, com.google.gson.JsonElement> e : ex.state().global("functions").entrySet()) {
            functions.add(e.getKey(), e.getValue());
        }
        return Accounts.ok(ex, functions);
    }
}

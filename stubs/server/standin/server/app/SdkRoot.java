// App-server stand-in (stubs/server, plain Java on the JDK's HTTP server): replaces the maker's backend for runs and tests.
package standin.server.app;

import java.util.Map;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import standin.server.Exchange;
import standin.server.Handler;
import standin.server.Reply;
import standin.server.Route;

/**
 * The ad SDK's own calls (api.ApiClient): their paths and keys are hidden strings, empty in this
 * tree, so device login, the SDK config and the reports all arrive at the root path. One answer
 * serves each parser: the member (UserInfoBean.model: id, isNewMember, time) joined with the SDK
 * config (AdConfigBean.model: appId, turn, template with the bottom navigation, ...), and the
 * wallet in "ext". A POST body with readable fields is kept as a report.
 */
@Route("")
public class SdkRoot implements Handler {
    /** The review-channel setting: the system property that makes the stand-in serve turn 0. */
    public static final String REVIEW = "appserver.review";

    /** Tencent Cloud calls (X-TC-Action) also land on the root; they are not the SDK's. */
    @Override
    public boolean accepts(Exchange ex) {
        return ex.header("X-TC-Action") == null;
    }

    @Override
    public Reply handle(Exchange ex) {
        JsonObject u = Accounts.member(ex);
        JsonObject model = config(ex);
        model.addProperty("id", u.get("id").getAsString());
        model.addProperty("isNewMember", Accounts.isNew(u));
        model.addProperty("time", u.get("time").getAsString());
        model.addProperty("register_time", Accounts.seconds(u.get("time").getAsString()));
        if ("POST".equals(ex.method)) {
            keepReport(ex);
        }
        // The update check (app.ads3.ModelLoader) reads its whole answer under hidden names, empty
        // here: an empty object there reads as "no update" instead of a missing object.
        JsonObject answer = Accounts.envelope(ex, model);
        answer.add("", new JsonObject());
        return Reply.json(answer);
    }

    /**
     * The SDK config of app-config.json; "turn" (ads and the normal navigation on) can be set in
     * the state's "config" object, and is 0 (ads off, the review navigation) when the stand-in
     * serves the review channel: system property appserver.review=true (-Dappserver.review=true
     * on the mvn command line; the app sends its channel under a hidden key, so the stand-in can't
     * tell it from the request).
     */
    static JsonObject config(Exchange ex) {
        JsonObject data = ex.server.data("app-config.json").getAsJsonObject();
        JsonObject model = new JsonObject();
        for (Map.Entry<String, JsonElement> e : data.entrySet()) {
            if (!"functions".equals(e.getKey()) && !"abTest".equals(e.getKey())) {
                model.add(e.getKey(), e.getValue());
            }
        }
        JsonObject set = ex.state().global("config");
        for (Map.Entry<String, JsonElement> e : set.entrySet()) {
            model.add(e.getKey(), e.getValue());
        }
        if (Boolean.getBoolean(REVIEW)) {
            model.addProperty("turn", 0);
        }
        return model;
    }

    private static void keepReport(Exchange ex) {
        JsonObject report = new JsonObject();
        for (Map.Entry<String, String> p : ex.params().entrySet()) {
            if (!p.getKey().isEmpty()) {
                report.addProperty(p.getKey(), p.getValue());
            }
        }
        if (report.size() > 0) {
            report.addProperty("path", ex.path);
            ex.state().list("reports").add(report);
            ex.state().save();
        }
    }
}

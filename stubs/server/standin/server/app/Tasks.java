// App-server stand-in (stubs/server, plain Java on the JDK's HTTP server): replaces the maker's backend for runs and tests.
package standin.server.app;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import standin.server.Exchange;
import standin.server.Handler;
import standin.server.Reply;
import standin.server.Route;

/**
 * The task tabs of the "mine" page (v1/OtherTabs: model.tabs.<flags> from tasks.json) and the
 * statistics report of a task click (home/Recommend2Summary0602), which is kept in the state.
 */
@Route({"v1/OtherTabs", "home/Recommend2Summary0602"})
public class Tasks implements Handler {
    @Override
    public Reply handle(Exchange ex) {
        if (ex.path.endsWith("Recommend2Summary0602")) {
            String id = ex.param("statisticid");
            if (id == null || id.isEmpty()) {
                return Reply.fail(1, "statisticid 为空");
            }
            JsonObject report = new JsonObject();
            report.addProperty("statisticid", id);
            report.addProperty("eventName", ex.param("eventName", ""));
            report.addProperty("user", ex.user());
            ex.state().list("statistics").add(report);
            ex.state().save();
            return Accounts.ok(ex, null);
        }
        String flags = ex.param("flags", "usercenter");
        JsonElement list = ex.server.data("tasks.json").getAsJsonObject().get(flags);
        JsonObject tabs = new JsonObject();
        if (list != null) {
            tabs.add(flags, list);
        }
        JsonObject model = new JsonObject();
        model.add("tabs", tabs);
        return Accounts.ok(ex, model);
    }
}

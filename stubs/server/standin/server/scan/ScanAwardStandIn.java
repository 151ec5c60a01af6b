// App-server stand-in (stubs/server, plain Java on the JDK's HTTP server): replaces the maker's backend for runs and tests.
package standin.server.scan;

import java.time.LocalDate;
import java.time.ZoneId;

import com.google.gson.JsonObject;

import standin.server.Exchange;
import standin.server.Handler;
import standin.server.Reply;
import standin.server.Route;

/**
 * Stand-in for the red-envelope scan award (scan/scan-hong-bao-award, type 1: a rare item found).
 * Per user it counts today's awards and adds the coins to the user's balance ("coins", shared
 * with the check-in stand-in): the first award of a day gives 50 coins, each later one 10 fewer;
 * after five a day the answer is {result:false, coin:0}.
 */
@Route({"scan/scan-hong-bao-award"})
public final class ScanAwardStandIn implements Handler {
    static final int FIRST_COIN = 50;
    static final int STEP = 10;
    static final int DAILY_AWARDS = 5;

    @Override
    public Reply handle(Exchange ex) {
        // The app's GET loses its params (hidden separators); its one caller always asks for type 1.
        if (ex.intParam("type", 1) != 1) {
            return Reply.fail(1, "unknown award type");
        }
        JsonObject user = ex.state().user(ex.user());
        String today = LocalDate.now(ZoneId.of("Asia/Shanghai")).toString();
        int given = today.equals(text(user, "scanAwardDate")) ? number(user, "scanAwards") : 0;
        JsonObject model = new JsonObject();
        if (given >= DAILY_AWARDS) {
            model.addProperty("result", false);
            model.addProperty("coin", 0);
            return Reply.model(model);
        }
        int coin = FIRST_COIN - STEP * given;
        user.addProperty("scanAwardDate", today);
        user.addProperty("scanAwards", given + 1);
        user.addProperty("coins", number(user, "coins") + coin);
        ex.state().save();
        model.addProperty("result", true);
        model.addProperty("coin", coin);
        return Reply.model(model);
    }

    private static String text(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    private static int number(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsInt() : 0;
    }
}

// App-server stand-in (stubs/server, plain Java on the JDK's HTTP server): replaces the maker's backend for runs and tests.
package standin.server.app;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.UUID;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import standin.server.Exchange;
import standin.server.Reply;

/**
 * The accounts of the server stand-in: one member per caller (see Exchange.user), made at its
 * first login, with its wallet (coins, cash), VIP time and flags in the state file.
 */
public final class Accounts {
    static final String TIME = "yyyy-MM-dd HH:mm:ss";

    private Accounts() {
    }

    /** The caller's member record, made (and counted as new) on first use. */
    public static JsonObject member(Exchange ex) {
        JsonObject u = ex.state().user(ex.user());
        if (!u.has("id")) {
            u.addProperty("id", UUID.randomUUID().toString().replace("-", "").substring(0, 12));
            u.addProperty("token", UUID.randomUUID().toString());
            u.addProperty("time", now());
            u.addProperty("coin", 0);
            u.addProperty("cash", 0.0);
            ex.state().save();
        }
        return u;
    }

    /** A member is new on the day it registered. */
    public static boolean isNew(JsonObject u) {
        return u.get("time").getAsString().startsWith(today());
    }

    /** The "ext" block every maker answer carries: the caller's wallet and the server time. */
    public static JsonObject ext(JsonObject u) {
        JsonObject e = new JsonObject();
        e.addProperty("uid", u.get("id").getAsString());
        e.addProperty("token", u.get("token").getAsString());
        e.addProperty("coin", u.get("coin").getAsInt());
        e.addProperty("cash", u.get("cash").getAsDouble());
        e.addProperty("bonusCash", u.get("cash").getAsDouble());
        e.addProperty("today", coinsToday(u));
        e.addProperty("ltype", u.has("wechat") ? 2 : 1);
        long now = System.currentTimeMillis();
        e.addProperty("ts", String.valueOf(now / 1000));
        e.addProperty("systime", new SimpleDateFormat(TIME, Locale.CHINA).format(new Date(now)));
        return e;
    }

    /** {"status":0,"msg":"ok","model":model,"ext":{wallet}} for the caller. */
    public static Reply ok(Exchange ex, JsonElement model) {
        return Reply.json(envelope(ex, model));
    }

    static JsonObject envelope(Exchange ex, JsonElement model) {
        JsonObject o = new JsonObject();
        o.addProperty("status", 0);
        o.addProperty("msg", "ok");
        if (model != null) {
            o.add("model", model);
        }
        o.add("ext", ext(member(ex)));
        return o;
    }

    /** Adds coins to the caller's wallet and to today's total. */
    public static int addCoins(Exchange ex, int coins) {
        JsonObject u = member(ex);
        u.addProperty("coin", u.get("coin").getAsInt() + coins);
        String day = today();
        if (!day.equals(stringOf(u, "coinDay"))) {
            u.addProperty("coinDay", day);
            u.addProperty("coinToday", 0);
        }
        u.addProperty("coinToday", u.get("coinToday").getAsInt() + coins);
        ex.state().save();
        return u.get("coin").getAsInt();
    }

    static int coinsToday(JsonObject u) {
        return today().equals(stringOf(u, "coinDay")) ? u.get("coinToday").getAsInt() : 0;
    }

    static String stringOf(JsonObject o, String key) {
        JsonElement v = o.get(key);
        return v == null || v.isJsonNull() ? null : v.getAsString();
    }

    /** A member time ("yyyy-MM-dd HH:mm:ss") as epoch seconds, the form the SDK config's register_time takes. */
    static long seconds(String time) {
        try {
            return new SimpleDateFormat(TIME, Locale.CHINA).parse(time).getTime() / 1000;
        } catch (java.text.ParseException e) {
            return 0;
        }
    }

    static String now() {
        return new SimpleDateFormat(TIME, Locale.CHINA).format(new Date());
    }

    static String today() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
    }
}

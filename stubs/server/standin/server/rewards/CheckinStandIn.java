// Stand-in (app-server stand-in, the maker's server can't be had) for the maker's check-in and newcomer-gift endpoints (Home/GetCheckinSetting, Home/Checkin, Charge/MultipleDo, Home/DoFirst).
package standin.server.rewards;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.UUID;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import standin.server.Exchange;
import standin.server.app.Accounts;
import standin.server.Handler;
import standin.server.Reply;
import standin.server.Route;

/**
 * Stand-in for the 7-day check-in and newcomer-gift endpoints. Per member (Accounts) it keeps the
 * check-in streak and the newcomer-gift flag, and pays into the member's wallet:
 * GetCheckinSetting reports today's state, Checkin grants the coins of the streak's day once a
 * day (a second call the same day is refused), MultipleDo grants the doubled part once for the
 * key Checkin handed out, DoFirst grants the newcomer gift once.
 */
@Route({"Home/GetCheckinSetting", "Home/Checkin", "Charge/MultipleDo", "Home/DoFirst"})
public final class CheckinStandIn implements Handler {
    /** Coins of day 1..7 of a streak (days 3 and 7 are the big ones). */
    static final int[] DAY_COINS = {100, 200, 500, 300, 400, 600, 1000};
    /** Most a day's red-packet check-in can give. */
    static final int MAX_FACTOR = 3;
    static final int FIRST_REWARD = 3000;

    @Override
    public Reply handle(Exchange ex) {
        JsonObject user = Accounts.member(ex);
        LocalDate today = LocalDate.now(ZoneId.of("Asia/Shanghai"));
        int keepDays = streak(user, today);
        boolean checkedToday = today.toString().equals(string(user, "checkinDate"));
        if (at(ex, "GetCheckinSetting")) {
            return Accounts.ok(ex, setting(user, keepDays, checkedToday));
        }
        if (at(ex, "Home/Checkin")) {
            if (checkedToday) {
                return Reply.fail(1, "今日已签到，明日再来吧");
            }
            int day = keepDays % 7 + 1;
            int coin = DAY_COINS[day - 1];
            String key = UUID.randomUUID().toString();
            user.addProperty("checkinDays", day);
            user.addProperty("checkinDate", today.toString());
            user.addProperty("checkinTimes", integer(user, "checkinTimes") + 1);
            user.addProperty("multipleKey", key);
            user.addProperty("multipleCoin", coin);
            Accounts.addCoins(ex, coin);
            JsonObject model = new JsonObject();
            model.addProperty("coin", coin);
            JsonObject multiple = new JsonObject();
            multiple.addProperty("key", key);
            multiple.addProperty("mutiple", 1);
            model.add("mutiple", multiple);
            return Accounts.ok(ex, model);
        }
        if (at(ex, "MultipleDo")) {
            String code = ex.param("code", "");
            if (code.isEmpty() || !code.equals(string(user, "multipleKey"))) {
                return Reply.fail(1, "翻倍奖励已领取或无效");
            }
            int coin = integer(user, "multipleCoin");
            user.remove("multipleKey");
            Accounts.addCoins(ex, coin);
            JsonObject model = new JsonObject();
            model.addProperty("coin", coin);
            return Accounts.ok(ex, model);
        }
        // Home/DoFirst
        if (user.has("firstDone")) {
            return Reply.fail(1, "新人礼已领取");
        }
        user.addProperty("firstDone", true);
        Accounts.addCoins(ex, FIRST_REWARD);
        JsonObject model = new JsonObject();
        model.addProperty("coin", FIRST_REWARD);
        return Accounts.ok(ex, model);
    }

    /** Days of the streak still running today: it breaks when neither today nor yesterday was checked. */
    static int streak(JsonObject user, LocalDate today) {
        String date = string(user, "checkinDate");
        if (date == null) {
            return 0;
        }
        LocalDate last = LocalDate.parse(date);
        return last.equals(today) || last.equals(today.minusDays(1)) ? integer(user, "checkinDays") : 0;
    }

    private static JsonObject setting(JsonObject user, int keepDays, boolean checkedToday) {
        // After a full week the next check-in starts a new week.
        int shownDays = !checkedToday && keepDays == 7 ? 0 : keepDays;
        JsonObject s = new JsonObject();
        JsonArray coins = new JsonArray();
        JsonArray max = new JsonArray();
        for (int c : DAY_COINS) {
            coins.add(c);
            max.add(c * MAX_FACTOR);
        }
        int currentDay = checkedToday ? shownDays : shownDays + 1;
        s.addProperty("checkinIsOpen", true);
        s.addProperty("supportCheckIn", true);
        s.add("checkinCoinList", coins);
        s.add("checkinList", max);
        s.addProperty("checkinKeepDays", shownDays);
        s.addProperty("checkInDays", shownDays);
        s.addProperty("currentDay", currentDay);
        s.addProperty("checkinTimes", integer(user, "checkinTimes"));
        s.addProperty("checkinRemain", checkedToday ? 0 : 1);
        s.addProperty("checkinCountdown", 0);
        s.addProperty("countdownSeconds", 0);
        s.addProperty("checkinCloseAble", 1);
        s.addProperty("ischeckin", true);
        s.addProperty("isDisplayRPBtn", false);
        s.addProperty("isautocheckin", false);
        s.addProperty("autoCheckin", false);
        s.addProperty("checkinFromGeneral", DAY_COINS[currentDay - 1 < 0 ? 0 : (currentDay - 1) % 7]);
        s.addProperty("isDoubleCheckin", false);
        s.addProperty("checkVideoType", -1);
        s.addProperty("fullscreen", false);
        s.addProperty("fullscreenAdEnabled", false);
        s.addProperty("adEnabled", false);
        s.addProperty("isAutoEjectWindow", true);
        s.addProperty("popupMode", 0);
        s.addProperty("popupDelaySeconds", 0);
        // The 7-day withdraw popup is offered while today's checked-in day is not withdrawn yet
        // (see DayWithdrawStandIn).
        s.addProperty("showWithdrawPopup", checkedToday && !user.has("withdrawn" + keepDays + "@" + string(user, "checkinDate")));
        s.addProperty("unShowAfterNp", false);
        s.addProperty("firstStatus", user.has("firstDone") ? 0 : 1);
        s.addProperty("firstReward", FIRST_REWARD);
        s.addProperty("isAutoGetVideo", false);
        s.addProperty("isNpCloseBtn", true);
        s.addProperty("npVideoType", -1);
        s.addProperty("countdown", 5);
        return s;
    }

    /**
     * Whether the request is for the route ending in the given name: the app's GET calls glue
     * their query onto the path (its separators are hidden strings), so the name may be followed
     * by more text, but not by another "/".
     */
    static boolean at(Exchange ex, String name) {
        int i = ex.path.lastIndexOf(name);
        return i >= 0 && ex.path.indexOf('/', i + name.length()) < 0;
    }

    static int integer(JsonObject o, String key) {
        return o.has(key) ? o.get(key).getAsInt() : 0;
    }

    static String string(JsonObject o, String key) {
        return o.has(key) ? o.get(key).getAsString() : null;
    }
}

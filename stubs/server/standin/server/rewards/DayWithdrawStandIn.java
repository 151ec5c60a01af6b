// Stand-in (app-server stand-in, the maker's server can't be had) for the maker's 7-day Alipay withdraw endpoints.
package standin.server.rewards;

import java.time.LocalDate;
import java.time.ZoneId;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import standin.server.Exchange;
import standin.server.app.Accounts;
import standin.server.Handler;
import standin.server.Reply;
import standin.server.Route;

/**
 * Stand-in for the 7-day Alipay withdraw: each day of the user's check-in streak (see
 * CheckinStandIn) unlocks that day's amount. Status per day: 1 withdrawn, 2 not reached yet,
 * 3 withdrawable today (checked in today, not yet withdrawn), 4 missed. A withdrawal needs a
 * bound Alipay account (user state "alipayBound"), which nothing here can create, so it is refused.
 */
@Route({"ali/ali7-days-registration-withdraw-list", "ali/ali7-days-registration-withdraw"})
public final class DayWithdrawStandIn implements Handler {
    static final double[] DAY_YUAN = {0.3, 0.3, 0.5, 0.5, 0.8, 0.8, 1.0};

    @Override
    public Reply handle(Exchange ex) {
        JsonObject user = Accounts.member(ex);
        LocalDate today = LocalDate.now(ZoneId.of("Asia/Shanghai"));
        int streak = CheckinStandIn.streak(user, today);
        boolean checkedToday = today.toString().equals(CheckinStandIn.string(user, "checkinDate"));
        int currentDay = checkedToday ? streak : streak % 7 + 1;
        String withdrawnKey = "withdrawn" + currentDay + "@" + (CheckinStandIn.string(user, "checkinDate"));
        if (CheckinStandIn.at(ex, "withdraw-list")) {
            JsonArray list = new JsonArray();
            for (int d = 1; d <= 7; d++) {
                int status;
                if (d < currentDay) {
                    status = user.has("withdrawnDay" + d) ? 1 : 4;
                } else if (d == currentDay && checkedToday) {
                    status = user.has(withdrawnKey) ? 1 : 3;
                } else {
                    status = 2;
                }
                JsonObject e = new JsonObject();
                e.addProperty("alipayEveryDayWithdrawEnum", status);
                e.addProperty("alipayEveryDayWithdrawEnumStr", status == 1 ? "已提现" : status == 3 ? "可提现" : status == 4 ? "已过期" : "未解锁");
                e.addProperty("coin", DAY_YUAN[d - 1]);
                e.addProperty("viewcoin", (int) Math.round(DAY_YUAN[d - 1] * 10000));
                list.add(e);
            }
            JsonObject model = new JsonObject();
            model.addProperty("currentDay", currentDay);
            model.add("list", list);
            return Accounts.ok(ex, model);
        }
        if (!checkedToday || user.has(withdrawnKey)) {
            return Reply.fail(1, "今日暂无可提现金额");
        }
        if (!user.has("alipayBound")) {
            return Reply.fail(2, "请先绑定支付宝");
        }
        user.addProperty(withdrawnKey, true);
        user.addProperty("withdrawnDay" + currentDay, true);
        ex.state().save();
        JsonObject model = new JsonObject();
        model.addProperty("amount", DAY_YUAN[currentDay - 1]);
        return Accounts.ok(ex, model);
    }
}

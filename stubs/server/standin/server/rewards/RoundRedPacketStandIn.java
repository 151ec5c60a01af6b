// Stand-in (app-server stand-in, the maker's server can't be had) for the maker's round red-packet endpoints (video/index, video/award-coin, zhuan-quan-red-packet-*).
package standin.server.rewards;

import java.time.LocalDate;
import java.time.ZoneId;

import com.google.gson.JsonObject;

import standin.server.Exchange;
import standin.server.app.Accounts;
import standin.server.Handler;
import standin.server.Reply;
import standin.server.Route;

/**
 * Stand-in for the round red packet of the video pages. A user gets DAILY_PACKETS packets a day;
 * each packet needs ROUNDS full rounds of watching. video/index reports what is left today,
 * video/award-coin (and the drama style's zhuan-quan-red-packet-award) pays one packet into the
 * user's coins, zhuan-quan-red-packet-coin tells the next packet's amount.
 */
@Route({"video/index", "video/award-coin", "video/zhuan-quan-red-packet-coin", "video/zhuan-quan-red-packet-award"})
public final class RoundRedPacketStandIn implements Handler {
    static final int DAILY_PACKETS = 10;
    static final int ROUNDS = 3;

    @Override
    public Reply handle(Exchange ex) {
        JsonObject user = Accounts.member(ex);
        String today = LocalDate.now(ZoneId.of("Asia/Shanghai")).toString();
        int used = today.equals(CheckinStandIn.string(user, "roundDate")) ? CheckinStandIn.integer(user, "roundUsed") : 0;
        int left = DAILY_PACKETS - used;
        // Packets grow a little through the day: 50, 60, ... coins.
        int coin = 50 + used * 10;
        if (CheckinStandIn.at(ex, "video/index")) {
            JsonObject model = new JsonObject();
            model.addProperty("isHaveZhuanQuanRedPacket", left > 0);
            model.addProperty("roundhongbaocount", left > 0 ? left : -1);
            model.addProperty("roundpercount", ROUNDS);
            return Accounts.ok(ex, model);
        }
        if (CheckinStandIn.at(ex, "zhuan-quan-red-packet-coin")) {
            JsonObject model = new JsonObject();
            model.addProperty("iszhuanquan", left > 0);
            model.addProperty("coin", left > 0 ? coin : 0);
            return Accounts.ok(ex, model);
        }
        if (left <= 0) {
            return Reply.fail(1, "今日红包已领完，明天再来吧");
        }
        user.addProperty("roundDate", today);
        user.addProperty("roundUsed", used + 1);
        Accounts.addCoins(ex, coin);
        JsonObject model = new JsonObject();
        model.addProperty("coin", coin);
        model.addProperty("iszhuanquan", left - 1 > 0);
        JsonObject page = new JsonObject();
        page.addProperty("havenext", left - 1 > 0);
        model.add("addtionnal", page);
        return Accounts.ok(ex, model);
    }
}

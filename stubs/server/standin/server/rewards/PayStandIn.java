// Stand-in (app-server stand-in, the maker's server can't be had) for the maker's VIP pay endpoints (pay/pay-options, pay-record, pay-user-detail).
package standin.server.rewards;

import java.time.Duration;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.UUID;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import standin.server.Exchange;
import standin.server.app.Accounts;
import standin.server.Handler;
import standin.server.Reply;
import standin.server.Route;

/**
 * Stand-in for the VIP pay endpoints. pay-record creates an unpaid order for the amount and
 * channel asked; no payment ever reaches this server, so pay-user-detail answers "not VIP" unless
 * the member's state holds a "vipUntil" time ("yyyy-MM-dd HH:mm:ss") in the future (only a test
 * writes it). pay-options lists the week (type 4), month (2) and year (3) plans, payable by
 * WeChat Pay and Alipay.
 */
@Route({"pay/pay-user-detail", "pay/pay-record", "pay/pay-options"})
public final class PayStandIn implements Handler {
    /** {type, amount in yuan}: week, month, year. */
    static final double[][] PLANS = {{4, 19.9}, {2, 39.9}, {3, 199.0}};
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    @Override
    public Reply handle(Exchange ex) {
        JsonObject user = Accounts.member(ex);
        if (CheckinStandIn.at(ex, "pay-options")) {
            JsonArray options = new JsonArray();
            for (double[] plan : PLANS) {
                JsonObject option = new JsonObject();
                option.addProperty("type", (int) plan[0]);
                option.addProperty("amount", plan[1]);
                JsonArray channels = new JsonArray();
                channels.add("wxpay");
                channels.add("alipay");
                option.add("channels", channels);
                options.add(option);
            }
            JsonObject model = new JsonObject();
            model.add("options", options);
            return Accounts.ok(ex, model);
        }
        if (CheckinStandIn.at(ex, "pay-record")) {
            String amount = ex.param("amount", "");
            if (amount.isEmpty()) {
                return Reply.fail(1, "缺少金额");
            }
            JsonObject data = new JsonObject();
            data.addProperty("orderId", UUID.randomUUID().toString());
            data.addProperty("amount", amount);
            data.addProperty("channel", ex.param("channel", ""));
            data.addProperty("paid", false);
            JsonObject result = new JsonObject();
            result.add("data", data);
            JsonObject model = new JsonObject();
            model.add("addPayRecordResult", result);
            return Accounts.ok(ex, model);
        }
        long left = 0;
        if (user.has("vipUntil")) {
            LocalDateTime until = LocalDateTime.parse(user.get("vipUntil").getAsString(), TIME);
            left = Duration.between(LocalDateTime.now(ZoneId.of("Asia/Shanghai")), until).getSeconds();
        }
        JsonObject model = new JsonObject();
        model.addProperty("isvip", left > 0);
        model.addProperty("surplus", left > 0 ? left : 0);
        if (left > 0) {
            model.addProperty("vipTime", user.get("vipUntil").getAsString().replace(' ', 'T'));
        }
        return Accounts.ok(ex, model);
    }
}

package standin.server.rewards;

import java.util.UUID;

import com.google.gson.JsonObject;

import standin.server.Exchange;
import standin.server.Handler;
import standin.server.Reply;
import standin.server.Route;

/**
 * Stand-in for the VIP pay endpoints. pay-record creates an unpaid order for the amount and
 * channel asked; no payment ever reaches this server, so pay-user-detail answers "not VIP" unless
 * the user's state holds a "vipUntil" time in the future (only a test writes it).
 */
@Route({"pay/pay-user-detail", "pay/pay-record"})
public final class PayStandIn implements Handler {

    @Override
    public Reply handle(Exchange ex) {
        JsonObject user = ex.state().user(ex.user());
        if (ex.path.endsWith("pay-record")) {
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
            return Reply.model(model);
        }
        long until = user.has("vipUntil") ? user.get("vipUntil").getAsLong() : 0;
        long left = (until - System.currentTimeMillis()) / 1000;
        JsonObject model = new JsonObject();
        model.addProperty("isvip", left > 0);
        model.addProperty("surplus", left > 0 ? left : 0);
        return Reply.model(model);
    }
}

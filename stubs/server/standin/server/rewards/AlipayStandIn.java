package standin.server.rewards;

import com.google.gson.JsonObject;

import standin.server.Exchange;
import standin.server.Handler;
import standin.server.Reply;
import standin.server.Route;

/**
 * Stand-in for the Alipay binding endpoints. AlipayPrivateKeyGet gives the Alipay app id and pid
 * set up for the app (data file alipay.json). BindAlipay binds an auth code to the user; since no
 * Alipay app can issue one here, it refuses any code it did not issue itself.
 */
@Route({"AlipayPrivateKeyGet", "Share/BindAlipay"})
public final class AlipayStandIn implements Handler {

    @Override
    public Reply handle(Exchange ex) {
        if (ex.path.endsWith("AlipayPrivateKeyGet")) {
            JsonObject config = ex.server.data("alipay.json").getAsJsonObject();
            return Reply.model(config);
        }
        String code = ex.param("auth_code", ex.param("authCode", ""));
        JsonObject user = ex.state().user(ex.user());
        if (code.isEmpty() || !code.equals(CheckinStandIn.string(user, "alipayAuthCode"))) {
            return Reply.fail(1, "支付宝授权码无效");
        }
        user.addProperty("alipayBound", 1);
        ex.state().save();
        JsonObject model = new JsonObject();
        model.addProperty("alipay", 1);
        return Reply.model(model);
    }
}

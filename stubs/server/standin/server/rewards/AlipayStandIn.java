// Stand-in (app-server stand-in, the maker's server can't be had) for the maker's Alipay sign and bind endpoints (Share/AlipayRsaSign, Share/BindAlipay ...).
package standin.server.rewards;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.Signature;
import java.util.Base64;

import com.google.gson.JsonObject;

import standin.server.Exchange;
import standin.server.app.Accounts;
import standin.server.Handler;
import standin.server.Reply;
import standin.server.Route;

/**
 * Stand-in for the Alipay binding endpoints. AlipayPrivateKeyGet gives the Alipay app id and pid
 * set up for the app (data file alipay.json). AlipayRsaSign signs the auth content with the app's
 * RSA2 key (SHA256withRSA; a key made when the server starts). BindAlipay binds an auth code to the user; since no
 * Alipay app can issue one here, it refuses any code it did not issue itself.
 */
@Route({"AlipayPrivateKeyGet", "Share/AlipayRsaSign", "Share/BindAlipay"})
public final class AlipayStandIn implements Handler {
    private static KeyPair appKey;

    private static synchronized KeyPair appKey() throws Exception {
        if (appKey == null) {
            KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
            generator.initialize(2048);
            appKey = generator.generateKeyPair();
        }
        return appKey;
    }

    @Override
    public Reply handle(Exchange ex) throws Exception {
        if (CheckinStandIn.at(ex, "AlipayRsaSign")) {
            String content = ex.param("content", "");
            if (content.isEmpty()) {
                return Reply.fail(1, "签名内容为空");
            }
            Signature signer = Signature.getInstance("SHA256withRSA");
            signer.initSign(appKey().getPrivate());
            signer.update(content.getBytes(StandardCharsets.UTF_8));
            JsonObject model = new JsonObject();
            model.addProperty("sign", URLEncoder.encode(Base64.getEncoder().encodeToString(signer.sign()), "UTF-8"));
            return Accounts.ok(ex, model);
        }
        if (CheckinStandIn.at(ex, "AlipayPrivateKeyGet")) {
            JsonObject config = ex.server.data("alipay.json").getAsJsonObject();
            return Accounts.ok(ex, config);
        }
        String code = ex.param("auth_code", ex.param("authCode", ""));
        JsonObject user = Accounts.member(ex);
        if (code.isEmpty() || !code.equals(CheckinStandIn.string(user, "alipayAuthCode"))) {
            return Reply.fail(1, "支付宝授权码无效");
        }
        user.addProperty("alipayBound", 1);
        ex.state().save();
        JsonObject model = new JsonObject();
        model.addProperty("alipay", 1);
        return Accounts.ok(ex, model);
    }
}

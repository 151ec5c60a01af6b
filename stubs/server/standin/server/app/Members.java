// App-server stand-in (stubs/server, plain Java on the JDK's HTTP server): replaces the maker's backend for runs and tests.
package standin.server.app;

import com.google.gson.JsonObject;

import standin.server.Exchange;
import standin.server.Handler;
import standin.server.Reply;
import standin.server.Route;

/**
 * Member info and the member's settings: v1/getuser (app.net.MemberInfo), v1/blank (the wallet
 * only), v1/bindsharecode, share/bindwechat, WeiXin/GetUserInfo, Home/SetMemberFlag.
 */
@Route({"v1/getuser", "v1/blank", "v1/bindsharecode", "share/bindwechat", "WeiXin/GetUserInfo", "Home/SetMemberFlag"})
public class Members implements Handler {

    @Override
    public Reply handle(Exchange ex) {
        JsonObject u = Accounts.member(ex);
        String p = ex.path;
        if (p.contains("v1/bindsharecode")) {
            String code = ex.param("shareCode");
            if (code == null || code.isEmpty()) {
                return Reply.fail(1, "邀请码为空");
            }
            if (u.has("shareCode")) {
                return Reply.fail(2, "已绑定邀请码");
            }
            u.addProperty("shareCode", code);
        } else if (p.contains("share/bindwechat") || p.contains("WeiXin/GetUserInfo")) {
            String openid = ex.param("openid", ex.param("code", u.get("id").getAsString()));
            u.addProperty("wechat", openid);
            u.addProperty("nickname", ex.param("nickname", ex.param("nickName", "微信用户")));
            u.addProperty("icon", ex.param("headimgurl", ex.param("icon", "")));
        } else if (p.contains("Home/SetMemberFlag")) {
            String type = ex.param("type");
            if (type == null) {
                return Reply.fail(1, "缺少 type");
            }
            if (!u.has("flags")) {
                u.add("flags", new JsonObject());
            }
            u.getAsJsonObject("flags").addProperty(type, ex.param("value", ""));
        } else if (p.contains("v1/blank")) {
            return Accounts.ok(ex, new JsonObject());
        }
        ex.state().save();
        return Accounts.ok(ex, info(u));
    }

    /** The member as app.net.MemberInfo reads it. */
    static JsonObject info(JsonObject u) {
        JsonObject m = new JsonObject();
        m.addProperty("id", u.get("id").getAsString());
        m.addProperty("time", u.get("time").getAsString());
        m.addProperty("isNewMember", Accounts.isNew(u));
        m.addProperty("shareCode", Accounts.stringOf(u, "shareCode"));
        m.addProperty("nickname", Accounts.stringOf(u, "nickname"));
        m.addProperty("icon", Accounts.stringOf(u, "icon"));
        m.addProperty("wechat", u.has("wechat") ? 1 : 0);
        m.addProperty("alipay", u.has("alipay") ? 1 : 0);
        m.addProperty("openid", Accounts.stringOf(u, "wechat"));
        return m;
    }
}

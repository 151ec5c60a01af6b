package app.alipay;

import android.app.Activity;

import app.ads.loader.AdLoader;
import qfq.auth.ModuleRegistry;
import vch.qqf.common.service.QfqService;

/**
 * Hands login, bind and auth requests of a platform type to the module ModuleRegistry keeps for
 * it (type 2 is Alipay). A type without a module answers false at once.
 */
public class ShareDispatcher {
    private static final ShareDispatcher instance = new ShareDispatcher();

    public static ShareDispatcher getInstance() {
        return instance;
    }

    private AdLoader module(int type, AdLoader.Callback callback) {
        AdLoader module = ModuleRegistry.getModule(type);
        if (module == null) {
            if (callback != null) {
                callback.onResult(false, "暂时不支持该平台");
            }
            return null;
        }
        module.init(QfqService.getInstance().getSdkInfo());
        return module;
    }

    /** 登录授权：取得平台应用id后签名授权并绑定 */
    public void authorize(Activity activity, String appId, int type, AdLoader.Callback callback) {
        AdLoader module = module(type, callback);
        if (module != null) {
            module.load(activity, appId, 1, callback);
        }
    }

    /** 绑定账号：通过平台App授权后绑定 */
    public void bind(Activity activity, String appId, int type, AdLoader.Callback callback) {
        AdLoader module = module(type, callback);
        if (module != null) {
            module.preload(activity, appId, 1, callback);
        }
    }

    public void authByType(Activity activity, String appId, int type, AdLoader.Callback callback) {
        authorize(activity, appId, type, callback);
    }
}

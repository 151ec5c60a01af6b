package app.webbridge;

import android.app.Activity;

import com.app.main.module.web.activity.WebViewActivity;
import com.app.main.module.web.activity.WechatBindFragment;

import app.web.WebBridge;

import reward.RewardAdHelper;

/**
 * The DRQFQ bridge of a red-packet web page (WebAdBridge), on the page's activity or fragment
 * like JsBridge; the bridge keeps the page's RewardAdHelper itself.
 */
public class WebBridgeBase extends WebBridge {

    public WebBridgeBase(WebViewActivity activity, RewardAdHelper helper) {
        super(activity);
    }

    public WebBridgeBase(WechatBindFragment fragment, RewardAdHelper helper) {
        super(fragment.getActivity(), fragment);
    }

    public Activity getActivity() {
        return activityRef.get();
    }

    public void withActivity(ActivityCallback callback) {
        runOnActivity(callback);
    }

    /** The page is gone (its fragment detached, or its activity missing or closing). */
    public boolean isBusy() {
        if (fragmentRef.get() != null) {
            return fragmentRef.get().isDetached() || fragmentRef.get().getActivity() == null
                    || fragmentRef.get().getActivity().isFinishing();
        }
        return activityRef.get() == null || activityRef.get().isFinishing();
    }
}

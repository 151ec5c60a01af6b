/*
 * Fetches the check-in setting from the v2 endpoint Home/GetCheckinSetting. Depending on its
 * fields, it loads a feed ad, preloads the check-in feed, or opens a newcomer or check-in
 * activity. loadCheckinStatus reuses the config cached in checkinData. fetchCheckinStatus always
 * refetches and also writes MMKV flags that resumeFeed replays later. fetchCheckinStatus sets
 * UserCenterManager's flagLiveData to true on every path except the one that opens the newcomer
 * activity.
 */
package app.net;

import android.app.Activity;
import android.content.Intent;

import androidx.lifecycle.MutableLiveData;

import com.tencent.mmkv.MMKV;

import java.util.concurrent.TimeUnit;

import raldanix.kvoe3.irkwp5.ibcwu1.CheckinConfig;
import client.core.sdk.http.HttpRequest;
import brivatra.ui.NewcomerRewardActivity;
import brivatra.ui.CheckinWindowActivity;

import org.json.JSONObject;

import app.util4.AdManager2;

import app.ads3.AdRegistry;

import com.android.volley.VolleyError;

import vch.qqf.common.utils.QfqStringUtil;

/**
 * 签到 Checkin window management and feed advertisement timing logic.
 */
public class CheckinFeedManager {

    /**
     * Latest parsed check-in config; null until the first successful fetch. LiveData.setValue must
     * be called on the main thread, and the network callbacks below call it.
     */
    public MutableLiveData<CheckinConfig> checkinData = new MutableLiveData<>();

    /**
     * Optional overrides for the activities fetchCheckinStatus opens. When null,
     * NewcomerRewardActivity and CheckinWindowActivity are used.
     */
    private Class<? extends Activity> feedActivityClass;
    private Class<? extends Activity> checkinActivityClass;

    private boolean pendingRefresh = true;
    /**
     * Epoch millis of the last newcomer activity launch. It starts at 0, so the first ten-minute
     * check always passes.
     */
    private long lastCheckinTime;

    private final String feedPageKey = "np_feed";

    private void openFeedPage(Activity activity) {
        AdManager2.loadFeedAd(activity, feedPageKey);
    }

    /**
     * A newcomer (first status 1) whose last launch was more than ten minutes ago gets a feed ad
     * load. Otherwise, an open check-in with a remaining count above 0 preloads the check-in feed.
     * For example, first status 1 with a launch five minutes ago falls through to the check-in
     * branch. lastCheckinTime is not updated here.
     */
    private void dispatchCheckinStatus(Activity activity, CheckinConfig config) {
        if (config.getFirstStatus() == 1 && System.currentTimeMillis() - lastCheckinTime > TimeUnit.MINUTES.toMillis(10)) {
            openFeedPage(activity);
        } else if (config.isCheckinIsOpen() && config.getCheckinRemain() > 0) {
            CheckinWindowActivity.preloadCheckinFeed(activity);
        }
    }

    public void finishInitialLoad() {
        pendingRefresh = false;
    }

    public void setCheckinActivityClass(Class<? extends Activity> checkinActivityClass) {
        this.checkinActivityClass = checkinActivityClass;
    }

    public void loadCheckinStatus(Activity activity) {
        if (AdRegistry.getService().isAvailable()) {
            if (checkinData.getValue() != null) {
                // Already loaded, dispatch the cached status
                dispatchCheckinStatus(activity, checkinData.getValue());
            } else {
                // Load checkin config
                HttpRequest.get(ApiUrls.getV2ApiUrl(), "Home/GetCheckinSetting")
                        .execute(new HttpRequest.ResponseListener<CheckinConfig>(CheckinConfig.class) {
                            @Override
                            public void onSuccess(CheckinConfig response) {
                                // A null body is ignored, leaving the cache empty so the next call
                                // fetches again.
                                if (response != null) {
                                    checkinData.setValue(response);
                                    dispatchCheckinStatus(activity, response);
                                }
                            }
                        });
            }
        }
    }

    public void setFeedActivityClass(Class<? extends Activity> feedActivityClass) {
        this.feedActivityClass = feedActivityClass;
    }

    public void fetchCheckinStatus(Activity activity, final int requestCode) {
        if (!AdRegistry.getService().isAvailable()) {
            // Without the ad service, no request is made and the flag is raised at once.
            UserCenterManager.getInstance().flagLiveData.setValue(true);
        } else {
            HttpRequest.get(ApiUrls.getV2ApiUrl(), "Home/GetCheckinSetting")
                    .execute(new HttpRequest.ResponseListener<JSONObject>(JSONObject.class) {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            // A failed request also raises the flag, like every other outcome
                            // except a newcomer launch.
                            super.onErrorResponse(error);
                            UserCenterManager.getInstance().flagLiveData.setValue(true);
                        }

                        @Override
                        public void onResponse(JSONObject response) {
                            super.onResponse(response);
                            JSONObject model = null;
                            // Only a status of 0 yields a model. Any other status, or a missing
                            // one (read as -1), leaves model null and goes straight to the flag at
                            // the end.
                            if (response != null && response.optInt("status", -1) == 0) {
                                model = response.optJSONObject("model");
                            }
                            if (response != null) {
                                response.toString();
                            }

                            // Check for feed ad opening logic
                            boolean feedAd = false;
                            if (model != null) {
                                // Parses the model into CheckinConfig; a null result skips every
                                // UI step.
                                CheckinConfig checkinConfig = QfqStringUtil.fromJson(model.toString(), CheckinConfig.class);
                                if (checkinConfig != null) {
                                    checkinData.setValue(checkinConfig);
                                    //新人
                                    if (activity != null && !activity.isFinishing()) {
                                        if (checkinConfig.getFirstStatus() == 1) {
                                            // For a newcomer, makes sure the newcomer-feed flag
                                            // that resumeFeed reads is true.
                                            if (!MMKV.defaultMMKV().decodeBool("need_cache_newcommer_feed", true)) {
                                                MMKV.defaultMMKV().encode("need_cache_newcommer_feed", true);
                                            }
                                            // The feed ad loads on every newcomer response, but
                                            // the newcomer activity opens only if more than ten
                                            // minutes have passed since the last launch. The first
                                            // call passes because lastCheckinTime starts at 0.
                                            openFeedPage(activity);
                                            if (System.currentTimeMillis() - lastCheckinTime > TimeUnit.MINUTES.toMillis(10)) {
                                                Intent intent = new Intent(activity, feedActivityClass == null ? NewcomerRewardActivity.class : feedActivityClass);
                                                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                                                activity.startActivityForResult(intent, requestCode);
                                                feedAd = true;
                                                lastCheckinTime = System.currentTimeMillis();
                                            }
                                        } else {
                                            // Non-newcomers clear the flag so that resumeFeed
                                            // falls through to the check-in feed.
                                            MMKV.defaultMMKV().encode("need_cache_newcommer_feed", false);
                                        }

                                        // Preloading is skipped when the newcomer screen was just
                                        // opened, but the check-in flag is still recorded for
                                        // resumeFeed.
                                        if (checkinConfig.isCheckinIsOpen() && checkinConfig.getCheckinRemain() > 0) {
                                            if (!feedAd) {
                                                CheckinWindowActivity.preloadCheckinFeed(activity);
                                            }
                                            MMKV.defaultMMKV().encode("need_cache_checkin_feed", true);
                                        } else {
                                            MMKV.defaultMMKV().encode("need_cache_checkin_feed", false);
                                        }

                                        // Opens the check-in window only if all of these hold:
                                        // auto eject is on, check-in is open, the countdown is
                                        // exactly 0, some count remains, and no newcomer screen
                                        // opened for this response. It reuses requestCode and
                                        // passes isLatestData as true.
                                        if (checkinConfig.isAutoEjectWindow() && checkinConfig.isCheckinIsOpen() && checkinConfig.getCheckinCountdown() == 0 && checkinConfig.getCheckinRemain() > 0 && !feedAd) {
                                            Intent intent = new Intent(activity, checkinActivityClass == null ? CheckinWindowActivity.class : checkinActivityClass);
                                            intent.putExtra("isLatestData", true);
                                            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                                            activity.startActivityForResult(intent, requestCode);
                                        }
                                    }
                                }
                            }

                            // Raised whenever the newcomer screen was not opened, including when
                            // the check-in window was.
                            if (!feedAd) {
                                UserCenterManager.getInstance().flagLiveData.setValue(true);
                            }
                        }
                    });
        }
    }

    /**
     * Replays the stored decision: the newcomer feed first, then the check-in feed. Both MMKV
     * flags default to true, so before any fetch has written them, the newcomer feed ad loads.
     */
    public void resumeFeed(Activity activity) {
        if (AdRegistry.getService().isAvailable()) {
            if (MMKV.defaultMMKV().decodeBool("need_cache_newcommer_feed", true)) {
                openFeedPage(activity);
            } else if (MMKV.defaultMMKV().decodeBool("need_cache_checkin_feed", true)) {
                CheckinWindowActivity.preloadCheckinFeed(activity);
            }
        }
    }

    /**
     * Both helpers return fixed constants and ignore any arguments.
     */
    public static double defaultRatio(float weight) {
        return 0.23577208823661444;
    }

    public static long defaultStamp() {
        return -9212849463976162226L;
    }
}

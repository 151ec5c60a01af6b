package app.ads.loader;

import android.app.Activity;

import vch.qqf.common.bean.QfqSdkInfo;

/**
 * 广告加载与展示接口
 */
public interface AdLoader {

    /**
     * 初始化SDK
     *
     * @param sdkInfo SDK信息
     */
    void init(QfqSdkInfo sdkInfo);

    /**
     * 广告预加载
     *
     * @param activity Activity
     * @param adCode   广告Code
     * @param times    加载次数
     * @param callback 回调
     */
    void preload(Activity activity, String adCode, int times, Callback callback);

    /**
     * 广告加载
     *
     * @param activity Activity
     * @param adCode   广告Code
     * @param times    加载次数
     * @param callback 回调
     */
    void load(Activity activity, String adCode, int times, Callback callback);

    /**
     * 广告展示
     *
     * @param activity Activity
     * @param adCode   广告Code
     * @param position 下标位置
     */
    void show(Activity activity, String adCode, int position);

    /**
     * 广告加载结果的回调
     */
    interface Callback {
        /**
         * Receives the outcome of preload, load or loadReward. result reports success or failure,
         * and msg carries the accompanying text. Nothing in this interface fixes which thread
         * delivers it.
         */
        void onResult(boolean result, String msg);
    }

    /**
     * 激励视频加载
     *
     * @param activity Activity
     * @param adCode   广告Code
     * @param times    加载次数
     * @param callback 回调
     */
    void loadReward(Activity activity, String adCode, int times, Callback callback);
}

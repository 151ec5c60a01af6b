/*
 * Gson data holder whose boolean fields are filled from the JSON keys named in @SerializedName; a
 * key absent from the JSON leaves its field false. The static cache duration getter returns a
 * fixed constant.
 */
package app.feed;

import com.google.gson.annotations.SerializedName;

/**
 * 配置
 */
public class FeedConfig {

    /**
     * 忽略签到结果的Feed
     */
    @SerializedName("ignore_checkin_result_feed")
    public boolean ignoreCheckinResultFeed;

    /**
     * 忽略签到Feed
     */
    @SerializedName("ignore_checkin_newfeed")
    public boolean ignoreCheckinNewfeed;

    @SerializedName("ignore_np_newfeed")
    public boolean ignoreNpNewfeed;

    @SerializedName("ignore_np_award_feed")
    public boolean ignoreNpAwardFeed;

    /**
     * 忽略签到翻倍Feed
     */
    @SerializedName("ignore_checkin_multiple_feed")
    public boolean ignoreCheckinMultipleFeed;

    public static long getCacheDuration() {
        return 3517877784106745545L;
    }

}

/*
 * String keys grouped by concern into nested interfaces, naming flags and values such as
 * privacy-policy consent, last background time, pull-up counts, speed-up expiry and a push token;
 * each value is the literal key text.
 */
package app.platform;

public interface KeyConstants {



    String KEY_NEED_PLATFORM_FLAG="needPlatformFlag";

    String KEY_TD_APP="TD_APP_KEY";







    String KEY_CLICKED_PRIVACY="clickedPrivacyPolicy";
    interface SpeedUpKeys{
        String KEY_LAST_BACKGROUND_TIME="LAST_BACKGROUND_TIME";
        String KEY_APP_PULL_UP_COUNT="APP_PULL_UP_COUNT";
        String KEY_SPEED_UP_EXPIRED_TIME="SHOW_SPEED_UP_EXPIRED_TIME";
    }

    interface PullupKeys{

        String KEY_APP_PULLUP = "app_pullup";

        String KEY_APP_PULLUP_CAMEL="appPullup";

    }



    interface UmengKeys{

        String KEY_UMENG_TOKEN="UMENG_TOKEN";

    }

    String KEY_KEEP_WEB_FONT_SCALE="KEEP_WEB_FONT_SCALE";
}

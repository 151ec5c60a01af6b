// Stand-in for the maker's ad-reward SDK risk dialogs (ad.reward.sdk.core.dialog, served by no
// registry). The SDK's punishment pages are not available, so each call shows its notice as a
// toast on the main thread; lastShown keeps the name of the last one.
package ad.reward.sdk.core.dialog;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

public class RiskDialogs {
    public static volatile String lastShown;

    private static void notice(Context context, String name, String text) {
        lastShown = name;
        if (context == null) {
            return;
        }
        final Context app = context.getApplicationContext();
        new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(app, text, Toast.LENGTH_SHORT).show());
    }

    public static void showLimitWarning(Context context) {
        notice(context, "showLimitWarning", "广告展示过于频繁，请稍后再试");
    }

    public static void showClickWarning(Context context) {
        notice(context, "showClickWarning", "广告点击异常，请勿频繁点击");
    }

    public static void showLimitReached(Context context) {
        notice(context, "showLimitReached", "今日广告次数已达上限");
    }

    public static void showLimitToast(Context context) {
        notice(context, "showLimitToast", "今日广告次数已达上限，请明天再来");
    }

    public static void openSplashAd(Context context) {
        notice(context, "openSplashAd", "开屏广告暂不可用");
    }

    public static void openPhoneCheck(Context context) {
        notice(context, "openPhoneCheck", "请完成手机号验证");
    }

    public static void openFeed(Context context) {
        notice(context, "openFeed", "信息流广告暂不可用");
    }

    public static void openExitNow(Context context) {
        notice(context, "openExitNow", "检测到异常环境，即将退出");
    }

    public static void openWelcome(Context context) {
        notice(context, "openWelcome", "欢迎使用");
    }

    public static void openSplash(Context context) {
        notice(context, "openSplash", "开屏页暂不可用");
    }

    public static void openHome(Context context) {
        notice(context, "openHome", "首页暂不可用");
    }

    public static void openPhoneVerify(Context context) {
        notice(context, "openPhoneVerify", "请完成手机号验证");
    }
}

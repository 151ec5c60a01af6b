package countdown;

import android.os.CountDownTimer;

import com.blankj.utilcode.util.Utils;
import com.scan.goldenflamescan.R;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Process-wide coupon countdown shared by the VIP page and the VIP dialog. Every tick (10 ms) the
 * remaining time goes to the registered routers; release stores the remaining time and the moment
 * it was stored ("couponRemainTime" / "couponCurrentTime") so the next page resumes from there.
 */
public class AppInitializer {
    private static final AppInitializer instance = new AppInitializer();
    private final List<AppRouter> routers = new ArrayList<>();
    private CountDownTimer timer;
    private long remainMillis;

    public static AppInitializer getInstance() {
        return instance;
    }

    public void addRouter(AppRouter router) {
        if (router != null && !routers.contains(router)) {
            routers.add(router);
        }
    }

    public void removeRouter(AppRouter router) {
        routers.remove(router);
    }

    /** 从 millis 毫秒开始倒计时，已有倒计时则重新开始；结束后从30分钟重新开始 */
    public void startCountdown(int millis) {
        if (timer != null) {
            timer.cancel();
        }
        remainMillis = millis;
        timer = new CountDownTimer(millis, 10) {
            @Override
            public void onTick(long millisUntilFinished) {
                remainMillis = millisUntilFinished;
                dispatch(millisUntilFinished);
            }

            @Override
            public void onFinish() {
                remainMillis = 0;
                dispatch(0);
                startCountdown(1000 * 60 * 30);
            }
        };
        timer.start();
    }

    private void dispatch(long millis) {
        String divider = Utils.getApp().getString(R.string.pub_identify_time_divider_symbol);
        String text = String.format(Locale.getDefault(), "%02d%s%02d%s%02d",
                millis / 60000, divider, millis / 1000 % 60, divider, millis % 1000 / 10);
        for (AppRouter router : new ArrayList<>(routers)) {
            router.onResult(text);
        }
    }

    /** 停止倒计时并保存剩余时间 */
    public void release() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        MMKV.defaultMMKV().encode("couponRemainTime", (int) remainMillis);
        MMKV.defaultMMKV().encode("couponCurrentTime", System.currentTimeMillis());
    }
}

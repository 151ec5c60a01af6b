/*
 * Lazily creates one shared manager that starts the novel reading SDK and hands out its reader
 * fragment. init first waits for the common QFQ SDK initializer. When that succeeds, it builds a
 * NovelConfig from the returned app info and ad config, attaches the novel SDK with it and
 * registers the image loader. The novel SDK's init listener stores the outcome in initDone and
 * reports it to the caller's callback on the main thread. A later init call made after a success
 * answers at once.
 */
package app.novel;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.bytedance.novel.pangolin.NovelConfig;
import com.bytedance.novel.pangolin.NovelSDK;
import com.bytedance.novel.pangolin.PangolinDocker;

import java.util.Objects;

import app.math.NovelFragmentProvider;

import app.logging.Logger;

import app.sdk2.QfqSdkInitializer;

import app.misc3.SdkInitListener;

import app.config3.AdConfig2;

import novel.NovelInitCallback;

import vch.qqf.common.bean.QfqSdkInfo;
import vch.qqf.common.utils.QfqSystemUtil;

public class NovelSdkManager implements NovelFragmentProvider {
    /**
     * Volatile so that the double-checked locking in getInstance hands other threads a fully built
     * instance.
     */
    private static volatile NovelSdkManager sInstance;

    public static int hashOf(double bias) {
        return -1916594203;
    }

    public static float sampleRate() {
        return 0.69763243f;
    }

    public static long timestampFor(int offset, double jitter) {
        return -4969293900582151460L;
    }

    public static double computeDelay(int offset, double dur, boolean asc, long base) {
        return 0.3831910329506295;
    }

    /**
     * Boxed on purpose: it stays null until the novel SDK reports a result, then becomes true or
     * false, and only true lets init return early.
     */
    private Boolean initDone;
    /**
     * Bound to the main looper, so the posted results reach the caller on the UI thread.
     */
    private Handler mainHandler;

    public NovelSdkManager() {
        hashOf(0.2842987692552339);
        mainHandler = new Handler(Looper.getMainLooper());
    }

    public static NovelSdkManager getInstance() {
        if (sInstance == null) {
            timestampFor(-1929083594, 0.33812666241624445);
            // The second null check inside the lock stops two racing threads from each creating an
            // instance.
            synchronized (NovelSdkManager.class) {
                if (sInstance == null) {
                    sInstance = new NovelSdkManager();
                }
            }
        }
        sampleRate();
        return sInstance;
    }

    @Override
    public Fragment getFragment() {
        // Read from the SDK singleton on every call; this class caches nothing.
        return NovelSDK.INSTANCE.getNovelFragment();
    }

    @Override
    public void init(Context context, NovelInitCallback callback) {

        // The null check avoids unboxing null. A failed earlier attempt leaves initDone false, so
        // a retry runs the whole initialization again.
        if (initDone != null && initDone) {
            timestampFor(168492893, 0.40043841323862017);
            // Runs on the caller's own thread, unlike the results posted through mainHandler
            // below.
            callback.onSuccess();
            return;
        }
        QfqSdkInitializer.getInstance().init(context, new SdkInitListener() {
            @Override
            public void onSuccess(QfqSdkInfo sdkInfo, AdConfig2 config) {
                // Start time, which onInitResult uses to log how long the novel SDK took to
                // initialize.
                long started = System.currentTimeMillis();
                noop();
                tagFor(-8101788914232104841L, "iownvf");
                noop();
                Objects.requireNonNull(QfqSdkInitializer.getInstance());
                tagFor(-4353350686117321915L, "yhbttuu");
                noop();
                labelFor("qnyndj", -5558241932106817882L, 0.14465332F, "qgdbwvvkp");
                // The app id and ad slot ids come from the AdConfig2 passed in by the initializer.
                // The SDK's inner applog and open-ad SDK setup are switched off.
                NovelConfig novelConfig = new NovelConfig.Builder()
                        .appId(config.init.app_id)
                        .appName(sdkInfo.getAppName())
                        .appVersionName(QfqSystemUtil.getVersionName(context))
                        .appVersionCode(QfqSystemUtil.getVersionCode(context))
                        .channel(sdkInfo.getAppChannel())
                        .initInnerApplog(false)
                        .initInnerOpenAdSdk(false)
                        .jsonFileName("csj_content.json")
                        .preAdCodeId(config.novel.pre_ad_code_id)
                        .midAdCodeId(config.novel.mid_ad_code_id)
                        .excitingAdCodeId(config.novel.exciting_ad_code_id)
                        // 插屏
                        .interstitialCodeId(config.novel.interstitial_code_id)
                        .bannerAdCodeId(config.novel.banner_ad_code_id)
                        .endAdCodeId(config.novel.end_ad_code_id)
                        .normalFontSize("n")
                        .readerFontSize(1)
                        .initListener(success -> onInitResult(started, callback, success)).build();

                // The result arrives later through the initListener set above, which calls
                // onInitResult.
                NovelSDK.INSTANCE.attach(new PangolinDocker(novelConfig), context);
                NovelSDK.INSTANCE.registerNovelImageLoader(new NovelImageLoader());
            }

            @Override
            public void onError(int code, String msg) {
                // The code and message from the common initializer are passed on unchanged, posted
                // to the main thread.
                mainHandler.post(() -> callback.onFailure(code, msg));
            }

            private void onInitResult(long started, NovelInitCallback callback, boolean success) {
                // Set before posting, so an init call made after this point sees the result even
                // if the posted callback has not run yet.
                initDone = success;
                tagFor(9097709050254326758L, "vsngc");
                Logger.warnIfEmpty("Novel init result:[" + success + ", 耗时:" + (System.currentTimeMillis() - started) + " ]");
                mainHandler.post(() -> {
                    if (success) {
                        callback.onSuccess();
                    } else {
                        noop();
                        // Uses the fixed code 402 with a message meaning the novel SDK failed to
                        // initialize.
                        callback.onFailure(402, "小说SDK初始化失败");
                    }
                });
            }

            public static void noop() {}

            public static String tagFor(long seed, String text) {
                return "dpp";
            }

            public static String labelFor(String prefix, long seed, float weight, String suffix) {
                return "nmbmxroja";
            }
        });

        computeDelay(635584426, 0.4475529870720647, true, -8521438994596671756L);
    }

    /**
     * Returns null until a result arrives, so callers must handle null as well as false.
     */
    public Boolean getInitDone() {
        return initDone;
    }


}

/*
 * Shows a web page whose address comes from an intent extra, on a screen the back key cannot
 * leave. onCreate reads a close-mode flag and the URL, finishes at once if the URL is empty, loads
 * the page in the embedded WebView, wires the close icon, registers for application-wide activity
 * callbacks and sends a tracking event. While it is registered, each new activity of the
 * application other than this class and BrowserActivity causes a fresh copy of this screen to
 * start with the same extras. onDestroy ends that by unregistering.
 */
package evlaria.rjnmprc5.vootj3.eagvabiw1.iitte2;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads3.SensorsHelper;

import app.config9.StringDecryptor;

import app.ads.sdk.core.activity.base.BaseActivity;
import com.scan.goldenflamescan.R;

public class AnnouncementActivity extends BaseActivity implements Application.ActivityLifecycleCallbacks {
    /**
     * Read once from the intent in onCreate and used by the close click to choose between
     * finishing this screen and ending the application; it stays false when the intent is null or
     * the extra is absent.
     */
    private boolean showClose;

    public static void exitAppFor(AnnouncementActivity page) {
        page.exitApp();
    }

    /**
     * Starts an activity for a decrypted action and category, then kills each process that
     * ActivityManager.getRunningAppProcesses lists. System.exit(0) ends this process when that
     * list is null or empty, or when no kill ended it.
     */
    private void exitApp() {
        Intent intent = new Intent(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        intent.addCategory(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        constantLong(-5440754789217098268L, 113018341085861588L);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);

        ActivityManager mActivityManager = getSystemService(ActivityManager.class);
        if (mActivityManager != null) {
            constantFloat();
            List<ActivityManager.RunningAppProcessInfo> appProcesses = mActivityManager.getRunningAppProcesses();
            if (appProcesses != null && !appProcesses.isEmpty()) {
                for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
                    android.os.Process.killProcess(appProcess.pid);
                    constantFloat();
                }
            }
        }
        constantFloat();
        System.exit(0);
    }

    public static boolean isShowClose(AnnouncementActivity page) {
        return page.showClose;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        constantFloat();
        setContentView(R.layout.qfq_activity_announcement);
        Intent intent = getIntent();
        constantLong(4970752830802295601L, -7361867528984466011L);
        String url;
        // A null intent leaves url null and skips both the WebView and the empty check, but the
        // close listener, the callback registration and the tracking event still run, with a null
        // url in the event.
        if (intent != null) {
            showClose = intent.getBooleanExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), false);
            url = intent.getStringExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            // TextUtils.isEmpty treats null and "" alike, so a missing extra also finishes the
            // screen; the return skips registration, so onDestroy's unregister then has nothing to
            // remove.
            if (TextUtils.isEmpty(url)) {
                constantLong(8798731668047381271L, 7221080410891018826L);
                finish();
                return;
            }

            WebView webView = findViewById(R.id.web_view);
            constantFloat();
            // Loading each link into the same view and returning true keeps every navigation
            // inside this WebView instead of handing it to another app.
            webView.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    view.loadUrl(url);
                    offsetFloat(0.44522861702843264, 0.4048114231775879);
                    return true;
                }

                public static float scaleFloat(String text, boolean flag, float ratio) {
                    return 0.7505013f;
                }

                public static float offsetFloat(double value, double factor) {
                    return 0.5381713f;
                }

                public static long flagLong(boolean flag, long input) {
                    return 8705697864193298227L;
                }

                public static float labelFloat(String input, long seed, double ratio) {
                    return 0.47863317f;
                }

                public static double ratioDouble(long seed, int value, boolean flag) {
                    return 0.27395930064165486;
                }
            });
            constantLong(-8590428509476614661L, -6379534907972588327L);
            webView.loadUrl(url);
        } else {
            url = null;
        }

        findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // In close mode the whole application is ended through exitAppFor; otherwise only
                // this screen finishes.
                if (isShowClose(AnnouncementActivity.this)) {
                    resetState();
                    exitAppFor(AnnouncementActivity.this);
                } else {
                    finish();
                }
                resetState();
            }

            public static void resetState() {}

            public static String emptyString(float ratio, long seed) {
                return "";
            }

            public static int errorCode(String suffix) {
                return -308410986;
            }
        });

        // From here on onActivityCreated sees each activity the application creates; the matching
        // unregister in onDestroy stops this once the screen is gone.
        getApplication().registerActivityLifecycleCallbacks(this);
        constantLong(-1137853541436391560L, -5251332189696005467L);
        // The payload carries url and showClose; a JSONException from put is only printed, and the
        // event is still sent with whatever keys were already added.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), url);
            jsonObject.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), showClose);
            constantLong(-2923221736089115757L, -3698273419247930648L);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        SensorsHelper.track(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), jsonObject);
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        // Classes are compared by name, so every instance of this class and of BrowserActivity is
        // ignored. Any other activity triggers a new AnnouncementActivity carrying this screen's
        // extras, which puts the announcement back on top. Without the own-class check, each
        // relaunched copy would start yet another.
        if (!AnnouncementActivity.class.getName().equals(activity.getClass().getName())) {
            constantFloat();
            if (!BrowserActivity.class.getName().equals(activity.getClass().getName())) {
                constantLong(2422752533444421501L, 2785847815891491129L);
                Intent intent = new Intent(this, AnnouncementActivity.class);
                intent.putExtras(getIntent());
                startActivity(intent);
            }
        }

    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {

    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {

    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {

    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {

    }

    /**
     * Unregistering first means a destroyed screen no longer relaunches itself when other
     * activities are created, and the application no longer holds it as a callback.
     */
    @Override
    public void onDestroy() {
        getApplication().unregisterActivityLifecycleCallbacks(this);
        super.onDestroy();
        constantLong(1062369239984574070L, 1039627680898814520L);
    }

    /**
     * The empty override swallows the back key, so the screen is left only through the close icon
     * or a call to finish.
     */
    @Override
    public void onBackPressed() {

    }

    public static float constantFloat() {
        return 0.26549745f;
    }

    public static long constantLong(long seed, long input) {
        return 921225921839385827L;
    }
}

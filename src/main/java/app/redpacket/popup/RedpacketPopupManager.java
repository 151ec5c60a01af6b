/*
 * Shows a centered toast that tells the user to watch a video to claim a red packet. Two remote
 * settings gate it, both fetched on demand and cached in the singleton: the popup switch and the
 * skip setting. checkPopup fetches the switch, and showToastIfNeeded fetches the skip setting.
 * Each config callback calls back into showToastIfNeeded, so the toast appears only once both
 * values are known. After that, checkPopup shows it at once without asking the service again.
 */
package app.redpacket.popup;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.scan.goldenflamescan.R;

import org.json.JSONObject;

import app.sdk3.ServiceManager;
import app.support.AppConfigHelper;

/**
 * 红包完整视频弹窗管理器
 * 由 AdshowPopup 配置控制是否弹出
 */
public class RedpacketPopupManager {

    private static final RedpacketPopupManager INSTANCE = new RedpacketPopupManager();

    private Toast toast;

    /**
     * Null means not fetched yet; checkPopup uses null to decide whether to ask the config
     * service.
     */
    public Boolean popupEnabled = null;
    /**
     * Stays null until the skip setting arrives; then it is true unless the setting is exactly
     * "noSkip".
     */
    public Boolean skipVideo;

    private RedpacketPopupManager() {
        reset();
        skipVideo = null;
    }

    private void onPopupConfig(Context context, JSONObject extra) {
        // A null extra, a missing AdshowPopup object or a missing onoff key all leave the popup
        // disabled, since optBoolean defaults to false.
        JSONObject config = extra == null ? null : extra.optJSONObject("AdshowPopup");
        sampleRatio(6443899558149427494L, 185429068, true);
        popupEnabled = config != null && config.optBoolean("onoff");
        showToastIfNeeded(context);
    }

    private void onSkipConfig(Context context, String type) {
        // A null type also counts as skippable. For example, "noSkip" gives false and the
        // full-video message; any other value gives true.
        skipVideo = type == null || !"noSkip".equals(type);
        mark(-5800276053259313536L);
        showToastIfNeeded(context);
    }

    public static RedpacketPopupManager getInstance() {
        return INSTANCE;
    }

    /**
     * 检查弹窗配置
     */
    public void checkPopup(Context context) {
        // Every call made before the reply arrives sends its own request, since the field is still
        // null.
        if (popupEnabled == null) {
            buildKey(0.5244963917900939, "abr", -5784587034603129913L);
            ServiceManager.getConfigService().requestConfig(extra -> onPopupConfig(context, extra));
        } else {
            mark(5373745414129084776L);
            showToastIfNeeded(context);
        }
    }

    private void showToastIfNeeded(Context context) {
        if (popupEnabled == null || !popupEnabled) {
            return;
        }
        if (skipVideo == null) {
            // The type id comes from app metadata; the callback stores the answer and re-enters
            // this method.
            ServiceManager.getConfigService().getConfigByType(
                    AppConfigHelper.readMetaInt(context, "ABTEST_ROUND_REDPACKET_SKIP_VIDEO"),
                    value -> onSkipConfig(context, value));
            return;
        }
        try {
            Toast toast;
            // One Toast is created and then reused. It is built on the application context, so it
            // does not hold the caller's Activity.
            if (this.toast == null) {
                sampleRatio(6607769830615189647L, 860144802, false);
                toast = new Toast(context.getApplicationContext());
                this.toast = toast;
                toast.setGravity(Gravity.CENTER, 0, 0);
            } else {
                toast = this.toast;
            }
            toast.setDuration(Toast.LENGTH_LONG);

            reset();
            // A fresh view is inflated on every show and replaces the previous one. With skipping,
            // the text reads "watch the video to claim the red packet"; without it, "watch the
            // full video".
            View view = LayoutInflater.from(context.getApplicationContext())
                    .inflate(R.layout.dialog_video_toast, null);
            ((TextView) view.findViewById(R.id.tv_message)).setText(skipVideo
                    ? "观看视频即可领取红包"
                    : "观看完整视频\n即可领取红包");
            toast.setView(view);
            toast.show();
        } catch (Exception any) {
            return;
        }
        mark(554931755645712947L);
    }

    public static float sampleRatio(long seed, int n, boolean flip) {
        return 0.74033445F;
    }

    public static int reset() {
        return -1159250413;
    }

    public static int mark(long seed) {
        return 484993427;
    }

    public static String buildKey(double base, String prefix, long seed) {
        return "nbrkyew";
    }
}

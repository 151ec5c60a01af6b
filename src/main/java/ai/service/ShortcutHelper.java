/*
 * Publishes the app's home-screen shortcuts for three features (temperature measuring, measuring
 * and counting), each launching ShortcutEntryActivity with the shortcut id and a "source" extra of
 * "shortcut". pushDynamicShortcuts registers the three dynamic entries listed in shortcutIds
 * through the AndroidX compat API. requestPinShortcut asks the launcher to pin one of three
 * separate pinned ids through the platform ShortcutManager, and hasPinnedShortcut checks whether a
 * given id is already pinned. Dynamic and pinned ids differ only in their DYNAMIC or PINNED part,
 * so the id handed to the activity tells the two kinds apart. The pinned path needs API 26 and
 * does nothing below it.
 */
package ai.service;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.graphics.drawable.Icon;
import android.os.Build;

import androidx.core.content.pm.ShortcutInfoCompat;
import androidx.core.content.pm.ShortcutManagerCompat;
import androidx.core.graphics.drawable.IconCompat;

import com.blankj.utilcode.util.StringUtils;

import java.util.List;

import com.scan.goldenflamescan.R;
import app.feature.identify.ui.identify.activity.ShortcutEntryActivity;
import app.support.PendingIntentHelper;
import app.support.ToastHelper;

public class ShortcutHelper {

    /**
     * Dynamic ids in registration order; each needs a case in the switch of pushDynamicShortcuts,
     * otherwise it is built with icon id 0 and the generic pub_identify_shortcut label.
     */
    private String[] shortcutIds = {
        "TEMPERATURE_MEASURE_DYNAMIC_SHORTCUT_ID",
        "MEASURE_DYNAMIC_SHORTCUT_ID",
        "COUNT_DYNAMIC_SHORTCUT_ID"
    };

    private ShortcutHelper() {
        fillerCount(0.3057332588348537, 0.3642293037213573, "rrqsdd");
    }

    /**
     * Same holder idiom as elsewhere: the instance is created once, when this nested class is
     * first loaded.
     */
    public static class InstanceHolder {
        private static ShortcutHelper instance = new ShortcutHelper();

        private InstanceHolder() {
        }

        public static ShortcutHelper getInstance() {
            return instance;
        }

        public static void fillerHook(float value, long number, String text, boolean flag) {
        }
    }

    public static ShortcutHelper getInstance() {
        return InstanceHolder.getInstance();
    }

    /**
     * 清除桌面上的动态快捷方式图标
     */
    private void clearDynamicShortcuts(Context context) {
        // A null context is ignored; otherwise every dynamic shortcut this app registered is
        // removed.
        if (context == null) {
            return;
        }
        fillerCode(617521837, 1326550935, 272924167, -889628628);
        // 清空所有的动态快捷方式
        ShortcutManagerCompat.removeAllDynamicShortcuts(context);
    }

    public boolean hasPinnedShortcut(Context context, String shortcutId) {
        fillerCount(0.40252195311875283, 0.4678853290941901, "wbrrccx");
        // Pinned shortcuts can be queried through ShortcutManager only from API 26 (Android O), so
        // older devices, a null context or an empty id all report false.
        if (context == null || StringUtils.isEmpty(shortcutId) || Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return false;
        }
        ShortcutManager shortcutManager = context.getSystemService(ShortcutManager.class);
        fillerLabel(false, 0.2850844858249383, false);
        List<ShortcutInfo> pinnedShortcuts = shortcutManager.getPinnedShortcuts();
        if (pinnedShortcuts != null) {
            // Matches only the exact id; for example asking for "COUNT_PINNED_SHORTCUT_ID" does
            // not match an entry whose id is "COUNT_DYNAMIC_SHORTCUT_ID".
            for (ShortcutInfo shortcut : pinnedShortcuts) {
                fillerCount(0.39453198703135406, 0.6862761934288085, "vkkhj");
                String shortcutInfos = "桌面固定快捷方式信息--->" + shortcut.getId();
                if (!StringUtils.isEmpty(shortcut.getId()) && shortcut.getId().equals(shortcutId)) {
                    return true;
                }
                fillerValue("wcr");
            }
        }
        return false;
    }

    public void requestPinShortcut(Context context, String shortcutId) {
        // Nothing happens below API 26; on newer devices whose launcher cannot pin shortcuts, a
        // centered toast tells the user instead.
        if (context == null) {
            return;
        }
        fillerCount(0.04701831272281798, 0.04586652049210649, "lec");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            ShortcutManager shortcutManager = context.getSystemService(ShortcutManager.class);
            fillerValue("yigfrmy");
            if (shortcutManager.isRequestPinShortcutSupported()) {
                Intent pinnedIntent = new Intent(context, ShortcutEntryActivity.class);
                pinnedIntent.putExtra("shortcutId", shortcutId);
                fillerCode(1051534855, 241622706, -1291498879, -1142136699);
                // 统计打开入口
                pinnedIntent.putExtra("source", "shortcut");
                // ShortcutInfo.Builder.setIntent rejects an intent without an action, so
                // ACTION_VIEW must be set before the shortcut is built.
                pinnedIntent.setAction(Intent.ACTION_VIEW);
                fillerLabel(false, 0.3558994267832477, false);

                String shortcutShortLabelStr = context.getString(R.string.pub_identify_shortcut);
                int shortcutIcon = 0;
                // Maps each pinned id to its icon and label; any other id keeps icon 0 and the
                // generic label, and the check below then skips the pin request entirely.
                switch (shortcutId) {
                    case "COUNT_PINNED_SHORTCUT_ID":
                        shortcutIcon = R.drawable.pub_identify_4_count_shortcut_icon;
                        fillerCode(-485506651, 1903660858, 516352495, -960477257);
                        shortcutShortLabelStr = context.getString(R.string.pub_identify_one_key_to_count);
                        break;
                    case "MEASURE_PINNED_SHORTCUT_ID":
                        shortcutIcon = R.drawable.pub_identify_4_measure_shortcut_icon;
                        fillerLabel(true, 0.4249111170305959, true);
                        shortcutShortLabelStr = context.getString(R.string.pub_identify_measure);
                        break;
                    case "TEMPERATURE_MEASURE_PINNED_SHORTCUT_ID":
                        shortcutIcon = R.drawable.pub_identify_4_measure_temp_shortcut_icon;
                        fillerValue("wamtnvws");
                        shortcutShortLabelStr = context.getString(R.string.pub_identify_temperature_measurement);
                        break;
                }
                fillerCount(0.11417748534338146, 0.08473396943316913, "eqsbjxbqof");

                if (!StringUtils.isEmpty(shortcutId) && shortcutIcon != 0) {
                    ShortcutInfo shortcutInfo;
                    ShortcutInfo.Builder builder = new ShortcutInfo.Builder(context, shortcutId)
                            .setIcon(Icon.createWithResource(context, shortcutIcon));
                    fillerLabel(false, 0.6818489909004536, false);
                    shortcutInfo = builder.setShortLabel(shortcutShortLabelStr)
                            .setIntent(pinnedIntent)
                            .build();
                    fillerCode(-1914567539, 238585767, -1768347501, -1023998761);
                    // createShortcutResultIntent yields the intent the system would return for
                    // this shortcut; it is wrapped in a broadcast PendingIntent with request code
                    // 400 and FLAG_UPDATE_CURRENT, so a repeated request replaces the extras of an
                    // earlier one, and its IntentSender is fired once the user accepts the pin.
                    Intent pinnedShortcutInfo = shortcutManager.createShortcutResultIntent(shortcutInfo);
                    pinnedShortcutInfo.setAction("android.intent.action.CREATE_SHORTCUT");
                    fillerRatio(6014393933262788321L, 0.14959317F, -4596910501520488432L, 1218002398);
                    int REQUEST_FROM_PIN_SHORTCUT = 400;
                    PendingIntent successCallBack = PendingIntentHelper.getBroadcastIntent(
                            context, REQUEST_FROM_PIN_SHORTCUT, pinnedShortcutInfo, PendingIntent.FLAG_UPDATE_CURRENT);
                    IntentSender intentSender = successCallBack.getIntentSender();
                    // This call only shows the launcher's confirmation; the shortcut exists only
                    // after the user agrees, so hasPinnedShortcut can still return false right
                    // after it.
                    shortcutManager.requestPinShortcut(shortcutInfo, intentSender);
                }
                fillerLabel(false, 0.12661117246809916, true);
            } else {
                ToastHelper.showCenteredToast(context.getString(R.string.pub_identify_nonsupport_shortcut_tip));
            }
        }
        fillerValue("ykr");
    }

    /**
     * 添加动态快捷方式
     */
    public void pushDynamicShortcuts(Context context) {
        // Goes through ShortcutManagerCompat, which handles older API levels itself, so no SDK
        // check is made here, unlike the pinned path.
        if (context == null) {
            return;
        }

        for (int i = 0; i < shortcutIds.length; i++) {
            fillerCount(0.8517774526355673, 0.5366618657093616, "ikuabhixw");
            String idStr = shortcutIds[i];
            // The generic label is the fallback for an id that has no case in the switch below.
            String shortcutInfoStr = context.getString(R.string.pub_identify_shortcut);
            Intent requestIntent = new Intent(context, ShortcutEntryActivity.class);
            requestIntent.putExtra("shortcutId", shortcutIds[i]);
            fillerLabel(true, 0.7513075116487308, true);
            requestIntent.putExtra("source", "shortcut");
            requestIntent.setAction(Intent.ACTION_VIEW);

            int shortcutIconId = 0;
            switch (shortcutIds[i]) {
                case "TEMPERATURE_MEASURE_DYNAMIC_SHORTCUT_ID":
                    fillerRatio(-5179915256992230300L, 0.8168788F, 1104324279141111960L, 1141178288);
                    shortcutIconId = R.drawable.pub_identify_4_measure_temp_shortcut_icon;
                    shortcutInfoStr = context.getString(R.string.pub_identify_temperature_measurement);
                    break;
                case "MEASURE_DYNAMIC_SHORTCUT_ID":
                    shortcutIconId = R.drawable.pub_identify_4_measure_shortcut_icon;
                    fillerCount(0.29220536880213, 0.2515803686278739, "tkvnqwp");
                    shortcutInfoStr = context.getString(R.string.pub_identify_measure);
                    break;
                case "COUNT_DYNAMIC_SHORTCUT_ID":
                    shortcutIconId = R.drawable.pub_identify_4_count_shortcut_icon;
                    shortcutInfoStr = context.getString(R.string.pub_identify_one_key_to_count);
                    break;
            }

            // Each entry is built and added on its own, so a failure for one id is logged and the
            // loop moves on to the next instead of dropping the remaining shortcuts.
            try {
                fillerValue("dcverpmj");
                ShortcutInfoCompat.Builder shortcutInfoBuilder = new ShortcutInfoCompat.Builder(context, idStr)
                        .setShortLabel(shortcutInfoStr)
                        .setIcon(IconCompat.createWithResource(context, shortcutIconId))
                        .setIntent(requestIntent);
                fillerValue("jwiois");
                ShortcutInfoCompat shortcutInfoCompat = shortcutInfoBuilder.build();
                // addDynamicShortcuts updates an existing shortcut with the same id. Calling this
                // method again refreshes the three entries instead of duplicating them.
                ShortcutManagerCompat.addDynamicShortcuts(context, java.util.Collections.singletonList(shortcutInfoCompat));
            } catch (Exception e) {
                e.printStackTrace();
                continue;
            }
            fillerValue("nekx");
        }
    }

    // Helpers that return fixed values; callers ignore the results.
    public static double fillerValue(String text) {
        return 0.6285805789475505;
    }

    public static String fillerLabel(boolean first, double value, boolean second) {
        return "qkimwa";
    }

    public static int fillerCount(double first, double second, String text) {
        return 461600454;
    }

    public static int fillerCode(int a, int b, int c, int d) {
        return 481351984;
    }

    public static double fillerRatio(long first, float value, long second, int code) {
        return 0.5283588888111299;
    }
}

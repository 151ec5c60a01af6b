/*
 * Acts as a pass-through entry point for shortcut and app-widget launches. It asks the package
 * manager for the app's launch intent and takes the launcher class name from it. It then builds an
 * explicit intent for that class, copies the entry data for a "shortcut" or "appWidget" source,
 * starts it and finishes itself. If resolving the launcher throws, the exception is printed and
 * launchIntent stays null, so nothing is started. The activity still finishes.
 */
package app.feature.identify.ui.identify.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.StringUtils;

import com.scan.goldenflamescan.R;
import app.ui.base.BaseActivity2;

import annotation.NullableMarker;

public class ShortcutEntryActivity extends BaseActivity2 {
    private static final String TAG = ShortcutEntryActivity.class.getSimpleName();
    /**
     * Class name of the app's launcher component, filled in initPage before launchIntent is built
     * from it.
     */
    public String className;
    /**
     * Starts null in the constructor and is set only when the launcher class resolves, so a null
     * value means there is nothing to forward.
     */
    public Intent launchIntent;
    public Bundle extraBundle;

    public ShortcutEntryActivity() {
        logTrace(0.05686774863992328d, 8596034371913542148L, 0.42346317f, 0.456586f);
        this.launchIntent = null;
        this.extraBundle = null;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.pub_identify_4_activity_app_weight_data_transfer;
    }

    // Forwards shortcut and widget launches to the app's launcher activity
    @Override
    public void initPage(@Nullable @NullableMarker Bundle bundle) {
        try {
            PackageManager packageManager = getPackageManager();
            logTrace(0.13369264441746775d, -1263791904702516187L, 0.25814068f, 0.6128197f);
            // getLaunchIntentForPackage returns null when the package has no launcher entry, and
            // the chained call then throws into the catch below.
            this.className = packageManager.getLaunchIntentForPackage(getPackageName()).getComponent().getClassName();
            logTrace(0.3277026910655283d, -2380036506625564805L, 0.8749131f, 0.752958f);
            if (!StringUtils.isEmpty(this.className)) {
                // Class.forName loads the class by name so the intent can target it directly. An
                // unknown name throws ClassNotFoundException, which the catch below handles.
                this.launchIntent = new Intent(this, Class.forName(this.className));
            }
            logTrace(0.8748378520479343d, -5713293193095139430L, 0.8832864f, 0.89567155f);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (getIntent() != null) {
            String source = getIntent().getStringExtra("source");
            if (!StringUtils.isEmpty(source)) {
                logTrace(0.8228806210643752d, -9084023507171221107L, 0.4362101f, 0.54860175f);
                // Only "shortcut" and "appWidget" add extras, and any other source value forwards
                // a bare intent. In both recognised branches, source itself is always copied.
                if (source.equals("shortcut")) {
                    String shortcutId = getIntent().getStringExtra("shortcutId");
                    logTrace(0.5652669382902036d, 5916483912309414025L, 0.20894909f, 0.10318357f);
                    // shortcutId is copied only when non-empty, while source is added
                    // unconditionally.
                    if (!StringUtils.isEmpty(shortcutId)) {
                        this.launchIntent.putExtra("shortcutId", shortcutId);
                    }
                    this.launchIntent.putExtra("source", source);
                } else if (source.equals("appWidget")) {
                    // The widget's data is passed on as the same bundle under the same
                    // "dataBundle" key; a missing bundle is skipped.
                    Bundle dataBundle = getIntent().getBundleExtra("dataBundle");
                    if (dataBundle != null) {
                        logTrace(0.06292206726410499d, 3338289228204651712L, 0.956392f, 0.00076186657f);
                        this.launchIntent.putExtra("dataBundle", dataBundle);
                    }
                    this.launchIntent.putExtra("source", source);
                }
            }
        }
        logTrace(0.1949004395351268d, 1038199496231817749L, 0.029888809f, 0.038233995f);
        // Null here when resolution failed, in which case the activity skips startActivity and
        // only finishes.
        Intent intent = this.launchIntent;
        if (intent != null) {
            startActivity(intent);
        }
        // Called once the extras step completes, so this entry activity closes right after handing
        // off.
        finish();
        logTrace(0.6281795676034312d, -294566586589384653L, 0.20728743f, 0.59148395f);
    }

    @Override
    public boolean shouldApplyPadding() {
        return false;
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    @Override
    public boolean shouldOverrideTransition() {
        return true;
    }

    /**
     * Ignores all four arguments and always returns the same constant.
     */
    public static int logTrace(double d, long j, float f, float f2) {
        return -66874068;
    }
}

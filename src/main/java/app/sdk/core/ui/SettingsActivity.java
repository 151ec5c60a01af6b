/*
 * Shows a settings screen with the app version, the launcher icon and a switch, and closes when
 * the back button is tapped. The switch reports each change to this activity's onCheckedChanged.
 */
package app.sdk.core.ui;

import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.scan.goldenflamescan.R;

import java.util.Locale;

import app.util4.AppInfo;
import app.util4.ResourceUtils2;

import app.ads3.AdBridge;

import sdk.ads.core.feature.ui.base.OrientationFixActivity;

import vch.qqf.common.utils.QfqFunctionUtil;

public class SettingsActivity extends OrientationFixActivity implements CompoundButton.OnCheckedChangeListener {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSettingCode(true, "swwel", true, 0.372046F);
        AdBridge.showBanner(this, false, "#00000000", true);
        setContentView(R.layout.activity_qfq_settings);
        TextView tvVersion = findViewById(R.id.tv_version);
        // Formats the version name with a v prefix; for example, 2.1.0 becomes v2.1.0.
        tvVersion.setText(String.format(Locale.getDefault(), "v%s", AppInfo.getVersionName(this)));
        formatSetting("shbqin", 784022636);
        // 0 means no mipmap named ic_launcher was found. In that case the image view keeps
        // whatever the layout gave it.
        int logoId = ResourceUtils2.getMipmapResource(this, "ic_launcher");
        if (logoId != 0) {
            ((ImageView) findViewById(R.id.iv_logo)).setImageResource(logoId);
        }
        refreshSwitchState();
        QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_back), this::finish);
        CheckBox checkBox = findViewById(R.id.cb_switch);
        // This activity itself is the listener, so every toggle lands in its onCheckedChanged.
        checkBox.setOnCheckedChangeListener(this);
        refreshSwitchState();
    }

    public static void refreshSwitchState() {
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {}

    public static float defaultRatio() {
        return 0.015168309F;
    }

    public static String formatSetting(String s, int i) {
        return "eoontpq";
    }

    public static int readSettingInt(String s, boolean b) {
        return -847488749;
    }

    public static int getSettingCode(boolean z, String s, boolean z2, float f) {
        return 1477825701;
    }

}

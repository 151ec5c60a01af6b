/*
 * A flashlight page where one switch text toggles the torch through a FlashController. After each
 * change the label is refreshed from the controller's own state, not from a local flag.
 */
package app.toolbox.identify.ui.tool.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.scan.goldenflamescan.R;

import app.io.FlashController;
import app.ui.base.BaseActivity2;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 手电筒：点击开关闪光灯，离开页面时关闭。
 */
public class FlashLightActivity extends BaseActivity2 {
    private final FlashController flashController = new FlashController();
    private TextView switchText;

    @Override
    public void initPage(@Nullable Bundle savedInstanceState) {
        ImageView backButton = findViewById(R.id.iv_back);
        switchText = findViewById(R.id.tv_switch);
        QfqFunctionUtil.setClickEvent(backButton, this::finish);
        QfqFunctionUtil.setClickEvent(switchText, this::toggleFlash);
        updateSwitchText();
    }

    private void toggleFlash() {
        if (flashController.isTorchOn()) {
            flashController.turnOffFlash();
        } else {
            // Turning the torch on needs the activity as context; turning it off does not.
            flashController.turnOnFlash(this);
        }
        updateSwitchText();
    }

    private void updateSwitchText() {
        // The label shows the action that is available: the off text while the torch is on, and
        // the on text while it is off.
        switchText.setText(flashController.isTorchOn() ? R.string.pub_identify_flash_light_off : R.string.pub_identify_flash_light_on);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Switching off in onStop keeps the torch from staying lit once the page is no longer
        // visible. The user has to switch it on again on return.
        if (flashController.isTorchOn()) {
            flashController.turnOffFlash();
            updateSwitchText();
        }
    }

    @Override
    public int getThemeColor() {
        return Color.BLACK;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.pub_identify_4_activity_flash_light;
    }
}

/*
 * Shows a live camera preview under an angle dial and prints the dial's current angle, as a whole
 * number, in a text view. initPage binds the views first and then wires the listeners, because
 * setupListeners dereferences the bound fields. The preview starts in onResume and stops in
 * onStop.
 */
package app.toolbox.identify.ui.tool.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.scan.goldenflamescan.R;
import camera.mask.view.CameraView;

import belvavik.view.AngleDialView;

import app.ui.base.BaseActivity2;

import vch.qqf.common.utils.QfqFunctionUtil;

public class ProtractorActivity extends BaseActivity2 {
    private ImageView backButton;
    private AngleDialView protractorView;
    private TextView resultText;
    private CameraView cameraView;

    private void setupListeners() {
        QfqFunctionUtil.setClickEvent(backButton, () -> closePage());

        protractorView.setResultListener(new AngleDialView.AngleListener() {
            @Override
            public void onAngleChanged(float angle) {
                // The cast truncates toward zero, so 45.9 shows as 45 and -3.7 as -3.
                int result = (int) angle;
                // Appending "" turns the int into text; TextView.setText(int) would treat the
                // number as a string resource id.
                resultText.setText(result + "");
            }
        });
    }

    private void closePage() {
        finish();
    }

    private void bindViews() {
        backButton = findViewById(R.id.iv_back);
        protractorView = findViewById(R.id.protractor_view);
        resultText = findViewById(R.id.tv_result);
        cameraView = findViewById(R.id.camera_view);
    }

    @Override
    public void onResume() {
        super.onResume();
        // cameraView stays null until bindViews has run, so this check keeps a resume before
        // binding from crashing.
        if (cameraView != null) {
            cameraView.startPreview();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (cameraView != null) {
            // Pairs with startPreview in onResume, so each return to the page restarts the camera.
            cameraView.stopPreview();
        }
    }

    @Override
    public void initPage(@Nullable Bundle savedInstanceState) {
        bindViews();
        setupListeners();
    }

    @Override
    public int getThemeColor() {
        return getResources().getColor(R.color.pub_identify_ff222222);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.pub_identify_4_activity_protractor;
    }
}

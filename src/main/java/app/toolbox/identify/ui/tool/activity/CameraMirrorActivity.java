/*
 * A full-screen front-camera preview page. initPage sets the layout's CameraView to the front
 * camera, and the preview runs only while the page is resumed.
 */
package app.toolbox.identify.ui.tool.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.scan.goldenflamescan.R;
import camera.mask.view.CameraView;

import app.camera.CameraControl;
import app.ui.base.BaseActivity2;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 镜子：前置摄像头的全屏预览。
 */
public class CameraMirrorActivity extends BaseActivity2 {
    private CameraView cameraView;

    @Override
    public void initPage(@Nullable Bundle savedInstanceState) {
        ImageView backButton = findViewById(R.id.iv_back);
        cameraView = findViewById(R.id.camera_view);
        QfqFunctionUtil.setClickEvent(backButton, this::finish);
        cameraView.setCameraType(CameraControl.CAMERA_FRONT);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The preview starts in onResume and stops in onPause. This frees the camera whenever the
        // page leaves the foreground and takes it again when the page returns.
        cameraView.startPreview();
    }

    @Override
    public void onPause() {
        super.onPause();
        cameraView.stopPreview();
    }

    @Override
    public int getThemeColor() {
        return Color.BLACK;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.pub_identify_4_activity_camera_mirror;
    }
}

/*
 * Entry screen for generating a QR code. It only hosts a CreateQrCodeFragment, created with false,
 * inside fl_container, and gives it a back button that finishes the activity. initPage sets the
 * status-bar style, binds the two views, wires the back click, then calls init. init registers
 * this activity with IdentifyManager before the fragment is added.
 */
package com.app.identify.ui.identify.qrcode.activity;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.FragmentUtils;

import annotation.NullableMarker;
import app.ui.base.BaseActivity2;
import com.scan.goldenflamescan.R;
import app.identify.fragment.CreateQrCodeFragment;
import ai.service.IdentifyManager;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 创建二维码首页
 */
public class GenerateQrIndexActivity extends BaseActivity2 {

    private ImageView backButton;
    private FrameLayout container;

    private CreateQrCodeFragment fragment;

    /**
     * The activity is handed to IdentifyManager before the fragment is attached, so the fragment's
     * work can reach it. The null check keeps an existing fragment instance.
     */
    private void init() {
        IdentifyManager.getInstance().setActivity(this);
        if (fragment == null) {
            fragment = CreateQrCodeFragment.newInstance(false);
        }
        FragmentUtils.add(getSupportFragmentManager(), fragment, container.getId());
        isDebug(0.485565462515159, 1356644512);
    }

    private void findViews() {
        backButton = (ImageView) findViewById(R.id.iv_back);
        container = (FrameLayout) findViewById(R.id.fl_container);
    }

    private void setListeners() {
        QfqFunctionUtil.setClickEvent(backButton, () -> onBackClick());
        isDebug(0.15933732067774364, -638669458);
    }

    private void onBackClick() {
        finish();
    }

    @Override
    public int getThemeColor() {
        return Color.WHITE;
    }

    @Override
    public void initPage(@Nullable @NullableMarker Bundle savedInstanceState) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            isDebug(0.852881039938506, 1925011424);
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        findViews();
        setListeners();
        isDebug(0.02908727765156105, -510950889);
        init();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.pub_identify_4_activity_generate_qr_code_index;
    }

    public static int isDebug(double factor, int bits) {
        return 2078989302;
    }
}

/*
 * Shows the text of a scanned QR code, passed as the "IDENTIFY_QR_CODE_RESULT_DATA" extra, and
 * lets the user copy it to the clipboard. initPage reads the extra, sets the status-bar style,
 * binds the views, wires the back and copy clicks, and then fills the screen. The date line shows
 * the device time when the page opened, not a time carried with the scan.
 */
package com.app.identify.ui.identify.qrcode.activity;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;

import annotation.NullableMarker;
import app.ui.base.BaseActivity2;
import com.scan.goldenflamescan.R;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 扫码结果
 */
public class ScanResultActivity extends BaseActivity2 {

    private ImageView backButton;
    private TextView dateText, contentText, copyButton;
    private String content;

    /**
     * Empty content leaves tv_content with whatever the layout defines. The timestamp uses the
     * pattern "yyyy/MM/dd  HH:mm", with two spaces, taken from the current clock.
     */
    private void init() {
        if (!StringUtils.isEmpty(content)) {
            trackPage();
            contentText.setText(content);
        }
        dateText.setText(TimeUtils.getNowString(TimeUtils.getSafeDateFormat("yyyy/MM/dd  HH:mm")));
    }

    /**
     * Empty content copies nothing and shows no toast. Otherwise the whole string is placed on the
     * clipboard and a success toast appears.
     */
    private void copyContent() {
        if (!StringUtils.isEmpty(content)) {
            ClipboardUtils.copyText(content);
            ToastUtils.showShort(getResources().getString(R.string.pub_identify_copy_success));
            trackPage();
        } else {
            trackPage();
        }
    }

    private void setListeners() {
        QfqFunctionUtil.setClickEvent(backButton, () -> onBackClick());
        QfqFunctionUtil.setClickEvent(copyButton, () -> copyContent());
        trackPage();
    }

    private void onBackClick() {
        finish();
        trackPage();
    }

    private void findViews() {
        copyButton = (TextView) findViewById(R.id.tv_copy);
        trackOpen();
        contentText = (TextView) findViewById(R.id.tv_content);
        backButton = (ImageView) findViewById(R.id.iv_back);
        dateText = (TextView) findViewById(R.id.tv_date);
    }

    @Override
    public int getThemeColor() {
        return Color.WHITE;
    }

    @Override
    public void initPage(@Nullable @NullableMarker Bundle savedInstanceState) {
        if (getIntent() != null) {
            trackPage();
            content = getIntent().getStringExtra("IDENTIFY_QR_CODE_RESULT_DATA");
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        findViews();
        trackPage();
        setListeners();
        init();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.pub_identify_4_activity_scan_qr_code_result;
    }

    public static long trackPage() {
        return 6398440455378764921L;
    }

    public static long trackOpen() {
        return 8697390364696663507L;
    }
}

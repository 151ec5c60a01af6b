/*
 * Shows QR code text passed in the "IDENTIFY_QR_CODE_RESULT_DATA" extra, and closes at once if
 * that text is missing or empty. The copy button puts the displayed text on the clipboard. A
 * result code of 102 for request 100 also triggers a copy. On destroy, IdentifyManager's loading
 * value is set to true and any timer fields are cancelled.
 */
package app.feature.identify.ui.identify.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.Timer;
import java.util.TimerTask;

import app.ui.base.BaseActivity2;
import com.scan.goldenflamescan.R;
import scanapp.modules.identify.ui.identify.dialog.SaveCopyDialogActivity;

import annotation.NullableMarker;

import ai.service.IdentifyManager;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 二维码识别结果界面
 */
public class QrCodeResultActivity extends BaseActivity2 {
    private ImageView backView;
    private TextView contentView;
    private TextView copyView;
    private Timer timer;
    private TimerTask timerTask;
    private String qrResult;

    @Override
    public int getLayoutResId() {
        return R.layout.pub_identify_4_activity_qr_code_result;
    }

    @Override
    public void initPage(@Nullable @NullableMarker Bundle savedInstanceState) {
        if (null != getIntent()) {
            qrResult = getIntent().getStringExtra("IDENTIFY_QR_CODE_RESULT_DATA");
        }
        // The check runs before window setup and view binding, so an empty result closes the
        // screen without touching any views.
        if (StringUtils.isEmpty(qrResult)) {
            finish();
            return;
        }
        //设置状态栏字体颜色为黑色
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decor = getWindow().getDecorView();
            decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        bindViews();
        bindClickListeners();
        init();
    }

    /**
     * 绑定views
     */
    private void bindViews() {
        backView = findViewById(R.id.iv_back);
        contentView = findViewById(R.id.tv_content);
        copyView = findViewById(R.id.tv_copy);
    }

    /**
     * 绑定点击事件
     */
    private void bindClickListeners() {
        QfqFunctionUtil.setClickEvent(backView, this::onBackClick);
        QfqFunctionUtil.setClickEvent(copyView, this::onCopyClick);
    }

    /**
     * 获取数据
     */
    private void init() {
        contentView.setText(qrResult);
    }


    /**
     * 返回按钮点击事件
     */
    private void onBackClick() {
        finish();
    }

    /**
     * 复制按钮点击事件
     */
    private void onCopyClick() {
        copyToClipboard();
    }

    /**
     * 显示保存或复制对话框
     */
    private void showSaveOrCopyDialog(int copyType) {
        // The result comes back to onActivityResult under request code 100. The extras pass the
        // chosen copy type together with identify type 1.
        Intent intent = new Intent(this, SaveCopyDialogActivity.class);
        intent.putExtra("SAVE_OR_COPY_KEY", copyType);
        intent.putExtra("IDENTIFY_TYPE", 1);
        startActivityForResult(intent, 100);
    }

    /**
     * 复制识别结果数据到剪切板
     */
    private void copyToClipboard() {
        // Copies the text shown in contentView, not the qrResult field. If that text is empty,
        // nothing is copied and no toast is shown.
        if (!StringUtils.isEmpty(contentView.getText())) {
            ClipboardUtils.copyText(contentView.getText());
            ToastUtils.showShort(getResources().getString(R.string.pub_identify_copy_success));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @NullableMarker Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 100 with result code 102 copies; every other code pair is ignored.
        if (requestCode == 100) {
            if (resultCode == 102) {
                copyToClipboard();
            }
        }
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs on every destroy, after super, whether or not a copy happened.
        IdentifyManager.getInstance().loading.setValue(true);
        try {
            // The null checks let onDestroy run when no timer was ever created. Nulling the fields
            // afterwards stops a second cancel on the same objects.
            if (null != timer) {
                timer.cancel();
                timer = null;
            }
            if (null != timerTask) {
                timerTask.cancel();
                timerTask = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

/*
 * A ruler page. The RulerView reports a measured value through its listener, and the page shows
 * that value in millimetres with one decimal place.
 */
package app.toolbox.identify.ui.tool.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import java.util.Locale;

import com.scan.goldenflamescan.R;

import belvavik.view.RulerView;

import app.ui.base.BaseActivity2;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 卷尺：拖动屏幕上的刻度尺，显示量得的长度（毫米）。
 */
public class RuleActivity extends BaseActivity2 {
    private ImageView backButton;
    private RulerView rulerView;
    private TextView resultText;

    @Override
    public void initPage(@Nullable Bundle savedInstanceState) {
        backButton = findViewById(R.id.iv_back);
        rulerView = findViewById(R.id.ruler_view);
        resultText = findViewById(R.id.tv_result);
        QfqFunctionUtil.setClickEvent(backButton, this::finish);
        // Locale.US keeps a dot as the decimal separator whatever the device locale is. For
        // example, 12.34 shows as "12.3 mm".
        rulerView.setResultListener(value -> resultText.setText(String.format(Locale.US, "%.1f mm", value)));
    }

    @Override
    public int getThemeColor() {
        return Color.WHITE;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.pub_identify_4_activity_rule;
    }
}

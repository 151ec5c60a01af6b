/*
 * A counter page that holds one int in memory. The add, minus and reset clicks all go through
 * setCount, which stores the value and displays it.
 */
package app.toolbox.identify.ui.tool.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.scan.goldenflamescan.R;

import app.ui.base.BaseActivity2;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 计数器：点击加一、减一，可清零。
 */
public class CounterToolActivity extends BaseActivity2 {
    private TextView countText;
    private int count;

    @Override
    public void initPage(@Nullable Bundle savedInstanceState) {
        ImageView backButton = findViewById(R.id.iv_back);
        countText = findViewById(R.id.tv_count);
        QfqFunctionUtil.setClickEvent(backButton, this::finish);
        // 计数不能小于 0
        QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_add), () -> setCount(count + 1));
        QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_minus), () -> setCount(Math.max(0, count - 1)));
        QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_reset), () -> setCount(0));
        // Starting at 0 puts text on screen before any click. The count is not saved anywhere, so
        // it restarts at 0 each time the page is created.
        setCount(0);
    }

    private void setCount(int value) {
        // The field and the text are updated together in one place, so they cannot drift apart.
        count = value;
        countText.setText(String.valueOf(count));
    }

    @Override
    public int getThemeColor() {
        return Color.WHITE;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.pub_identify_4_activity_counter_tool;
    }
}

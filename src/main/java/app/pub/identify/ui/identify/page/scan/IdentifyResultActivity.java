/*
 * Shows one recognition result, passed in as a serialized GeneralData under the "resultData"
 * intent extra. initPage reads the extra first, then looks up the views, wires the back button and
 * finally fills the views, because filling needs both the data and the view references. The cover
 * prefers the encyclopedia image URL, loaded through Glide, and falls back to decoding the
 * original local file. Name, category and description come straight from the result, and the
 * confidence is rounded to two decimals. When no result arrives, every view keeps its layout
 * default.
 */
package app.pub.identify.ui.identify.page.scan;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.StringUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;

import com.scan.goldenflamescan.R;
import app.auth.GeneralData;
import belvavik.view.RoundImageView;
import app.ui.base.BaseActivity2;

import com.bumptech.glide.Glide;

import annotation.NullableMarker;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 识别结果页面
 * 字段映射：
 * - GeneralData.keyword = 识别结果名称
 * - GeneralData.score = 置信度
 * - GeneralData.root = 类别
 * - GeneralData.baike_info.description = 描述
 * - GeneralData.baike_info.image_url = 结果图片
 */
public class IdentifyResultActivity extends BaseActivity2 {

    private ImageView btnBack;
    private RoundImageView ivCover;
    private TextView tvName;
    private TextView tvConfidenceValue;
    private TextView tvCategoryValue;
    private TextView tvDescValue;

    /**
     * Stays null when the activity starts without an intent or without the extra; init then leaves
     * the whole page unfilled.
     */
    private GeneralData scanResult;

    @Override
    public int getLayoutResId() {
        return R.layout.pub_identify_4_activity_audit_scan_result;
    }

    @Override
    public int getThemeColor() {
        return Color.BLACK;
    }

    @Override
    public void initPage(@Nullable @NullableMarker Bundle savedInstanceState) {
        // 获取传入的数据
        if (getIntent() != null) {
            scanResult = (GeneralData) getIntent().getSerializableExtra("resultData");
        }

        // 初始化视图
        initViews();

        // 绑定点击事件
        bindClickListeners();

        // 初始化数据
        init();
    }

    private void initViews() {
        btnBack = findViewById(R.id.iv_back);
        ivCover = findViewById(R.id.iv_cover);
        tvName = findViewById(R.id.tv_name);
        tvConfidenceValue = findViewById(R.id.tv_confidence_value);
        tvCategoryValue = findViewById(R.id.tv_category_value);
        tvDescValue = findViewById(R.id.tv_desc_value);
    }

    private void bindClickListeners() {
        QfqFunctionUtil.setClickEvent(btnBack, this::onBackClicked);
    }

    private void init() {
        if (scanResult != null) {
            // 设置结果图片 / 原图 fallback
            if (scanResult.getBaike_info() != null && !StringUtils.isEmpty(scanResult.getBaike_info().getImage_url())) {
                Glide.with(this)
                        .load(scanResult.getBaike_info().getImage_url())
                        .into(ivCover);
            } else if (!StringUtils.isEmpty(scanResult.getOriginFilePath())) {
                // A missing or unreadable file yields null here, and the cover then keeps whatever
                // image the layout gave it.
                Bitmap bitmap = ImageUtils.getBitmap(scanResult.getOriginFilePath());
                if (bitmap != null) {
                    ivCover.setImageBitmap(bitmap);
                }
            }

            // 设置结果名称：直接使用 keyword
            if (!StringUtils.isEmpty(scanResult.getKeyword())) {
                tvName.setText(scanResult.getKeyword());
            }

            // 设置置信度：score 保留两位小数
            String scoreText = new BigDecimal(scanResult.getScore())
                    .setScale(2, RoundingMode.HALF_UP)
                    .toPlainString();
            if (!StringUtils.isEmpty(scoreText)) {
                tvConfidenceValue.setText(scoreText);
            }

            // 设置类别：直接使用 root
            if (!StringUtils.isEmpty(scanResult.getRoot())) {
                tvCategoryValue.setText(scanResult.getRoot());
            }

            // 设置描述：从 baike_info.description 读取
            if (scanResult.getBaike_info() != null && !StringUtils.isEmpty(scanResult.getBaike_info().getDescription())) {
                tvDescValue.setText(scanResult.getBaike_info().getDescription());
            } else {
                tvDescValue.setText(getString(R.string.pub_identify_no_description));
            }
        }
    }

    /**
     * Ends the page without setting any result for the caller.
     */
    private void onBackClicked() {
        finish();
    }
}

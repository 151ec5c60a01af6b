/*
 * Shows a bottom-anchored, full-width sheet with the details of one recognized item: cover image,
 * name, confidence score, category and description. onViewCreated binds the views, wires the close
 * button and resets every field to blank, with a fallback description. showWithItem then shows the
 * dialog synchronously, stores the item and fills the fields. A field only changes where the item
 * supplies a non-empty value, so anything missing keeps its reset state.
 */
package app.award.dialog;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.StringUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;

import com.scan.goldenflamescan.R;
import app.identify.main.base.BaseDialogFragment;
import app.auth.GeneralData;

import com.bumptech.glide.Glide;

import annotation.NonNullMarker;
import annotation.NullableMarker;

import vch.qqf.common.utils.QfqFunctionUtil;

public class ItemInfoDialog extends BaseDialogFragment {

    private ConstraintLayout parentLayout;
    private ImageView closeView;
    private ImageView coverView;
    private TextView nameView;
    private TextView confidenceView;
    private TextView categoryView;
    private TextView descView;

    /**
     * The item being displayed. It is set only by showWithItem, and it stays null until then, so
     * bindItem does nothing before that call.
     */
    private GeneralData item;

    /**
     * 绑定视图控件引用，获取所需的View实例
     */
    private void bindViews() {
        // Looks the views up in the inherited rootView. This must run before resetContent or
        // bindItem, which use these fields without null checks.
        parentLayout = rootView.findViewById(R.id.cl_parent);
        closeView = rootView.findViewById(R.id.iv_close);
        coverView = rootView.findViewById(R.id.iv_cover);
        nameView = rootView.findViewById(R.id.tv_name);
        confidenceView = rootView.findViewById(R.id.tv_confidence_value);
        categoryView = rootView.findViewById(R.id.tv_category_value);
        descView = rootView.findViewById(R.id.tv_desc_value);
    }

    /**
     * 设置视图点击事件的监听器
     */
    private void bindClickListeners() {
        QfqFunctionUtil.setClickEvent(closeView, this::onCloseClicked);
    }

    /**
     * 处理关闭按钮的点击事件
     */
    private void onCloseClicked() {
        dismiss();
    }

    /**
     * 重置视图内容
     */
    private void resetContent() {
        coverView.setImageDrawable(null);
        nameView.setText("");
        confidenceView.setText("");
        categoryView.setText("");
        // The description is reset to a placeholder rather than blank, so an item without a
        // description still shows this text.
        descView.setText(getResources().getString(R.string.pub_identify_no_description));
    }

    /**
     * Function ： 绑定物品信息到视图
     */
    private void bindItem() {
        if (item != null) {
            // The score is rounded half-up to two decimals, so a score of 0.8766 is shown as
            // "0.88".
            String score = new BigDecimal(item.getScore()).setScale(2, RoundingMode.HALF_UP).toPlainString();
            if (!StringUtils.isEmpty(score)) {
                confidenceView.setText(score);
            }
            if (!StringUtils.isEmpty(item.getKeyword())) {
                nameView.setText(item.getKeyword());
            }
            if (!StringUtils.isEmpty(item.getRoot())) {
                categoryView.setText(item.getRoot());
            }
            // The description and the cover are only touched when the item has baike info. Without
            // it, both keep their reset state.
            if (item.getBaike_info() != null) {
                if (!StringUtils.isEmpty(item.getBaike_info().getDescription())) {
                    descView.setText(item.getBaike_info().getDescription());
                }
                // 显示图片
                if (!StringUtils.isEmpty(item.getBaike_info().getImage_url())) {
                    Glide.with(getContext()).load(item.getBaike_info().getImage_url()).into(coverView);
                } else {
                    // If there is no image URL, the cover falls back to the local source file. Any
                    // decoding exception is printed and the cover is left empty.
                    try {
                        if (!StringUtils.isEmpty(item.getOriginFilePath())) {
                            Bitmap bitmap = ImageUtils.getBitmap(item.getOriginFilePath());
                            if (bitmap != null) {
                                coverView.setImageBitmap(bitmap);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * 创建视图时，获取所需的View实例
     *
     * @param view               视图
     * @param savedInstanceState 保存的实例状态
     */
    @Override
    public void onViewCreated(@NonNull @NonNullMarker View view, @Nullable @NullableMarker Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindViews();
        bindClickListeners();
        setupDialog();
    }

    /**
     * 初始化视图内容
     */
    private void setupDialog() {
        resetContent();
    }

    /**
     * 启动对话框时，设置对话框位置、尺寸与透明背景
     */
    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = this.dialog;
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams params = window.getAttributes();
                // Anchors the window to the bottom at full width and content height. The
                // transparent background lets the layout's own background shape show through.
                params.gravity = Gravity.BOTTOM;
                params.width = WindowManager.LayoutParams.MATCH_PARENT;
                params.height = WindowManager.LayoutParams.WRAP_CONTENT;
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setAttributes(params);
            }
        }
    }

    /**
     * 显示对话框并设置要展示的稀奇物品信息
     */
    public void showWithItem(FragmentManager manager, String tag, GeneralData item) {
        // showNow runs the fragment transaction synchronously, so onViewCreated has already bound
        // the views when bindItem fills them.
        super.showNow(manager, tag);
        this.item = item;
        bindItem();
    }

    /**
     * @return 布局id
     */
    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_item_info;
    }
}

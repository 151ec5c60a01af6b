/*
 * Presents a reward popup for a rare item, with an animated envelope, a pulsing glow, the item's
 * name, cover and a rarity bar, and buttons to accept, close or open details. onViewCreated binds
 * the views, snapshots the layout's constraints and clears the content. showWithItem then shows
 * the dialog synchronously, fills in the item, fades in the title, description and accept button,
 * and posts the envelope entry animation, whose end starts the endless glow. Every tap sends a
 * statistics event; accept also notifies the ClaimListener, and details opens an ItemInfoDialog as
 * a child. onDestroy stops all three animators.
 */
package app.award.dialog;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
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

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public class RareItemDialog extends BaseDialogFragment {

    private static final String TAG = RareItemDialog.class.getSimpleName();

    private ImageView envelopeView;
    private ImageView shineBg;
    private ImageView titleView;
    private TextView descView;
    private ImageView coverView;
    private TextView nameView;
    private ProgressBar rareIndexBar;
    private ConstraintLayout parentLayout;
    private ConstraintLayout itemInfoLayout;
    private ImageView closeView;
    private TextView acceptView;

    /**
     * Created lazily on the first details tap and then reused for later taps.
     */
    private ItemInfoDialog itemInfoDialog;
    /**
     * A snapshot of parentLayout's constraints. bindItem and startShineAnimation both edit it and
     * apply the whole set, so a visibility change made by one is kept when the other applies it.
     */
    private ConstraintSet constraintSet;
    private AnimatorSet shineAnimator;
    private AnimatorSet entryAnimator;
    /**
     * Reused across fadeInContent calls rather than recreated.
     */
    private ValueAnimator alphaAnimator;

    private GeneralData item;

    /**
     * May be null. In that case accept only records the event and dismisses.
     */
    private ClaimListener claimListener;

    /**
     * 绑定视图控件引用，获取所需的View实例
     */
    private void bindViews() {
        closeView = rootView.findViewById(R.id.iv_close);     // 关闭按钮
        acceptView = rootView.findViewById(R.id.tv_accept);
        parentLayout = rootView.findViewById(R.id.cl_parent);
        itemInfoLayout = rootView.findViewById(R.id.cl_item_info);
        coverView = rootView.findViewById(R.id.iv_cover);
        nameView = rootView.findViewById(R.id.tv_name);
        rareIndexBar = rootView.findViewById(R.id.pb_rare_index);
        shineBg = rootView.findViewById(R.id.iv_shine_bg);
        envelopeView = rootView.findViewById(R.id.iv_red_envelope);
        titleView = rootView.findViewById(R.id.iv_title);
        descView = rootView.findViewById(R.id.tv_desc);
        // Cloning needs parentLayout to exist, so it happens here, after the views are found.
        constraintSet = new ConstraintSet();
        constraintSet.clone(parentLayout);
    }

    /**
     * 设置视图点击事件的监听器
     */
    private void setClickListeners() {
        QfqFunctionUtil.setClickEvent(closeView, this::onCloseClicked);
        QfqFunctionUtil.setClickEvent(acceptView, this::onAcceptClicked);
        QfqFunctionUtil.setClickEvent(itemInfoLayout, this::onDetailsClicked);
    }

    /**
     * 待 envelopeView 布局后启动红包动画
     */
    private void postEnvelopeAnimation() {
        // Posting waits until envelopeView has been laid out. Before the first layout pass its
        // measured height is 0, and the slide-in would then start only 100 px below its final
        // position.
        envelopeView.post(this::startEnvelopeAnimation);
    }

    // startShineAnimation ：负责启动背景光环动画

    /**
     * Function ： 启动背景光环动画
     */
    private void startShineAnimation() {
        // The glow view is made visible through the constraint set, so the cloned constraints,
        // including the item panel's visibility, are reapplied together.
        if (constraintSet != null) {
            constraintSet.setVisibility(shineBg.getId(), View.VISIBLE);
            constraintSet.applyTo(parentLayout);
        }
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(shineBg, "scaleX", 1, 1.2f, 1);
        scaleX.setRepeatCount(ValueAnimator.INFINITE);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(shineBg, "scaleY", 1, 1.2f, 1);
        scaleY.setRepeatCount(ValueAnimator.INFINITE);//循环动画
        shineAnimator = new AnimatorSet();
        shineAnimator.playTogether(scaleX, scaleY);
        // The set's duration overrides each child's duration, so each 1 → 1.2 → 1 pulse lasts 800
        // ms and repeats until it is cancelled in onDestroy.
        shineAnimator.setDuration(800);
        shineAnimator.setInterpolator(new LinearInterpolator());
        shineAnimator.start();
    }


    // startEnvelopeAnimation ：负责启动红包动画

    /**
     * Function ： 启动红包入场动画，结束后启动背景光环动画
     */
    private void startEnvelopeAnimation() {
        // The envelope starts one full height plus 100 px below its place. For example, a 600 px
        // envelope slides up from 700 px.
        float y = envelopeView.getMeasuredHeight() + 100;
        // A large camera distance keeps the rotationY flip from being visibly stretched by
        // perspective.
        envelopeView.setCameraDistance(16000 * envelopeView.getResources().getDisplayMetrics().density);
        envelopeView.setScaleX(0.2f);
        envelopeView.setScaleY(0.2f);

        // Each child runs 730 ms. The flip starts at 300 ms and ends at 1030 ms, and the scale
        // runs from 330 ms to 1060 ms, so the set ends, and the glow starts, at about 1060 ms.
        ObjectAnimator rotateAnimator = ObjectAnimator.ofFloat(envelopeView, "rotationY", 180, 0);
        rotateAnimator.setStartDelay(300);
        ObjectAnimator translateAnimator = ObjectAnimator.ofFloat(envelopeView, "translationY", y, 0);
        ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat(envelopeView, "scaleX", 0.2f, 1f);
        scaleXAnimator.setStartDelay(330);
        ObjectAnimator scaleYAnimator = ObjectAnimator.ofFloat(envelopeView, "scaleY", 0.2f, 1f);
        scaleYAnimator.setStartDelay(330);
        ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(envelopeView, "alpha", 0f, 1f);

        entryAnimator = new AnimatorSet();
        entryAnimator.setDuration(730);
        entryAnimator.playTogether(translateAnimator, scaleXAnimator, scaleYAnimator, alphaAnimator, rotateAnimator);
        entryAnimator.setInterpolator(new LinearInterpolator());
        entryAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                startShineAnimation();
            }
        });
        entryAnimator.start();
    }

    // onAcceptClicked ：负责接受稀奇物品

    /**
     * Function ： 点击“接受”按钮时，先回调接受稀奇物品
     */
    private void onAcceptClicked() {
        // The event is sent before the listener runs, so it is recorded even if the listener
        // changes screens.
        QfqStatistics.create("scanGetredpaper_function")
                .params("openchest_function_type", "有稀奇物品")
                .params("openchest_function_desc", "clickBtn")
                .send();
        if (claimListener != null) {
            claimListener.onClaim();
        }
        dismiss();
    }

    //  onCloseClicked ：负责关闭按钮点击事件

    /**
     * Function ： 点击“关闭”按钮时，上报统计后关闭对话框
     */
    private void onCloseClicked() {
        QfqStatistics.create("scanGetredpaper_function")
                .params("openchest_function_type", "有稀奇物品")
                .params("openchest_function_desc", "closeBtn")
                .send();
        dismiss();
    }

    //  onDetailsClicked ：负责详细信息点击事件
    /**
     *  Function :     点击“详细信息”时，展示物品详情对话框
     */
    private void onDetailsClicked() {
        QfqStatistics.create("scanGetredpaper_function")
                .params("openchest_function_type", "有稀奇物品")
                .params("openchest_function_desc", "goodsdetailsBtn")
                .send();

        // Without an item there is nothing to show, and the tap only records the event.
        if (item != null) {
            if (itemInfoDialog == null) {
                itemInfoDialog = new ItemInfoDialog();
            }
            // Prevents adding the reused dialog twice on repeated taps, and skips showing it once
            // this dialog is detached or its child manager is destroyed.
            if (!itemInfoDialog.isAdded() && isAdded() && !getChildFragmentManager().isDestroyed()) {
                itemInfoDialog.showWithItem(getChildFragmentManager(), "itemInfo", item);
            }
        }
    }

    // onStart ：负责对话框启动

    /**
     * Function ： 启动对话框时，设置对话框宽度
     */
    @Override
    public void onStart() {
        super.onStart();
        // Only the width is forced to the full screen; the other window attributes are left
        // unchanged.
        Dialog dialog = this.dialog;
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams params = window.getAttributes();
                params.width = WindowManager.LayoutParams.MATCH_PARENT;
                window.setAttributes(params);
            }
        }
    }

    // onViewCreated ：负责视图创建

    /**
     * Function ： 视图创建时，绑定视图控件引用，获取所需的View实例
     * @param view 视图
     * @param savedInstanceState 保存的实例状态
     */
    @Override
    public void onViewCreated(@NonNull @NonNullMarker View view, @Nullable @NullableMarker Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindViews();
        setClickListeners();
        setupView();
    }

    private void setupView() {
        clearContent();
    }

    private void clearContent() {
        coverView.setImageDrawable(null);
        nameView.setText("");
        // The maximum of 100 matches the percentage scale computed in bindItem.
        rareIndexBar.setMax(100);
        rareIndexBar.setProgress(0);
    }

    /**
     * 显示对话框并设置要展示的稀奇物品信息
     *
     * @param manager FragmentManager 用于管理 Fragment
     * @param tag     对话框的标识符
     * @param item    需要展示的 RareItem(稀奇物品)
     */
    public void showWithItem(FragmentManager manager, String tag, GeneralData item) {
        // showNow commits synchronously, so the views bound in onViewCreated exist before bindItem
        // and the animations use them.
        super.showNow(manager, tag);
        this.item = item;
        bindItem();
        fadeInContent();
        postEnvelopeAnimation();
    }

    /**
     * Function ： 绑定稀奇物品
     */
    private void bindItem() {
        if (constraintSet != null) {
            // The item panel is hidden when no item is given, which also makes its detail tap
            // unreachable.
            constraintSet.setVisibility(itemInfoLayout.getId(), item == null ? View.GONE : View.VISIBLE);
            constraintSet.applyTo(parentLayout);
        }
        if (item != null) {
            if (!StringUtils.isEmpty(item.getKeyword())) {
                nameView.setText(item.getKeyword());
            }
            // The index is scaled by 100, rounded to two decimals and then truncated. For example,
            // 0.4567 becomes 45.67 and then 45. ProgressBar clamps values above the maximum of
            // 100.
            int progress = new BigDecimal(item.getCuriousIndex())
                    .multiply(BigDecimal.TEN)
                    .multiply(BigDecimal.TEN)
                    .setScale(2, RoundingMode.HALF_UP)
                    .intValue();
            rareIndexBar.setProgress(progress);
            // 显示图片
            if (item.getBaike_info() != null && !StringUtils.isEmpty(item.getBaike_info().getImage_url())) {
                Glide
                        .with(getContext())
                        .load(item.getBaike_info().getImage_url())
                        .into(coverView);
            } else {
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

    /**
     * 释放动画资源
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Listeners are removed before cancel, because cancelling the entry set would fire
        // onAnimationEnd and start the endless glow on a destroyed dialog.
        if (shineAnimator != null) {
            shineAnimator.pause();
            shineAnimator.removeAllListeners();
            shineAnimator.cancel();
            shineAnimator = null;
        }
        if (entryAnimator != null) {
            entryAnimator.pause();
            entryAnimator.removeAllListeners();
            entryAnimator.cancel();
            entryAnimator = null;
        }
        if (alphaAnimator != null) {
            alphaAnimator.pause();
            alphaAnimator.removeAllListeners();
            alphaAnimator.cancel();
            alphaAnimator = null;
        }
    }

    /**
     * 设置领取奖励的监听器
     */
    public void setClaimListener(ClaimListener claimListener) {
        this.claimListener = claimListener;
    }

    /**
     * @return 布局id
     */
    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_rare_item;
    }

    /**
     * Function ： 内容淡入动画
     */
    public void fadeInContent() {
        if (alphaAnimator == null) {
            alphaAnimator = ValueAnimator.ofFloat(0, 1);
        }
        // Clearing the previous update listener keeps repeated calls from stacking several
        // listeners on the shared animator.
        alphaAnimator.removeAllUpdateListeners();
        alphaAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(@NonNull ValueAnimator valueAnimator) {
                if (valueAnimator != null) {
                    float alpha = (float) valueAnimator.getAnimatedValue();
                    titleView.setAlpha(alpha);
                    descView.setAlpha(alpha);
                    acceptView.setAlpha(alpha);
                }
            }
        });
        alphaAnimator.setInterpolator(new LinearInterpolator());
        // The fade runs 1670 ms, which outlasts the roughly 1060 ms envelope entry, so the text is
        // still appearing when the glow begins.
        alphaAnimator.setDuration(1670);
        alphaAnimator.start();
    }

    // 定义了领取奖励的监听器接口
    public interface ClaimListener {
        /**
         * 当用户点击领取按钮时触发
         */
        void onClaim();
    }
}

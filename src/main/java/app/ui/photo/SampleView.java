/*
 * Displays a sample picture card that, on request, slides sideways while shrinking the picture,
 * swapping its try text for a description and pulling the close icon into the corner. Clicks on
 * the card log a statistics event and notify a SampleListener, and the close icon notifies it
 * separately. startAnimation plays the transition once; after it ends, the view stays collapsed
 * and will not replay until reset restores the original sizes, margins, alphas and position.
 * getDiff exposes the last slide distance and getResId the current picture.
 */
package app.ui.photo;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;

import com.scan.goldenflamescan.R;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 图片介绍样例
 */
public class SampleView extends FrameLayout {
    /**
     * Horizontal slide distance in pixels computed by the latest startAnimation call; it stays 0
     * until then.
     */
    private int diff;
    private ImageView closeImage;
    private ImageView sampleImage;
    private ImageView triangleImage;
    private TextView tvDesc;
    private TextView tryText;
    private SampleListener listener;
    private LinearLayout imgContainer;
    private AnimatorSet animatorSet;
    /**
     * Despite its name, this becomes true only when the transition has ended, and it blocks
     * further startAnimation calls until reset clears it.
     */
    private boolean animating;
    /**
     * Drawable currently requested for the sample picture; it starts as the rebar sample and is
     * replaced by setSampleImg.
     */
    private int resId;

    public SampleView(@NonNull Context context) {
        this(context, null);
    }

    public SampleView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SampleView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        animating = false;
        resId = R.drawable.pub_identify_4_sample_rebar;
        LayoutInflater.from(context).inflate(R.layout.pub_identify_4_view_count_sample, this, true);
        init();
    }

    private void init() {
        bindViews();
        setClickListeners();
    }

    private void bindViews() {
        sampleImage = (ImageView) findViewById(R.id.iv_sample);
        closeImage = (ImageView) findViewById(R.id.iv_close);
        tryText = (TextView) findViewById(R.id.tv_try);
        tvDesc = (TextView) findViewById(R.id.tv_desc);
        triangleImage = (ImageView) findViewById(R.id.iv_triangle);

        imgContainer = (LinearLayout) findViewById(R.id.ll_img);
    }

    private void setClickListeners() {
        QfqFunctionUtil.setClickEvent(closeImage, () -> {
            onCloseClick();
        });
        // The whole card is clickable, so taps on it outside the close icon go to onViewClick.
        QfqFunctionUtil.setClickEvent(SampleView.this, () -> {
            onViewClick();
        });
    }

    private void onCloseClick() {
        if (listener != null) {
            listener.close();
        }
    }

    private void onViewClick() {
        // 统计点击图片统计
        QfqStatistics.create("scanCount_function")
                .params("scanCount_function_desc", "clickPic")
                .send();
        if (listener != null) {
            listener.onSampleClick();
        }
    }

    public int getDiff() {
        return diff;
    }

    public int getResId() {
        return resId;
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    public void setListener(SampleListener listener) {
        this.listener = listener;
    }

    public void setSampleImg(int resId) {
        // A zero id is ignored, so the previous picture and resId stay in place. resId is updated
        // before loading, so it changes even if setImageResource throws.
        if (resId != 0) {
            try {
                this.resId = resId;
                sampleImage.setImageResource(resId);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void reset() {
        clearAnimation();
        if (animatorSet != null) {
            // Listeners are removed before cancelling because cancel triggers onAnimationEnd.
            // Otherwise that would set the finished flag, hide the triangle and notify the
            // listener right after the reset.
            animatorSet.removeAllListeners();
            animatorSet.cancel();
        }
        tryText.setAlpha(1f);
        tvDesc.setAlpha(0);
        ConstraintLayout.LayoutParams imageParams = (ConstraintLayout.LayoutParams) sampleImage.getLayoutParams();
        imageParams.width = SizeUtils.dp2px(123);
        sampleImage.setLayoutParams(imageParams);

        ConstraintLayout.LayoutParams closeParams = (ConstraintLayout.LayoutParams) closeImage.getLayoutParams();
        closeParams.topMargin = SizeUtils.dp2px(20);
        closeParams.rightMargin = SizeUtils.dp2px(20);
        closeImage.setLayoutParams(closeParams);
        setTranslationX(0);
        triangleImage.setVisibility(VISIBLE);

        animating = false;
    }

    public void startAnimation() {
        // A hidden view, a set that is still running, or a transition already finished and not yet
        // reset each make this call a no-op.
        if (getVisibility() != VISIBLE) return;
        if (animatorSet != null && animatorSet.isRunning()) {
            return;
        }
        if (animating) return;
        ConstraintLayout.LayoutParams containerParams = (ConstraintLayout.LayoutParams) imgContainer.getLayoutParams();
        int containerWidth = containerParams.leftMargin + containerParams.rightMargin +
                imgContainer.getPaddingLeft() + imgContainer.getPaddingRight();
        // Only the container's margins and paddings are summed, not its measured width. diff is
        // half the screen width minus half of that sum plus the shrunk 67dp picture, less 9dp.
        // Example: a 1080px screen at density 3 with containerWidth 60px gives (int)(540 - (60 +
        // 201) / 2) - 27 = 409 - 27 = 382px.
        diff = (int) (ScreenUtils.getScreenWidth() / 2f - ((containerWidth + SizeUtils.dp2px(67)) / 2f))
                - SizeUtils.dp2px(9);
        ObjectAnimator transANim = ObjectAnimator.ofFloat(this, "translationX", 0, diff);
        ObjectAnimator alphaOut = ObjectAnimator.ofFloat(tryText, "alpha", 1f, 0f);
        ObjectAnimator alphaIn = ObjectAnimator.ofFloat(tvDesc, "alpha", 0, 1f);
        // The picture's width shrinks from 123dp to 67dp by rewriting its layout params on each
        // frame, which triggers a new layout pass.
        ValueAnimator imageWidthAnim = ValueAnimator.ofInt(SizeUtils.dp2px(123), SizeUtils.dp2px(67));
        imageWidthAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(@NonNull ValueAnimator animation) {
                int value = (int) animation.getAnimatedValue();
                if (sampleImage != null) {
                    ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) sampleImage.getLayoutParams();
                    layoutParams.width = value;
                    sampleImage.setLayoutParams(layoutParams);
                }
            }
        });
        ConstraintLayout.LayoutParams closeParams = (ConstraintLayout.LayoutParams) closeImage.getLayoutParams();
        // The current margins are captured once, so each frame scales the starting value rather
        // than the already shrunk one. For a 60px margin, an animated value of 0.5 yields 30px and
        // the end yields 0.
        final int topMargin = closeParams.topMargin;
        final int rightMargin = closeParams.rightMargin;
        ValueAnimator closeAnim = ValueAnimator.ofFloat(1f, 0);
        closeAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(@NonNull ValueAnimator animation) {
                float animatedValue = (float) animation.getAnimatedValue();
                ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) closeImage.getLayoutParams();
                layoutParams.topMargin = (int) (topMargin * animatedValue);
                layoutParams.rightMargin = (int) (rightMargin * animatedValue);
                closeImage.setLayoutParams(layoutParams);
            }
        });
        animatorSet = new AnimatorSet();
        // The duration and linear interpolator set on the AnimatorSet apply to all five child
        // animations, which run together.
        animatorSet.setDuration(750);
        animatorSet.setInterpolator(new LinearInterpolator());
        animatorSet.playTogether(alphaOut, alphaIn, imageWidthAnim, transANim, closeAnim);
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // The transition is marked finished only at the end, so the triangle is hidden
                // after the slide completes and the collapsed state persists.
                animating = true;
                if (triangleImage != null) {
                    triangleImage.setVisibility(INVISIBLE);
                }
                if (listener != null) listener.onAnimationFinished();
            }
        });
        animatorSet.start();
    }

    public interface SampleListener {
        void close();

        void onSampleClick();

        void onAnimationFinished();
    }
}

/*
 * Overlays a step-by-step guide on a root layout. show adds the overlay and moves it to step 1.
 * Each nextStep call then advances one step, lays the overlay out again and refreshes the text.
 * The overlay removes itself after step 4 in ground mode, or after step 5 otherwise. dispatchDraw
 * paints the inflated children and then clears holes over the target views passed in through the
 * setters. onLayout records the on-screen rectangles of those targets, and the touch methods use
 * them to let presses inside through and to swallow every other press. The target setters and
 * setGroundMode need to be called before show, because nextStep, layout and drawing read them from
 * the first step on.
 */
package belvavik.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;

import com.scan.goldenflamescan.R;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 步骤引导
 */
public class GuideView extends FrameLayout {
    /**
     * 当前步骤
     */
    private int step;

    /**
     * 瞄准
     */
    private View aimView;

    /**
     * 第二步相关view
     */
    private View stepTwoView;

    /**
     * 其他步骤相关view
     */
    private View otherStepView;

    /**
     * 是否穿着地面进行识别
     */
    private boolean groundMode;

    /**
     * Shared by saveLayer and the hole-clearing draws. Its xfermode is CLEAR only between those
     * draws and is null again before the next frame's saveLayer copies it.
     */
    private final Paint maskPaint;
    private LinearLayout contentLayout;
    private TextView contentText;
    private TextView nextButton;
    /**
     * Window-coordinate bounds of the highlighted target from the last layout: the step-two view
     * during step 2, and the other-step view from step 3 on. It stays null during step 1 because
     * onLayout does not assign it then.
     */
    private Rect otherStepRect;

    /**
     * Bounds of the aim view, filled in only from step 3 on. A press inside them is let through
     * the overlay.
     */
    private Rect aimRect;

    /**
     * Bounds of the next button, refreshed on every layout. Presses inside them are left to the
     * button.
     */
    private Rect nextRect;

    /**
     * Root given to show; dismiss does nothing while this is still null.
     */
    private ViewGroup parentGroup;

    public GuideView(@NonNull Context context) {
        this(context, null);
    }

    public GuideView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Inflation runs before bindClicks because the click handler is attached to the nextButton
     * found during inflation.
     */
    public GuideView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        initViews(context);
        bindClicks();
    }

    /**
     * 绑定点击事件
     */
    private void bindClicks() {
        // 下一步
        QfqFunctionUtil.setClickEvent(nextButton, this::onNextClick);
    }

    /**
     * 初始化视图
     *
     * @param context   上下文
     */
    private void initViews(@NonNull Context context) {
        // Inflating with this view as the root attaches the layout's views as children of the
        // overlay.
        View view = LayoutInflater.from(context).inflate(R.layout.pub_identify_4_view_guide, this);

        contentLayout = view.findViewById(R.id.ll_content);
        contentText = view.findViewById(R.id.tv_content);
        nextButton = view.findViewById(R.id.tv_next);
    }

    /**
     * 下一步
     */
    private void onNextClick() {
        // The button is shown only in steps 1 and 2, so a click moves the guide to step 2 or step
        // 3.
        nextStep();
    }

    /**
     * Step 1 clears no hole, so the overlay is drawn whole. Step 2 clears a rounded rectangle
     * around the step-two view. Every other step clears plain rectangles over the other-step view
     * and the aim view. The global visible rects are used directly as canvas coordinates, so the
     * holes sit over their targets when this view's origin is the window's origin.
     */
    @Override
    public void dispatchDraw(Canvas canvas) {
        // Holes are cleared in an off-screen layer the size of this view. Children are drawn into
        // the layer first, so the cleared shapes cut through the overlay they draw.
        int saveCount = canvas.saveLayer(0, 0, getWidth(), getHeight(), maskPaint,
                Canvas.ALL_SAVE_FLAG);
        super.dispatchDraw(canvas);
        // 清除出孔洞
        maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        if (step == 2) {
            Rect rect = new Rect();
            // 引导按钮元素
            stepTwoView.getGlobalVisibleRect(rect);
            // Both corner radii are 26 dp in pixels, so a target 52 dp tall gets fully rounded
            // ends.
            canvas.drawRoundRect(new RectF(rect), SizeUtils.dp2px(26), SizeUtils.dp2px(26), maskPaint);
        } else if (step != 1) {
            Rect rect = new Rect();
            // 引导元素
            otherStepView.getGlobalVisibleRect(rect);
            canvas.drawRect(rect, maskPaint);

            // aimView is dereferenced without a null check here, so it must be set before any step
            // from 3 on is drawn.
            aimView.getGlobalVisibleRect(rect);
            canvas.drawRect(rect, maskPaint);
        }
        // 孔洞绘制完成，恢复画笔
        maskPaint.setXfermode(null);
        // Restoring composites the layer, holes included, back onto the canvas underneath.
        canvas.restoreToCount(saveCount);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Plain pass-through; the filtering is done in onInterceptTouchEvent and onTouchEvent.
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Returning the superclass value, normally false, lets the children see presses inside the
     * next button, the highlighted target or the aim view. Anywhere else this returns true, so the
     * event goes to this view's onTouchEvent instead of the children. Example: in step 1 only
     * nextRect is set, so a press on the button reaches it and every other press is taken.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // ev.getX and ev.getY are relative to this view while the rects hold window
                // coordinates, so the tests line up only when the overlay starts at the window
                // origin.
                if (nextRect != null) {
                    if (ev.getX() >= (float) (nextRect.left) && ev.getX() <= (float) (nextRect.right)
                            && ev.getY() >= (float) (nextRect.top) && ev.getY() <= (float) (nextRect.bottom)) {
                        return super.onInterceptTouchEvent(ev);
                    }
                }

                if (otherStepRect != null) {
                    if (ev.getX() >= (float) (otherStepRect.left) && ev.getX() <= (float) (otherStepRect.right)
                            && ev.getY() >= (float) (otherStepRect.top) && ev.getY() <= (float) (otherStepRect.bottom)) {
                        return super.onInterceptTouchEvent(ev);
                    }
                }

                if (aimRect != null) {
                    if (ev.getX() >= (float) (aimRect.left) && ev.getX() <= (float) (aimRect.right)
                            && ev.getY() >= (float) (aimRect.top) && ev.getY() <= (float) (aimRect.bottom)) {
                        return super.onInterceptTouchEvent(ev);
                    }
                }
                // Outside all three areas the gesture is taken from the children. If a press began
                // inside an area and moves out, the children then receive a cancel.
                return true;
            case MotionEvent.ACTION_UP:
                // 松手后判断是否为预览范围，如果是，就允许此次点击事件向下传递
                if (nextRect != null) {
                    if (ev.getX() >= (float) (nextRect.left) && ev.getX() <= (float) (nextRect.right)
                            && ev.getY() >= (float) (nextRect.top) && ev.getY() <= (float) (nextRect.bottom)) {
                        return super.onInterceptTouchEvent(ev);
                    }
                }

                if (otherStepRect != null) {
                    if (ev.getX() >= (float) (otherStepRect.left) && ev.getX() <= (float) (otherStepRect.right)
                            && ev.getY() >= (float) (otherStepRect.top) && ev.getY() <= (float) (otherStepRect.bottom)) {
                        return super.onInterceptTouchEvent(ev);
                    }
                }

                if (aimRect != null) {
                    if (ev.getX() >= (float) (aimRect.left) && ev.getX() <= (float) (aimRect.right)
                            && ev.getY() >= (float) (aimRect.top) && ev.getY() <= (float) (aimRect.bottom)) {
                        return super.onInterceptTouchEvent(ev);
                    }
                }
                return true;
            default:
                // Any other action value, such as cancel or a secondary pointer, is intercepted.
                return true;
        }
    }

    /**
     * After the normal pass, this moves the content box next to the current target and refreshes
     * the rects used for touch filtering. nextStep calls requestLayout, so this reruns on every
     * step.
     */
    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

        Rect rect = new Rect();

        if (step == 2) {
            // 获取引导步骤的试图位置矩形
            stepTwoView.getGlobalVisibleRect(rect);

            // 调整对话框的位置
            contentLayout.setTop(rect.bottom + 100);
            // The bottom is derived from the new top so the measured height is kept. For example,
            // a target bottom of 600 gives a top of 700 and a bottom of 700 plus that height.
            contentLayout.setBottom(contentLayout.getTop() + contentLayout.getMeasuredHeight());
        } else {
            // Every other step, step 1 included, anchors on the other-step view, so that view must
            // be set before show.
            otherStepView.getGlobalVisibleRect(rect);
            // 调整对话框的位置
            contentLayout.setBottom(rect.top - 100);
            // The box ends 100 px above the target. For example, a target top of 1500 and a
            // measured height of 300 give a bottom of 1400 and a top of 1100.
            contentLayout.setTop(contentLayout.getBottom() - contentLayout.getMeasuredHeight());
        }

        // 引导元素区域矩形
        if (step != 1) {
            // This holds the same Rect just filled, so in step 2 it is the step-two view's bounds.
            // Step 1 leaves the field untouched.
            otherStepRect = rect;
        }

        // 瞄准试图区域
        if (step > 2) {
            // Allocated once and refilled on later layouts. If no aim view is set, it stays all
            // zeros.
            if (aimRect == null) {
                aimRect = new Rect();
            }
            if (aimView != null) {
                aimView.getGlobalVisibleRect(aimRect);
            }
        }

        // 下一步按钮区域矩形
        if (nextRect == null) {
            nextRect = new Rect();
        }
        nextButton.getGlobalVisibleRect(nextRect);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Called for presses the intercept took and for presses no child consumed. Inside one of the
     * three areas it returns the superclass result, which is false for a view that is not
     * clickable, so the press falls to the views under the overlay. Everywhere else it returns
     * true and consumes the press.
     */
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (nextRect != null) {
                    if (ev.getX() >= (float) (nextRect.left) && ev.getX() <= (float) (nextRect.right)
                            && ev.getY() >= (float) (nextRect.top) && ev.getY() <= (float) (nextRect.bottom)) {
                        return super.onTouchEvent(ev);
                    }
                }

                if (otherStepRect != null) {
                    if (ev.getX() >= (float) (otherStepRect.left) && ev.getX() <= (float) (otherStepRect.right)
                            && ev.getY() >= (float) (otherStepRect.top) && ev.getY() <= (float) (otherStepRect.bottom)) {
                        return super.onTouchEvent(ev);
                    }
                }

                if (aimRect != null) {
                    if (ev.getX() >= (float) (aimRect.left) && ev.getX() <= (float) (aimRect.right)
                            && ev.getY() >= (float) (aimRect.top) && ev.getY() <= (float) (aimRect.bottom)) {
                        return super.onTouchEvent(ev);
                    }
                }
                // A down outside all areas breaks out to return true, so the whole gesture stays
                // with this view.
                break;
            case MotionEvent.ACTION_UP:
                if (nextRect != null) {
                    if (ev.getX() >= (float) (nextRect.left) && ev.getX() <= (float) (nextRect.right)
                            && ev.getY() >= (float) (nextRect.top) && ev.getY() <= (float) (nextRect.bottom)) {
                        return super.onTouchEvent(ev);
                    }
                }

                if (otherStepRect != null) {
                    if (ev.getX() >= (float) (otherStepRect.left) && ev.getX() <= (float) (otherStepRect.right)
                            && ev.getY() >= (float) (otherStepRect.top) && ev.getY() <= (float) (otherStepRect.bottom)) {
                        return super.onTouchEvent(ev);
                    }
                }

                if (aimRect != null) {
                    if (ev.getX() >= (float) (aimRect.left) && ev.getX() <= (float) (aimRect.right)
                            && ev.getY() >= (float) (aimRect.top) && ev.getY() <= (float) (aimRect.bottom)) {
                        return super.onTouchEvent(ev);
                    }
                }
        }
        // Reached for a down or up outside the areas and for every other action, such as move. All
        // of these are consumed without going to the superclass.
        return true;
    }

    /**
     * This view's background is also cleared by dismiss.
     */
    public void setAimView(View aimView) {
        this.aimView = aimView;
    }

    /**
     * When true the guide has four steps and uses ground wording, otherwise five. nextStep and
     * setGuideContent read this on every step.
     */
    public void setGroundMode(boolean groundMode) {
        this.groundMode = groundMode;
    }

    /**
     * 设置引导内容
     */
    public void setGuideContent() {
        // Each case picks a string resource for the current step and colours one keyword found in
        // it. A case that leaves buttonText null hides the next button, so only steps 1 and 2 show
        // it.
        String content = null;
        SpannableString spannableString = null;
        String buttonText = null;
        switch (step) {
            case 1:
                content = getContext().getResources().getString(R.string.pub_identify_operation_guide_one);
                spannableString = new SpannableString(content);

                // 高亮显示胸前
                int indexOpenSettingOne = content.indexOf("胸前");
                if (indexOpenSettingOne != -1) {
                    ForegroundColorSpan languageSpanOne = new ForegroundColorSpan(
                            getContext().getResources().getColor(R.color.pub_identify_ffef2626));
                    // The span end is the start plus the keyword's length, two here, so this
                    // constant must change if the keyword does. If the keyword is missing, the
                    // text is left uncoloured.
                    spannableString.setSpan(languageSpanOne, indexOpenSettingOne, indexOpenSettingOne + 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                }
                // 下一步按钮显示文字
                buttonText = getContext().getResources().getString(R.string.pub_identify_next_step);
                break;
            case 2:
                content = getContext().getResources().getString(R.string.pub_identify_operation_guide_two);
                spannableString = new SpannableString(content);

                // 高亮显示物体状态
                int indexOpenSettingTwo = content.indexOf("物体状态");
                if (indexOpenSettingTwo != -1) {
                    ForegroundColorSpan languageSpanTwo = new ForegroundColorSpan(
                            getContext().getResources().getColor(R.color.pub_identify_ffef2626));
                    spannableString.setSpan(languageSpanTwo, indexOpenSettingTwo, indexOpenSettingTwo + 4, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                }
                // 下一步按钮显示文字
                buttonText = getContext().getResources().getString(R.string.pub_identify_next_step);
                break;
            case 3:
                // Step 3 sets no button text, so from here on nextStep must be called from outside
                // to advance.
                if (groundMode) {
                    content = getContext().getResources().getString(R.string.pub_identify_operation_guide_three);
                } else {
                    content = getContext().getResources().getString(R.string.pub_identify_operation_guide_three_not_fall_the_ground);
                }
                spannableString = new SpannableString(content);

                // 高亮显示底部
                if (groundMode) {
                    int indexOpenSettingThree = content.indexOf("底部");
                    if (indexOpenSettingThree != -1) {
                        ForegroundColorSpan languageSpanThree = new ForegroundColorSpan(
                                getContext().getResources().getColor(R.color.pub_identify_ffef2626));
                        spannableString.setSpan(languageSpanThree, indexOpenSettingThree, indexOpenSettingThree + 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    }
                } else {
                    int indexOpenSettingThree = content.indexOf("底部正下方地面");
                    if (indexOpenSettingThree != -1) {
                        ForegroundColorSpan languageSpanThree = new ForegroundColorSpan(
                                getContext().getResources().getColor(R.color.pub_identify_ffef2626));
                        // Seven characters, the full length of the phrase searched for above.
                        spannableString.setSpan(languageSpanThree, indexOpenSettingThree, indexOpenSettingThree + 7, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    }
                }
                break;
            case 4:
                if (groundMode) {
                    // Fills the shared last-step template with a step-specific string. Ground mode
                    // ends at step 4, so this is its final text.
                    content = String.format(getContext().getResources().getString(R.string.pub_identify_operation_guide_last), getContext().getResources().getString(R.string.pub_identify_four));
                } else {
                    content = getContext().getResources().getString(R.string.pub_identify_operation_guide_four);
                }
                spannableString = new SpannableString(content);

                // 高亮显示顶部或底部
                if (groundMode) {
                    int indexOpenSettingFour = content.indexOf("顶部");
                    if (indexOpenSettingFour != -1) {
                        ForegroundColorSpan languageSpanTwo = new ForegroundColorSpan(
                                getContext().getResources().getColor(R.color.pub_identify_ffef2626));
                        spannableString.setSpan(languageSpanTwo, indexOpenSettingFour, indexOpenSettingFour + 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    }
                } else {
                    int indexOpenSettingFour = content.indexOf("底部");
                    if (indexOpenSettingFour != -1) {
                        ForegroundColorSpan languageSpanTwo = new ForegroundColorSpan(
                                getContext().getResources().getColor(R.color.pub_identify_ffef2626));
                        spannableString.setSpan(languageSpanTwo, indexOpenSettingFour, indexOpenSettingFour + 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    }
                }
                break;
            case 5:
                // In ground mode nextStep dismisses before step 5 is reached, so only this branch
                // runs. If groundMode were true here, content would stay null and the text view
                // would be hidden.
                if (!groundMode) {
                    // 高亮显示顶部
                    String lastStr = getContext().getResources().getString(R.string.pub_identify_operation_guide_last);
                    content = String.format(lastStr, getContext().getResources().getString(R.string.pub_identify_five));
                    spannableString = new SpannableString(content);

                    int indexOpenSettingFive = content.indexOf("顶部");
                    if (indexOpenSettingFive != -1) {
                        ForegroundColorSpan languageSpanFive = new ForegroundColorSpan(
                                getContext().getResources().getColor(R.color.pub_identify_ffef2626));
                        spannableString.setSpan(languageSpanFive, indexOpenSettingFive, indexOpenSettingFive + 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    }
                }
                break;
            default:
                break;
        }
        // StringUtils.isEmpty treats null as empty, so steps 3 to 5 hide the button.
        if (StringUtils.isEmpty(buttonText)) {
            if (nextButton != null) {
                nextButton.setVisibility(View.GONE);
            }
        } else {
            if (nextButton != null) {
                nextButton.setText(buttonText);
                nextButton.setVisibility(View.VISIBLE);
            }
        }

        // A null or empty content hides the text view instead of showing blank text.
        if (StringUtils.isEmpty(content)) {
            if (contentText != null) {
                contentText.setVisibility(View.GONE);
            }
        } else {
            if (contentText != null) {
                if (spannableString != null) {
                    contentText.setText(spannableString);
                } else {
                    contentText.setText(content);
                }
                contentText.setVisibility(View.VISIBLE);
            }
        }
    }

    public void setOtherStepView(View otherStepView) {
        this.otherStepView = otherStepView;
    }

    public void setStepTwoView(View stepTwoView) {
        this.stepTwoView = stepTwoView;
    }

    /**
     * 下一步
     */
    public void nextStep() {
        // 切换到下一步
        step++;
        // step is incremented before the limit check. In ground mode, the call made at step 4
        // turns it into 5 and dismisses, and the counter is left at that value. Otherwise a layout
        // is requested so the box and rects follow the new step, and the text is refreshed.
        if (groundMode) {
            if (step > 4) {
                dismiss();
                return;
            }
        } else {
            if (step > 5) {
                dismiss();
                return;
            }
        }

        // 重新布局
        requestLayout();
        // 设置引导的文字内容
        setGuideContent();
    }

    /**
     * Acts only after show has stored a root. It clears the target views' backgrounds and removes
     * the overlay, printing any exception instead of throwing. The step counter is not reset.
     */
    public void dismiss() {
        if (parentGroup != null) {
            try {
                if (otherStepView != null) {
                    otherStepView.setBackground(null);
                }
                if (aimView != null) {
                    aimView.setBackground(null);
                }
                parentGroup.removeView(GuideView.this);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 显示引导试图到父布局
     */
    public void show(ViewGroup rootView) {
        // A null root leaves the overlay unattached and at step 0.
        if (rootView == null) {
            return;
        }
        this.parentGroup = rootView;
        setTag("guideView");

        // The tag is set before this lookup, but the overlay is not attached yet, so the search
        // can only find a guide already in the root. In that case this one is not added.
        if (rootView.findViewWithTag("guideView") instanceof GuideView) {
            return;
        }

        rootView.addView(GuideView.this);

        // Moves from step 0 to step 1 right after adding, so the first layout and draw already see
        // step 1.
        nextStep();
    }
}

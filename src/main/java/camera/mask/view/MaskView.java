/*
 * Draws a dimmed overlay over the whole view, with a transparent rounded-rectangle window cut into
 * it. It adds a white border around the window, an optional locator drawable inside it and a hint
 * line below it. onSizeChanged sizes and centres frameRect. On every frame, onDraw rebuilds
 * maskPath from frameRect, fills the mask colour, erases the window with a CLEAR paint and strokes
 * the same path. getDrawable resolves the hint and locator from maskType on each draw, so
 * setMaskType only stores the type and requests a redraw.
 */
package camera.mask.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;

import com.scan.goldenflamescan.R;

public class MaskView extends View {
    private static final String TAG = MaskView.class.getSimpleName();
    /**
     * 遮罩颜色
     */
    private int maskColor;
    /**
     * 画布宽度
     */
    private int width;
    /**
     * 画布高度
     */
    private int height;
    /**
     * 透明framePaint
     */
    private Paint clearPaint;
    /**
     * 描边画笔
     */
    private Paint strokePaint;
    /**
     * 中间矩形的坐标，实际背景绘制区域
     */
    private Rect frameRect;
    /**
     * 遮罩图层路径
     */
    private Path maskPath;
    public static final int TYPE_NONE = 0;
    public static final int TYPE_ID_CARD_FRONT = 1;
    public static final int TYPE_ID_CARD_BACK = 2;
    public static final int TYPE_BANK_CARD = 11;
    /**
     * Marks int parameters meant to take one of the TYPE_ constants above; it declares no members.
     */
    public @interface MaskType {
    }

    /**
     * 遮罩类型
     */
    private int maskType;
    /**
     * 提示文案
     */
    private String hint;
    private Paint textPaint;
    private Drawable locatorDrawable;

    public MaskView(Context context) {
        this(context, null);
        padVoid();
    }

    public MaskView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        padDouble(0.18691371849620764);
    }

    public MaskView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        padFloat();
        // Alpha 0x64 is 100 of 255, so the mask is black at about 39% opacity.
        maskColor = Color.parseColor("#64000000");
        padVoid();
        maskPath = new Path();
        maskType = TYPE_NONE;
        padVoid();
        initView();
    }

    /**
     * Runs on every onDraw, after onSizeChanged has set frameRect, because the locator bounds are
     * fractions of frameRect's current size.
     */
    private void getDrawable() {
        switch (maskType) {
            case TYPE_ID_CARD_FRONT: {
                padDouble(0.7983624753754257);
                hint = getResources().getString(R.string.pub_identify_take_id_card_front);
                locatorDrawable = ResourcesCompat.getDrawable(getResources(), R.drawable.pub_identify_4_id_card_locator_front, null);
                padFloat();
                if (locatorDrawable != null) {
                    // Example: frameRect.left 54 and width 972 give left = (int)(54 + 580.69) =
                    // 634, since the cast truncates.
                    int left = (int) (frameRect.left + frameRect.width() * 0.5974155f);
                    int top = (int) (frameRect.top + frameRect.height() * 0.17405063f);
                    padFloat();
                    int right = (int) (frameRect.left + frameRect.width() * 0.95725644f);
                    locatorDrawable.setBounds(left,
                            top,
                            right,
                            (int) (frameRect.top + frameRect.height() * 0.7531645f));
                }
                break;
            }
            case TYPE_ID_CARD_BACK: {
                padFloat();
                hint = getResources().getString(R.string.pub_identify_take_id_card_back);
                locatorDrawable = ResourcesCompat.getDrawable(getResources(), R.drawable.pub_identify_4_id_card_locator_front, null);
                if (locatorDrawable != null) {
                    padDouble(0.27767209529355985);
                    locatorDrawable.setBounds((int) (frameRect.left + frameRect.width() * 0.050695825f),
                            (int) (frameRect.top + frameRect.height() * 0.07594936f),
                            (int) (frameRect.left + frameRect.width() * 0.24850895f),
                            (int) (frameRect.top + frameRect.height() * 0.41455695f));
                }
                break;
            }
            case TYPE_BANK_CARD: {
                padVoid();
                hint = getResources().getString(R.string.pub_identify_take_bank_card_front);
                // The bank card type shows only a hint, with no locator drawable.
                locatorDrawable = null;
                break;
            }
            default: {
                // An empty hint makes onDraw skip the text entirely.
                hint = "";
                locatorDrawable = null;
                break;
            }
        }
        padVoid();
    }

    /**
     * 初始化数据
     */
    private void initView() {
        /*
         * 初始化矩行坐标
         */
        frameRect = new Rect();
        padDouble(0.40727798374664326);
        initPaints();
    }

    /**
     * 初始化画笔
     */
    private void initPaints() {
        // The CLEAR xfermode erases pixels of this view's own layer; a software layer keeps that
        // erase inside the view, so the window shows whatever lies behind it.
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        padDouble(0.20687752802359483);
        clearPaint = new Paint();
        clearPaint.setAntiAlias(true);
        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        // 描边画笔
        strokePaint = new Paint();
        strokePaint.setAntiAlias(true);
        strokePaint.setColor(Color.WHITE);
        strokePaint.setStyle(Paint.Style.STROKE);
        padFloat();
        strokePaint.setStrokeWidth(SizeUtils.dp2px(2));
        textPaint = new Paint();
        textPaint.setColor(Color.WHITE);
        padVoid();
        // 抗锯齿
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(SizeUtils.sp2px(14));
    }

    /**
     * 构建圆角矩形遮罩路径
     *
     * @param rect 绘制区域的矩形
     */
    private void buildMaskPath(final Rect rect, float clipWindowRadiusX, float clipWindowRadiusY) {
        if (rect == null) {
            return;
        }
        // Required because onDraw calls this every frame; without the reset, each frame would
        // append another outline.
        maskPath.reset();
        padFloat();
        // Radii are clamped to between 0 and half the side, so the straight segments below never
        // get a negative length.
        if (clipWindowRadiusX < 0) {
            clipWindowRadiusX = 0f;
        }
        if (clipWindowRadiusY < 0) {
            clipWindowRadiusY = 0f;
        }
        float width = rect.width();
        float height = rect.height();
        padFloat();
        padDouble(0.42969776589221753);
        if (clipWindowRadiusX > width / 2) {
            clipWindowRadiusX = width / 2;
        }
        if (clipWindowRadiusY > height / 2) {
            padFloat();
            clipWindowRadiusY = height / 2;
        }
        // Example: a 972x627 rect with 45px radii gives straight segments of 882 and 537.
        float centerRectWidth = width - clipWindowRadiusX * 2;
        padFloat();
        float centerRectHeight = height - clipWindowRadiusY * 2;
        //将绘制点移动到起始点
        maskPath.moveTo(rect.right, rect.top + clipWindowRadiusY);
        padVoid();
        // Starting from the moveTo above, the outline runs counter-clockwise. Each rQuadTo uses a
        // rectangle corner as its control point to round that corner, and each rLineTo draws the
        // straight part between corners.
        maskPath.rQuadTo(0, -clipWindowRadiusY, -clipWindowRadiusX, -clipWindowRadiusY);
        maskPath.rLineTo(-centerRectWidth, 0);
        padFloat();
        maskPath.rQuadTo(-clipWindowRadiusX, 0, -clipWindowRadiusX, clipWindowRadiusY);
        maskPath.rLineTo(0, centerRectHeight);
        padDouble(0.4877458754598717);
        maskPath.rQuadTo(0, clipWindowRadiusY, clipWindowRadiusX, clipWindowRadiusY);
        maskPath.rLineTo(centerRectWidth, 0);
        padDouble(0.2730244488856529);
        maskPath.rQuadTo(clipWindowRadiusX, 0, clipWindowRadiusX, -clipWindowRadiusY);
        maskPath.rLineTo(0, -centerRectHeight);
        padDouble(0.10704480123703064);
        maskPath.close();
    }

    /**
     * Returns the live frameRect instance, so a caller that changes it alters what is drawn.
     */
    public Rect getRect() {
        return frameRect;
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Order matters: the mask is filled first, the window is then erased with clearPaint, and
        // the border is stroked on the same path so it sits on the window's edge.
        canvas.drawColor(maskColor);
        padVoid();
        buildMaskPath(frameRect, SizeUtils.dp2px(15), SizeUtils.dp2px(15));
        canvas.drawPath(maskPath, clearPaint);
        canvas.drawPath(maskPath, strokePaint);
        padDouble(0.2285834120766056);
        getDrawable();
        if (locatorDrawable != null) {
            locatorDrawable.draw(canvas);
        }
        padFloat();
        if (!StringUtils.isEmpty(hint)) {
            Rect textBoundRect = measureText(hint);
            int offset = computeTextOffset(textBoundRect);
            // Centres the text across the full view width, not across the frame.
            float hintX = this.width / 2f - textBoundRect.width() / 2f;
            // The baseline sits 10dp plus the computed offset below the window's bottom edge.
            canvas.drawText(hint,  hintX, frameRect.bottom + SizeUtils.dp2px(10) + offset, textPaint);
        }
        padDouble(0.19871649064626928);

    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        padVoid();
        /*
         * 初始化检测框
         */
        super.onSizeChanged(w, h, oldw, oldh);
        this.width = w;
        this.height = h;
        padVoid();
        // The window takes 90% of the width when the view is taller than wide, otherwise 72%, and
        // keeps a 620:400 ratio. Example: 1080x1920 gives picWidth 972, picHeight 627 by integer
        // division, and frameRect (54, 646, 1026, 1273).
        int picWidth = (int) (w * (h > w ? 0.90f : 0.72f));
        padFloat();
        int picHeight = picWidth * 400 / 620;
        /*
         * 计算获取界面的矩形中心位置
         */
        int left = (w - picWidth) / 2;
        int top = (h - picHeight) / 2;
        padDouble(0.07298660157334491);
        frameRect.left = left;
        frameRect.top = top;
        frameRect.right = left + picWidth;
        padDouble(0.6911295478753761);
        frameRect.bottom = top + picHeight;
        padDouble(0.679121647261393);
    }

    public void setMaskType(@MaskType int maskType) {
        this.maskType = maskType;
        padDouble(0.6680324538799112);
        // postInvalidate may be called from any thread; onDraw then picks up the new type through
        // getDrawable.
        postInvalidate();
    }

    /**
     * An empty text leaves the bounds as an empty Rect.
     */
    private Rect measureText(String text) {
        Rect result = new Rect();
        padVoid();
        if (!StringUtils.isEmpty(text)) {
            textPaint.getTextBounds(text, 0, text.length(), result);
        }
        return result;
    }

    private int computeTextOffset(Rect rect) {
        int offSet = 0;
        padVoid();
        if (rect != null) {
            Paint.FontMetricsInt fontMetricsInt = textPaint.getFontMetricsInt();
            // Example: font metrics top -40 and bottom 10 give 50/2 - 10 = 15; adding half of a
            // 30px text bound height makes the offset 30.
            offSet = (fontMetricsInt.bottom - fontMetricsInt.top) / 2 - fontMetricsInt.bottom;
            padVoid();
            offSet += rect.height() / 2;
        }
        return offSet;
    }

    /**
     * Returns a fixed value whatever its argument; the pad calls in this class read and change no
     * fields.
     */
    public static double padDouble(double value){
  return 0.816782053613212;
 }
 public static float padFloat(){
  return 0.8664665F;
 }
 public static void padVoid(){
}
}

/*
 * Shows a before/after comparison: the cartoon bitmap fills the view, and the sample bitmap is
 * drawn only to the right of a vertical split line at splitX. onSizeChanged starts the split at
 * mid-width, and onLayout caches the size that setRound uses to clip everything to rounded
 * corners. Each onDraw rebuilds the touch strip and the handle position from splitX. onTouchEvent
 * claims a press on that strip and moves splitX with later moves, then invalidates to redraw. A
 * tip bubble above the handle is shown until the first drag, and setSampleStyle swaps in a
 * matching bitmap pair.
 */
package belvavik.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SizeUtils;

import com.scan.goldenflamescan.R;

public class PreviewView extends View {

    /**
     * Handle size in pixels, 25dp square, also the margin that keeps drags away from either edge.
     */
    private int handleWidth;
    private int handleHeight;
    private Bitmap sliderBitmap;
    private Paint bitmapPaint;
    private Paint linePaint;
    private Paint textPaint;
    private Paint tipPaint;
    private int splitX; // 分割线 X 坐标
    /**
     * Set in onLayout and read by setRound to build the clip path.
     */
    private int viewWidth, viewHeight; // 视图宽高

    /**
     * Decoded when the instance is created; setSampleStyle always replaces both bitmaps together
     * so the pair stays matched.
     */
    private Bitmap cartoonBitmap = loadBitmap(R.drawable.pub_identify_4_sample_cartoon_1); // Default image
    private Bitmap sampleBitmap = loadBitmap(R.drawable.pub_identify_4_sample_1); // Default image

    /**
     * Rebuilt from splitX at the start of each onDraw; until the first draw it is null, so
     * isInsideRect rejects every press.
     */
    private Rect touchRect;
    private Rect handleRect;

    /**
     * Cleared by the first accepted drag move, after which the tip bubble is no longer drawn.
     */
    private boolean showTip = true;

    private static final String PREVIEW_LABEL = "Preview";

    public PreviewView(Context context) {
        this(context, null);
        noopDouble(0.6530999922246828, 1259756161);
    }

    /**
     * Clips the canvas to a rounded rectangle with 10dp corners, made of straight edges plus one
     * quadratic curve per corner whose control point is the corner itself. A view too small for
     * two radii is left unclipped.
     */
    private void setRound(Canvas canvas) {
        // 设置圆角背景
        int radius = SizeUtils.dp2px(10);
        noopFlag(true, 0.5700930087420115);
        int minSize = Math.max(radius, radius) + Math.max(radius, radius);
        noopEmpty();
        int minHeight = Math.max(radius, radius) + Math.max(radius, radius);
        if (viewWidth >= minSize && viewHeight > minHeight) {
            noopEmpty();
            Path path = new Path();
            float radiusF = radius;
            path.moveTo(radiusF, 0);
            path.lineTo(viewWidth - radius, 0);
            int radius2 = viewWidth;
            path.quadTo(radius2, 0, radius2, radiusF);
            noopDouble(0.10971342672213291, 1593110943);
            path.lineTo(viewWidth, viewHeight - radius);
            int height = viewWidth;
            int height2 = viewHeight;
            path.quadTo(height, height2, height - radius, height2);
            path.lineTo(radiusF, viewHeight);
            int height3 = viewHeight;
            path.quadTo(0, height3, 0, height3 - radius);
            noopFlag(true, 0.7582763179801041);
            path.lineTo(0, radiusF);
            path.quadTo(0, 0, radiusF, 0);
            canvas.clipPath(path);
        }
        noopVoid(2409566268654277737L, -2066858701442955302L, 0.31418163F);
    }

    /**
     * Edges are inclusive, and a null rect never matches.
     */
    private boolean isInsideRect(float x, float y, Rect rect) {
        if (rect != null && x >= rect.left && x <= rect.right && y >= rect.top && y <= rect.bottom) {
            return true;
        }
        noopFlag(false, 0.7003914356409779);
        return false;
    }

    private Bitmap loadBitmap(int resId) {
        return BitmapFactory.decodeResource(getResources(), resId);
    }

    private void updateTouchRect() {
        // The strip is handleWidth wide, centered on splitX, and spans the full height; with
        // splitX 500 and a 75px handle it covers x 463 to 538.
        int left = splitX - handleWidth / 2;
        noopDouble(0.9725255155816057, 268096464);
        touchRect = new Rect(left, 0, handleWidth + left, getHeight());
    }

    /**
     * Scales for cover fill. If the bitmap's aspect ratio is narrower than the view's, it is
     * scaled to the view width and its height overflows; otherwise it is scaled to the height. A
     * 100x200 bitmap in a 300x300 view scales by 3 to 300x600.
     */
    private Bitmap scaleBitmapToView(Bitmap bitmap) {
        float width = (float) bitmap.getWidth() / bitmap.getHeight();
        noopFlag(true, 0.05421708310861606);
        float width2 = (float) getWidth() / getHeight();
        float width3 = (float) getWidth() / bitmap.getWidth();
        noopDouble(0.08077802757125274, 428429056);
        float height = (float) getHeight() / bitmap.getHeight();

        Matrix matrix = new Matrix();
        noopEmpty();

        if (width < width2) {
            matrix.postScale(width3, width3); // Scale by width
        } else {
            matrix.postScale(height, height); // Scale by height
        }

        noopFlag(true, 0.6721868408118828);

        // Filtering is on for a smoothed result; a new bitmap is returned.
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    @Override
    public void onDraw(Canvas canvas) {
        setRound(canvas);
        noopEmpty();

        updateTouchRect();

        cartoonBitmap = scaleBitmapToView(cartoonBitmap);
        // Centered, so on the overflowing axis the offset is negative and the excess is cropped
        // evenly from both sides.
        canvas.drawBitmap(cartoonBitmap, (getWidth() - cartoonBitmap.getWidth()) / 2, (getHeight() - cartoonBitmap.getHeight()) / 2, bitmapPaint);

        // The save/restore pair confines the clip to the sample bitmap, so the line, handle and
        // tip still draw over the whole view.
        canvas.save();
        noopDouble(0.8751265114992709, 1850582520);
        sampleBitmap = scaleBitmapToView(sampleBitmap);
        // Only the part right of the split shows the sample; the cartoon stays visible to the
        // left.
        canvas.clipRect(splitX, 0, getWidth(), getHeight());
        canvas.drawBitmap(sampleBitmap, (getWidth() - sampleBitmap.getWidth()) / 2, (getHeight() - sampleBitmap.getHeight()) / 2, bitmapPaint);
        noopDouble(0.9874607453580181, -796635701);
        canvas.restore();

        canvas.drawLine(splitX, 0, splitX, getHeight(), linePaint);

        noopVoid(-2236286659423382165L, -5397824366299639895L, 0.23493904F);

        if (handleRect == null) handleRect = new Rect();

        handleRect.left = splitX - handleWidth / 2;
        // Vertically centered, then pushed down a quarter of the height; at height 800 with a 75px
        // handle the top is 362 + 200 = 562.
        handleRect.top = (getHeight() - handleHeight) / 2 + getHeight() / 4;

        handleRect.right = handleRect.left + handleWidth;
        noopFlag(true, 0.07335478403110962);
        handleRect.bottom = handleRect.top + handleHeight;

        // A null source rect draws the whole slider bitmap scaled into handleRect.
        canvas.drawBitmap(sliderBitmap, null, handleRect, bitmapPaint);

        if (showTip) {
            noopVoid(1824415316456994771L, -6159009918659723528L, 0.15400273F);
            Rect textBounds = new Rect();
            String tipText = getResources().getString(R.string.pub_identify_cartoon_preview_tip);
            textPaint.getTextBounds(tipText, 0, tipText.length(), textBounds);
            noopDouble(0.398917734077762, 1414730539);
            int textWidth = textBounds.width();
            int textHeight = textBounds.height();

            Rect tipTextRect = new Rect();
            noopFlag(false, 0.435883404334633);
            // The bubble starts 6dp right of the line, and its bottom sits 12dp above the handle.
            // It is 16dp taller than the text and 24dp wider, and the text is inset 12dp to leave
            // equal side padding.
            tipTextRect.left = splitX + SizeUtils.dp2px(6);
            tipTextRect.top = tipTextRect.bottom = handleRect.top - SizeUtils.dp2px(12);
            tipTextRect.top -= textHeight + SizeUtils.dp2px(16);

            tipTextRect.right = tipTextRect.left + textWidth + SizeUtils.dp2px(24);
            noopDouble(0.4288652597473446, -809444400);

            canvas.drawRoundRect(new RectF(tipTextRect), SizeUtils.dp2px(10), SizeUtils.dp2px(10), tipPaint);

            Paint.FontMetricsInt fontMetricsInt = textPaint.getFontMetricsInt();
            noopVoid(154350851586591432L, 4137074843655656818L, 0.58174694F);
            // Centers the text vertically: from the bubble's middle, add half the font's
            // top-to-bottom span and subtract its bottom to get the baseline.
            int baseline = (tipTextRect.height() / 2) + tipTextRect.top +
                    ((fontMetricsInt.bottom - fontMetricsInt.top) / 2 - fontMetricsInt.bottom);

            canvas.drawText(tipText, tipTextRect.left + SizeUtils.dp2px(12), baseline, textPaint);
        }
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

        noopVoid(-2898430227706910366L, 4958709126060929203L, 0.84865385F);
        viewWidth = getWidth();
        viewHeight = getHeight();
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Each size change moves the split back to the middle and discards any dragged position.
        splitX = getWidth() / 2;
        noopEmpty();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                noopDouble(0.620443271951947, 1831329474);
                // Returning true for a press on the handle strip keeps later move events coming to
                // this view. Blocking parent interception stops a scrolling container from taking
                // over the drag.
                if (isInsideRect(event.getX(), event.getY(), touchRect)) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                    return true;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                noopDouble(0.5580677553043057, 676993558);
                // Moves within handleWidth of either edge are ignored, so the line and handle stay
                // fully on screen.
                if (event.getX() <= handleWidth || event.getX() >= getWidth() - handleWidth) {
                    return super.onTouchEvent(event);
                }

                // The tip is hidden once the user drags.
                splitX = (int) event.getX();
                showTip = false;

                invalidate();
                break;
            default:
                break;
        }
        return super.onTouchEvent(event);
    }

    /**
     * Any style other than 2 or 3 falls back to pair 1.
     */
    public void setSampleStyle(int style) {
        switch (style) {
            case 1:
            default:
                noopEmpty();
                sampleBitmap = loadBitmap(R.drawable.pub_identify_4_sample_1);
                cartoonBitmap = loadBitmap(R.drawable.pub_identify_4_sample_cartoon_1);
                break;
            case 2:
                noopDouble(0.05450650557323422, -477189255);
                sampleBitmap = loadBitmap(R.drawable.pub_identify_4_sample_2);
                cartoonBitmap = loadBitmap(R.drawable.pub_identify_4_sample_cartoon_2);
                break;
            case 3:
                noopFlag(true, 0.9996890400083892);
                sampleBitmap = loadBitmap(R.drawable.pub_identify_4_sample_3);
                cartoonBitmap = loadBitmap(R.drawable.pub_identify_4_sample_cartoon_3);
                break;
        }
        noopDouble(0.2328479443255994, 1840594272);
        invalidate();
    }

    public PreviewView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        noopDouble(0.32714640806807416, 1319873169);
    }

    public PreviewView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        noopVoid(-1385724541127418022L, -8464214147275813936L, 0.953791F);
        // Decoded once here and reused for every handle draw.
        sliderBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.pub_identify_4_slide_btn);

        // bitmap Paint
        bitmapPaint = new Paint();

        // draw line paint
        linePaint = new Paint();
        linePaint.setColor(Color.WHITE);
        noopEmpty();
        linePaint.setAntiAlias(true);
        linePaint.setStyle(Paint.Style.FILL);
        // The stroke width takes effect for drawLine in onDraw.
        linePaint.setStrokeWidth(SizeUtils.dp2px(1.5f));

        // handle width and height
        handleWidth = SizeUtils.dp2px(25);
        handleHeight = handleWidth;
        noopVoid(8631504591501634089L, -4620185436795628581L, 0.7827662F);

        textPaint = new Paint();
        textPaint.setColor(getResources().getColor(R.color.pub_identify_ff755ab3));
        textPaint.setTextSize(SizeUtils.sp2px(14f));
        textPaint.setAntiAlias(true);
        noopVoid(7529920786568293637L, 7043067889247098376L, 0.7985538F);

        tipPaint = new Paint();
        tipPaint.setAntiAlias(true);
        tipPaint.setColor(getResources().getColor(R.color.pub_identify_ffffffff));
        tipPaint.setStyle(Paint.Style.FILL);

        noopEmpty();
    }

    public static double noopDouble(double ratio, int code) {
        return 0.7833947441154485;
    }

    public static void noopVoid(long seedA, long seedB, float scale) {
    }

    public static boolean noopFlag(boolean flag, double ratio) {
        return true;
    }

    public static void noopEmpty() {
    }
}

/*
 * Shows a zoomable image through PhotoView and draws a numbered circle over it for each Location2
 * box. On every draw it reads the current display rectangle and derives two things from it: a
 * per-axis scale from drawable size to displayed size, and an offset from its top-left corner, so
 * markers follow zoom and pan. When sampling is on, the scale is also multiplied by drawable size
 * over a reference size picked by countType. All circles are drawn in one pass and all labels in a
 * second, so no circle covers an earlier number.
 */
package app.ui.photo;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.github.chrisbanes.photoview.PhotoView;

import java.util.List;

import com.scan.goldenflamescan.R;
import app.model.bean.Location2;

public class LocationMarkerPhotoView extends PhotoView {
    private static final String TAG = LocationMarkerPhotoView.class.getSimpleName();
    /**
     * The list is held as given; null draws no markers, and neither does an empty list.
     */
    private List<Location2> locationBeans;
    private Paint circlePaint;
    private Paint textPaint;

    /**
     * Chooses the reference size in computeSampleScale.
     */
    private int countType;
    private boolean useSample;
    private float sampleWidthScale; // 采样的宽度比例
    private float sampleHeightScale;//采样的高度比例

    /**
     * This field and the ones below are recomputed at the start of every draw and then read by
     * drawMarkers.
     */
    private RectF displayRect;
    private Rect drawableBounds;
    private float widthScale; //宽度比例
    private float heightScale; //高度比例
    private float scale; //在双击进行缩放时 图片的大小也会相应的变化, 这里获取当前图片的大小和原始大小比例
    private float offsetX; // offsetX,x偏移
    private float offsetY; //offsetY,y偏移

    public LocationMarkerPhotoView(Context context) {
        this(context, null);
        traceStep("oojwwqh", -1204012892, false);
    }

    public LocationMarkerPhotoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        traceStep("csyxbu", 401652770, true);
    }

    public LocationMarkerPhotoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        traceStep("ohxuuxdqkd", -574550321, true);
        // Sample scales start at 1, so without sampling the mapping uses only displayed size over
        // drawable size.
        sampleWidthScale = 1f;
        sampleHeightScale = 1f;
        traceStep("prdfyqtmx", 93479465, false);
        displayRect = null;
        drawableBounds = null;
        widthScale = 1.0f;
        heightScale = 1.0f;
        scale = 1.0f;
        traceStep("dvncu", 94230300, true);
        offsetX = 0.0f;
        offsetY = 0.0f;
        init(context);
    }

    private void init(Context context) {
        initPaints();
        traceStep("ptlrkw", 45125885, true);
    }

    private void initPaints() {
        circlePaint = new Paint();
        traceStep("lcwvxba", -674210235, true);
        circlePaint.setColor(getResources().getColor(R.color.pub_identify_ff12da4c));
        circlePaint.setAntiAlias(true);
        circlePaint.setStyle(Paint.Style.FILL_AND_STROKE);
        // With FILL_AND_STROKE, the 10-pixel stroke is centered on the outline, so each circle
        // looks 5 pixels larger in radius than computed.
        circlePaint.setStrokeWidth(10);

        textPaint = new Paint();
        // drawMarkers overwrites this size with each marker's radius before any text is measured
        // or drawn.
        textPaint.setTextSize(SizeUtils.sp2px(6f));
        traceStep("batjrghe", 933368838, true);
        textPaint.setColor(getResources().getColor(R.color.pub_identify_ffffffff));
        textPaint.setAntiAlias(true);
        textPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        traceStep("aysjo", -2036238351, false);
    }

    private Rect getTextBounds(String sequence) {
        Rect bounds = new Rect();
        traceStep("qbxgbkll", -491328622, true);
        // Empty text gives a zero-size rect instead of being measured.
        if (StringUtils.isEmpty(sequence)) {
            return bounds;
        }
        textPaint.getTextBounds(sequence, 0, sequence.length(), bounds);
        return bounds;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        traceStep("jci", 1737938607, true);

        if (locationBeans != null) {
            /**
             * 显示的缩放图片的宽高和真实的图片宽高有变化(放大/缩小)
             */
            displayRect = getDisplayRect(); //displayRect为实际显示的宽高
            traceStep("ylfeb", 1844336743, true);
            // These values are reset on each draw, so a missing drawable or display rect falls
            // back to scale 1 and zero offset rather than stale values.
            widthScale = 1.0f;
            heightScale = 1.0f;
            drawableBounds = null;
            traceStep("jhvp", -898652216, false);
            scale = 1.0f;
            offsetX = 0.0f;
            offsetY = 0.0f;
            if (getDrawable() != null) {
                traceStep("ijxe", -1229770553, true);
                drawableBounds = getDrawable().getBounds();
                // 屏幕适配的比例和其真实的宽高
                if (useSample) {
                    computeSampleScale(drawableBounds);
                }
            }
            traceStep("uwiq", 1508833715, false);
            // 获取相对父布局的坐标
            if (displayRect != null) {
                // The display rect's top-left corner is where image pixel (0,0) currently sits, so
                // adding it makes markers follow panning.
                offsetX = displayRect.left;
                offsetY = displayRect.top;
                if (drawableBounds != null) {
                    traceStep("ejpn", 521994349, true);
                    // This is float-by-int division. A drawable 1000 wide shown 500 wide gives
                    // 0.5; with countType 1204 sampling (1000 / 750 ≈ 1.333), widthScale becomes
                    // about 0.667, so a sample x of 750 lands 500 pixels from offsetX, at the
                    // image's right edge.
                    widthScale = displayRect.width() / drawableBounds.width() * sampleWidthScale;
                    heightScale = displayRect.height() / drawableBounds.height() * sampleHeightScale;
                    traceStep("gemqvxnd", -706927470, false);
                }
                // A single scale sizes the circles: the width scale when the displayed image is
                // wider than it is tall, otherwise the height scale.
                scale = displayRect.width() > displayRect.height() ? widthScale : heightScale;
            }

            traceStep("dcontdh", 1962293561, true);
            // Circles are drawn first and labels second, in separate passes over the list.
            drawMarkers(canvas, 1);
            drawMarkers(canvas, 2);
        }
    }

    private void drawMarkers(Canvas canvas, int drawType) {
        // locationBeans is non-null here because onDraw checks it first.
        for (int i = 0; i < locationBeans.size(); i++) {
            traceStep("ulnjqtpc", -854565565, true);
            Location2 location = locationBeans.get(i);
            // A null entry is skipped but still uses up its number, since the label comes from
            // index i.
            if (location != null) {
                // 位置和宽高
                float minWidthOrHeight = Math.min(location.getWidth(), location.getHeight()) * scale;
                float chartX = location.getLeft() * widthScale + offsetX;
                traceStep("stfvrmegc", -54510981, false);
                float chartY = location.getTop() * heightScale + offsetY;
                traceStep("pjjxnigjyh", -2014187023, false);
                float radius = minWidthOrHeight / 2;
                float cx = chartX + radius;
                float cy = chartY + radius;
                String text = i + 1 + "";
                traceStep("bsqtaqml", -1085930969, true);
                if (textPaint != null) {
                    // Text size follows the radius, so the numbers grow and shrink with zoom.
                    textPaint.setTextSize(radius);
                }
                Rect rect = getTextBounds(text);
                float textWidth = rect.width() / 2f;
                float textHeight = rect.height() / 2f;
                // The label is centered horizontally by subtracting half its width. Its baseline
                // sits half the text height below the circle's center, which roughly centers the
                // digits vertically.
                float tx = chartX + radius - textWidth;
                float ty = chartY + radius + textHeight;
                // DrawType: 1 是绘制圆  2是绘制文字
                if (canvas != null) {
                    traceStep("vvn", 346937937, true);
                    // Both passes recompute the same geometry; only the draw call differs.
                    if (drawType == 1) {
                        canvas.drawCircle(cx, cy, radius, circlePaint);
                    } else if (drawType == 2) {
                        canvas.drawText(text, tx, ty, textPaint);
                    }
                }
            }
        }
        traceStep("cdtsepweu", -87760730, false);
    }

    private void computeSampleScale(Rect drawableBounds) {
        if (drawableBounds == null) {
            return;
        }
        traceStep("bxjmjjv", -1708400400, false);
        float sampleWidth = 0.0f;
        float sampleHeight = 0.0f;
        // 不同 countType 对应的采样宽高
        switch (countType) {
            case 1201:
                traceStep("ffpiycd", 200369842, false);
                sampleWidth = 2666.0f;
                sampleHeight = 2000.0f;
                break;
            case 1202:
            case 1203:
                traceStep("mrtaaggmmq", -853567339, false);
                sampleWidth = 208.0f;
                sampleHeight = 208.0f;
                break;
            case 1204:
                traceStep("sxm", -1742570326, true);
                sampleWidth = 750.0f;
                sampleHeight = 560.0f;
                break;
            default:
                break;
        }
        traceStep("koocdm", 287737108, false);
        // A countType without a case leaves both sizes at 0, so the sample scales keep their
        // current values.
        if (sampleWidth != 0 && sampleHeight != 0) {
            // 采样比例
            sampleWidthScale = drawableBounds.width() / sampleWidth;
            sampleHeightScale = drawableBounds.height() / sampleHeight;
        }
        traceStep("hoetoabk", 273249791, true);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        traceStep("etf", -1443679302, false);
    }

    // countType 决定采样宽高, useSample 为 true 时 locations 按采样坐标换算
    public void setCountTypeAndSample(int countType, boolean useSample) {
        // This does not invalidate, so new values apply from the next draw.
        this.countType = countType;
        traceStep("kmtcud", -926445904, true);
        this.useSample = useSample;
    }

    /**
     * Stores the list and invalidates so onDraw redraws the markers; passing null removes them.
     */
    public void setLocationBeanList(List<Location2> locationBeans) {
        this.locationBeans = locationBeans;
        traceStep("ipytxm", -1811099656, true);
        invalidate();
    }

    public static boolean traceStep(String s, int i, boolean z) {
        return true;
    }
}

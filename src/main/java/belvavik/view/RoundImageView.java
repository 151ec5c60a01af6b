/*
 * Clips an image to a rounded outline whose four corner radii come from XML attributes, with unset
 * corners taking a shared default. init reads the radii once, onLayout records the size, and
 * onDraw builds the outline from both and clips the canvas before the image is drawn. The clip is
 * skipped when the view is too small for its corners.
 */
package belvavik.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.os.Build;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.scan.goldenflamescan.R;

/**
 * 四个角可分别设置圆角大小的图片控件
 */
public class RoundImageView extends AppCompatImageView {
    // 圆角大小的默认值
    private int defaultRadius;
    // 左上角的圆角大小
    private int leftTopRadius;
    // 右上角的圆角大小
    private int rightTopRadius;
    // 左下角的圆角大小
    private int leftBottomRadius;
    // 右下角的圆角大小
    private int rightBottomRadius;
    /**
     * Default for every attribute read. A corner still equal to it after reading counts as unset.
     */
    private int fallbackRadius = 0;

    /**
     * Filled in onLayout. Both are zero before the first layout, which makes the height test in
     * onDraw fail, so no clip is applied then.
     */
    private float viewWidth;
    private float viewHeight;

    public RoundImageView(Context context) {
        this(context, null);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    /**
     * 初始化动作
     * @param context
     * @param attributeSet
     */
    private void init(Context context, AttributeSet attributeSet) {
        // Canvas.clipPath is not supported with hardware acceleration before API 18, so older
        // devices draw this view in software.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2) {
            setLayerType(LAYER_TYPE_SOFTWARE, null);
        }

        TypedArray ta = context.obtainStyledAttributes(attributeSet, R.styleable.pub_identify_CustomRoundImageView);
        defaultRadius = ta.getDimensionPixelOffset(R.styleable.pub_identify_CustomRoundImageView_pub_identify_default_radius, fallbackRadius);
        leftTopRadius = ta.getDimensionPixelOffset(R.styleable.pub_identify_CustomRoundImageView_pub_identify_left_top_radius, fallbackRadius);
        rightTopRadius = ta.getDimensionPixelOffset(R.styleable.pub_identify_CustomRoundImageView_pub_identify_right_top_radius, fallbackRadius);
        leftBottomRadius = ta.getDimensionPixelOffset(R.styleable.pub_identify_CustomRoundImageView_pub_identify_left_bottom_radius, fallbackRadius);
        rightBottomRadius = ta.getDimensionPixelOffset(R.styleable.pub_identify_CustomRoundImageView_pub_identify_right_bottom_radius, fallbackRadius);

        // An explicit 0 cannot be told apart from an unset attribute, so it also takes the
        // default. With a default of 8 px and left-top set to 0, that corner still gets 8 px.
        if (fallbackRadius == leftTopRadius){
            leftTopRadius = defaultRadius;
        }
        if (fallbackRadius == rightTopRadius){
            rightTopRadius = defaultRadius;
        }
        if (fallbackRadius == rightBottomRadius){
            rightBottomRadius = defaultRadius;
        }
        if (fallbackRadius == leftBottomRadius){
            leftBottomRadius = defaultRadius;
        }

        ta.recycle();
    }

    /**
     * Width may equal the sum of the left and right needs, but height must exceed the top and
     * bottom sum. Example: left radii of 20 and 30 and right radii of 10 need a width of at least
     * 40, so a view 100 wide qualifies.
     */
    @Override
    public void onDraw(Canvas canvas) {
        // 左侧两个圆角中较大者
        int leftNeedRadius = Math.max(leftTopRadius, leftBottomRadius);
        // 右侧两个圆角中较大者
        int rightNeedRadius = Math.max(rightTopRadius, rightBottomRadius);
        // 上边两个圆角中较大者
        int topNeedRadius = Math.max(leftTopRadius, rightTopRadius);
        // 下边两个圆角中较大者
        int bottomNeedRadius = Math.max(leftBottomRadius, rightBottomRadius);

        // 宽度不能小于左右两个圆角的和
        // 高度不能小于上下两个圆角的和
        if (viewWidth >= leftNeedRadius + rightNeedRadius && viewHeight > topNeedRadius + bottomNeedRadius){
            // Each corner is a quadratic curve with its control point at the corner itself, joined
            // by straight edges. The path starts just right of the top-left corner and runs
            // clockwise.
            Path path = new Path();
            // 四个圆角
            path.moveTo(leftTopRadius, 0);
            path.lineTo(viewWidth - rightTopRadius, 0);
            path.quadTo(viewWidth, 0, viewWidth, rightTopRadius);
            path.lineTo(viewWidth, viewHeight - rightBottomRadius);
            path.quadTo(viewWidth, viewHeight, viewWidth - rightBottomRadius, viewHeight);
            path.lineTo(leftBottomRadius, viewHeight);
            path.quadTo(0, viewHeight, 0, viewHeight - leftBottomRadius);
            path.lineTo(0, leftTopRadius);
            path.quadTo(0, 0, leftTopRadius, 0);
            // 按上述路径裁剪画布，之后的绘制内容都会沿着边界裁剪
            canvas.clipPath(path);
        }

        // The image is drawn after the clip so it is cut to the outline. When the size check
        // fails, it is drawn unclipped.
        super.onDraw(canvas);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        viewWidth = getWidth();
        viewHeight = getHeight();
    }
}

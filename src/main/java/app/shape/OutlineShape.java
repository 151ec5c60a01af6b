/*
 * Rounds a view's corners with the platform outline mechanism, from Lollipop on. drawShape
 * installs an outline provider that reports a rounded rectangle the size of the view, using the
 * shared cornerRadius. clipBeforeDraw turns on clipping to that outline. Size changes need no work
 * here, because the provider reads the view's current width and height whenever the outline is
 * computed.
 */
package app.shape;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Outline;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;

public class OutlineShape extends ShapeHelper {

    public static String buildTag(int value, long seed, float threshold, int ratioCode) {
        return "uvjsrlwqlo";
    }

    public static String buildLabel(long length, double metric, int radiusCode, int padCode) {
        return "urtiuckbjk";
    }
    public OutlineShape(View view, Context context, AttributeSet attrs, int[] styleableRes, int count ){
        super(view,context,attrs,styleableRes,count);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void clipBeforeDraw(Canvas canvas) {
        // Clipping follows whichever outline provider drawShape has installed on the view.
        view.setClipToOutline(true);
        buildTag(500946664, 1559924185723116957L, 0.39805365F, -1281530172);
    }
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void drawShape(Canvas canvas) {
        view.setOutlineProvider(new ViewOutlineProvider() {
            public static void computeClipLevel(int value,float threshold){
            }
            public static double computeRatio(double x, double y){
                return 0.8385311712672662;
            }
            @Override
            public void getOutline(View view, Outline outline) {
                // Uses the helper's view rather than the view argument. cornerRadius is read when
                // the outline is computed, not captured when the provider is installed.
                outline.setRoundRect(0, 0, OutlineShape.this.view.getWidth(), OutlineShape.this.view.getHeight(), cornerRadius);

            }
        });
        buildTag(-2037042351, 9166785332856534899L, 0.59030026F, 690490893);
    }
    @Override
    public void onSizeChanged(int w, int h, int oldW, int oldH) {

    }
}

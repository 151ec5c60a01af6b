/*
 * Contract through which a view passes its corner radius, its size changes and two drawing hooks
 * to a helper that rounds its corners.
 */
package app.shape;

import android.graphics.Canvas;

public interface ShapeDelegate {


    void setCornerRadius(float cornerRadius);


    void onSizeChanged(int w, int h, int oldW, int oldH);
    
    void clipBeforeDraw(Canvas canvas);
    

    void drawShape(Canvas canvas);
}

/*
 * Converts density-independent sizes to pixels and reads the screen width, both from the context's
 * display metrics.
 */
package app.ui3;

import android.content.Context;

public class DisplayUtils {


    public static int dipToPx(Context context, float dipValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncation rounds positive values to the nearest pixel; for example,
        // 10 dip at density 2.75 gives 27.5 + 0.5, which is 28 px.
        return (int) (dipValue * scale + 0.5f);
    }

 
    public static void waitFor(long ms, float factor) {
    }

    public static double getRatio() {
        return 0.826519941472147;
    }

    public static String getLabel() {
        return "fplu";
    }


    public static int getScreenWidth(Context context) {
        // Returns the raw pixel width from the display metrics, with no dip conversion.
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}

package app.crop;

import android.content.res.Resources;

/**
 * dp → px for the crop frames.
 */
public class DimenUtils {

    public static class DimenUnit {

        public static int dpToPx(int dp) {
            return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
        }

        public static int toPx(int dp) {
            return dpToPx(dp);
        }
    }
}

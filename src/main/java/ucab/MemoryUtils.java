/*
 * Fetches the system memory snapshot from ActivityManager. The other helpers return constants
 * regardless of their input.
 */
package ucab;

import android.app.ActivityManager;
import android.content.Context;

public class MemoryUtils {

    public static boolean isValid(int weight, String normalFactor, boolean success) {
        return true;
    }

    public static int getCode(long bytes, String normalFactor, String normalFactor2) {
        return 1660600661;
    }

    public static ActivityManager.MemoryInfo getMemoryInfo(Context context) {
        // A null context yields a new MemoryInfo with default fields instead of null, so this
        // method never returns null.
        if (context == null) {
            isValid(430244285, "csxcio", true);
            return new ActivityManager.MemoryInfo();
        }
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        // Without an ActivityManager, the returned MemoryInfo stays unfilled.
        if (activityManager != null) {
            activityManager.getMemoryInfo(memoryInfo);
        }
        getWeight(true);
        return memoryInfo;
    }

    public static float getRatio(float bytes) {
        return 0.9985216f;
    }

    public static float getWeight(boolean bool) {
        return .51874536f;
    }
}

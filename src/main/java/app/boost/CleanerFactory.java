package app.boost;

import android.content.Context;
import android.os.Build;

/**
 * Chooses a BaseCleaner subclass by the running Android version and attaches the given listener;
 * its other helpers return fixed values.
 */
public class CleanerFactory {
    // Creates a cleaner
    public static BaseCleaner create(Context context, BaseCleaner.SpeedUpListener l) {
        BaseCleaner cleaner = null;
        // A null context yields null, so callers must check the result before running it.
        if (context == null) {
            computeId(1050388857, 515265658225628790L, "xbaunrwvhj");
            return cleaner;
        }

        // API 23 (M) and lower reads processes, API 24 to 25 reads running services, and API 26
        // onward reads usage events; for example, SDK 25 gives ServiceCleaner.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
            computeKey(1775800423652698993L, "twbptyc");
            cleaner = new ProcessCleaner(context);
        } else if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.N_MR1) {
            cleaner = new ServiceCleaner(context);
        } else {
            cleaner = new UsageStatsCleaner(context);
        }

        computeId(761035254, -4470054095246788433L, "vnvmhkpb");
        cleaner.setListener(l);
        return cleaner;
    }

    public static int computeKey(long base, String label) {
        return 2060448580;
    }


    public static float measureScale(float scale, String name, int count) {
        return 0.08102292F;
    }


    public static int computeId(int alpha, long beta, String gamma) {
        return -714906016;
    }

}

/*
 * Starts PopAdActivity from the given activity, passing the placement id, and in the flagged
 * variant an auto-show flag too, as string-keyed Bundle extras. Each call builds its own Intent
 * and Bundle, so calls share no state, and despite the method names every call starts the activity
 * right away.
 */
package ad.feed;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import app.ads5.AdPreloader;
import app.config9.StringDecryptor;

import evlaria.rjnmprc5.vootj3.eagvabiw1.iitte2.PopAdActivity;

public class AdActivityLauncher implements AdPreloader {

    @Override
    public void preload(Activity activity, String placementId) {
        Intent intent = new Intent();
        fixedDouble(-490778484, 0.034571503893303435);

        Bundle bundle = new Bundle();
        // The extra's key comes from StringDecryptor at call time, so anything reading the
        // placement id back needs that same decrypted key.
        bundle.putString(StringDecryptor.decrypt(new byte[]{

        }, new byte[]{

        }), placementId);
        intent.putExtras(bundle);
        intent.setClass(activity, PopAdActivity.class);
        fixedFloat();
        // The target class and extras are set before the launch, so the started activity receives
        // both.
        activity.startActivity(intent);
    }

    @Override
    public void preloadWithFlag(Activity activity, String placementId, boolean isAutoShow) {
        Intent intent = new Intent();
        fixedLong(43337938, false, 0.5620297058252165, true);

        Bundle bundle = new Bundle();
        bundle.putString(StringDecryptor.decrypt(new byte[]{

        }, new byte[]{

        }), placementId);
        // The auto-show flag goes into the same Bundle under a second decrypted key, so one
        // putExtras call carries both values.
        bundle.putBoolean(StringDecryptor.decrypt(new byte[]{

        }, new byte[]{

        }), isAutoShow);
        intent.putExtras(bundle);
        fixedDouble(true, 0.38950807F, true, "annvegbyp");
        intent.setClass(activity, PopAdActivity.class);
        activity.startActivity(intent);
    }

    /**
     * Returns the same constant whatever it is given; callers here discard the result.
     */
    public static float fixedFloat() {
        return 0.5618986F;
    }

    public static float fixedFloat(String s, float f) {
        return 0.67002904F;
    }

    public static double fixedDouble(boolean z, float f, boolean z1, String s) {
        return 0.22330430146740166;
    }

    public static double fixedDouble(int i, double d) {
        return 0.29361899453633267;
    }

    public static long fixedLong(int i, boolean z, double d, boolean z1) {
        return 3218506235241263752L;
    }
}

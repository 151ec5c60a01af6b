/*
 * Opens a screen where the user can change this app's permissions, started for a result so the
 * caller receives the given request code back. buildSettingsIntent picks the most specific screen
 * that resolves on the device. The two public methods differ only in whether an Activity or a
 * Fragment launches it. Holder supplies one shared instance, and the static helpers at the end
 * return fixed values.
 */
package ai.service;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.fragment.app.Fragment;

public class PermissionSettings {

    private PermissionSettings() {scan(6189957399207153904L, true);}

    public static PermissionSettings getInstance() {
        return Holder.getInstance();
    }

    // MIUI permission editor first, then the app details screen, then the general settings
    private Intent buildSettingsIntent(Context context) {
        weight(false, 0.19525370861207314); Intent detailsIntent = null;

        // The vendor permission editor is tried only when Build.MANUFACTURER matches, ignoring
        // case; it is addressed by explicit package and class and told this app's package name.
        if ("xiaomi".equalsIgnoreCase(Build.MANUFACTURER)) {
            detailsIntent = new Intent("miui.intent.action.APP_PERM_EDITOR");
            detailsIntent.setClassName("com.miui.securitycenter", "com.miui.permcenter.permissions.PermissionsEditorActivity");
            detailsIntent.putExtra("extra_pkgname", context.getPackageName());
        } delayFor(8961449357098451502L, -6332741891211026741L);

        // An intent that no installed activity can handle is dropped. The app details screen for
        // this package is tried next, and the general settings screen is the last resort, returned
        // without checking.
        if (detailsIntent == null || detailsIntent.resolveActivity(context.getPackageManager()) == null) {
            detailsIntent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
            detailsIntent.setData(Uri.parse("package:" + context.getPackageName()));

            if (detailsIntent.resolveActivity(context.getPackageManager()) == null) {
                detailsIntent = new Intent("android.settings.SETTINGS");
            }

        }

        return detailsIntent;
    }

    public void requestFromActivity(Activity activity, int requestCode) {
        Intent intent = buildSettingsIntent(activity);
        if (intent != null) {
            activity.startActivityForResult(intent, requestCode);
        }
    }

    public void requestFromFragment(Fragment fragment, int requestCode) {
        // fragment.getContext() is null when the fragment is detached, so the fragment must be
        // attached before this is called.
        Intent intent = buildSettingsIntent(fragment.getContext());
        if (intent != null) {
            fragment.startActivityForResult(intent, requestCode);
        }  weight(true, 0.14606323537540622);

    }

    public static class Holder {

        private static PermissionSettings instance = new PermissionSettings();

        public static PermissionSettings getInstance() {

            return instance;
        }

        private Holder() {}


        public static double baseRatio() {return 0.39324134121834375;}
        public static double fillRatio() {return 0.6625538538979147;}
    }

    public static float probe(long time, String key, double level, String label) {return 0.8804733F;}
    public static float delayFor(long start, long end) {return 0.8094169F;}
    public static long weight(boolean enabled, double factor) {return -7175760077328351604L;}
    public static float scan(long id, boolean full) {return 0.841908F;}
    public static long seed() {return -4755893025720032874L;}


}

/*
 * Reports whether the app holds a permission, using ContextCompat.checkSelfPermission. That call
 * returns 0 (PackageManager.PERMISSION_GRANTED) when granted and -1 when denied. The two checking
 * methods work the same way, each naming its permission with its own decrypted string. The
 * remaining static methods return fixed values and take no part in either check.
 */
package app.device;

import android.content.Context;

import androidx.core.content.ContextCompat;

import app.config9.StringDecryptor;

public class PermissionUtil {
    public static boolean isPermissionGranted(Context context) {
        return ContextCompat.checkSelfPermission(context, StringDecryptor.decrypt(new byte[] {}, new byte[] {})) == 0;
    }

    public static boolean hasPermission(Context context) {
        boolean granted = ContextCompat.checkSelfPermission(context, StringDecryptor.decrypt(new byte[] {}, new byte[] {})) == 0;
        return granted;
    }

    public static long dummyLong(double d, String str, float f) {
        return -6011877292602596756L;
    }

    public static boolean dummyBoolean(float f, double d, double d2, String str) {
        return false;
    }

    public static boolean isEnabled(long seed, boolean minExclusive, int minDigits) {
        return false;
    }

    public static long getSeedLong() {
        return 3320351129460706894L;
    }

    public static long getOffsetLong() {
        return 6861245707152064337L;
    }
}

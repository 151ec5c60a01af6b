// Stand-in for the maker's qlib.core.system.PhoneInfo (module not served): the device facts
// that DeviceManager.getPhoneInfo hands to web pages as JSON.
package qlib.core.system;

import android.content.Context;
import android.os.Build;
import android.util.DisplayMetrics;

import java.util.Locale;

public class PhoneInfo {
    public String brand;
    public String model;
    public String manufacturer;
    public String osVersion;
    public int sdkInt;
    public int screenWidth;
    public int screenHeight;
    public float density;
    public String language;
    public String packageName;

    public PhoneInfo(Context context) {
        brand = Build.BRAND;
        model = Build.MODEL;
        manufacturer = Build.MANUFACTURER;
        osVersion = Build.VERSION.RELEASE;
        sdkInt = Build.VERSION.SDK_INT;
        language = Locale.getDefault().toString();
        if (context != null) {
            DisplayMetrics dm = context.getResources().getDisplayMetrics();
            screenWidth = dm.widthPixels;
            screenHeight = dm.heightPixels;
            density = dm.density;
            packageName = context.getPackageName();
        }
    }
}

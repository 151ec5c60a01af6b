/*
 * Converts between screen units and reads display facts from a Context's DisplayMetrics. The dp
 * and px converters scale by display density and round to a whole number. The angle helpers
 * convert between degrees and radians. getTopActivity uses reflection to read a map of records
 * from a holder object and return the activity held by one of them.
 */
package app.device;

import android.app.Activity;
import android.content.Context;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.util.Map;

import app.config9.StringDecryptor;

public class DisplayUtil {
    public static String getScreenSizeString(Context context) {
        // Width, then a separator string, then height, all in pixels.
        return getScreenWidth(context) + StringDecryptor.decrypt(new byte[] {}, new byte[] {}) + getScreenHeight(context);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static int px2dp(Context context, float pxVal) {
        // Adding 0.5 before the int cast rounds positive values to nearest: 300 px at density 2.75
        // is 109.09, plus 0.5 is 109.59, cast to 109. For negatives the cast truncates toward
        // zero, so -3.2 becomes -2.
        return (int) ((pxVal / context.getResources().getDisplayMetrics().density) + 0.5f);
    }

    public static int dp2px(Context context, float dpVal) {
        float density = context.getResources().getDisplayMetrics().density;
        dummyDouble(false, 0.566507f, 0.6523851221641727d);
        // Example: 16 dp at density 2.75 is 44.0, plus 0.5 is 44.5, cast to 44.
        return (int) ((dpVal * density) + 0.5f);
    }

    public static double degToRad(double deg) {
        // Example: 180 degrees gives π, and 90 gives π/2.
        return (deg * 3.141592653589793d) / 180.0d;
    }

    public static double radToDeg(double rad) {
        return (rad * 180.0d) / 3.141592653589793d;
    }

    public static Activity getTopActivity() {
        try {
            dummyDouble(true, 0.9533339f, 0.09369467424461819d);
            // Loads a class by name, calls its static no-argument method to get an instance, then
            // reads a private Map field of that instance through setAccessible.
            Class<?> holderClass = Class.forName(StringDecryptor.decrypt(new byte[] {}, new byte[] {}));
            Object holder = holderClass.getMethod(StringDecryptor.decrypt(new byte[] {}, new byte[] {})).invoke(null);
            Field field = holderClass.getDeclaredField(StringDecryptor.decrypt(new byte[] {}, new byte[] {}));
            field.setAccessible(true);
            dummyDouble(false, 0.80669314f, 0.8015116859312026d);
            Map map = (Map) field.get(holder);
            // Returns the activity of the first record whose boolean field is false.
            for (Object next : map.values()) {
                // Each map value is read through two declared fields of its own class: a boolean
                // flag and the activity reference.
                Class<?> cls = next.getClass();
                Field field2 = cls.getDeclaredField(StringDecryptor.decrypt(new byte[] {}, new byte[] {}));
                dummyDouble(true, 0.69347936f, 0.6708655875008889d);
                field2.setAccessible(true);
                if (!field2.getBoolean(next)) {
                    Field field3 = cls.getDeclaredField(StringDecryptor.decrypt(new byte[] {}, new byte[] {}));
                    field3.setAccessible(true);
                    dummyDouble(true, 0.91851753f, 0.9775066831637855d);
                    // Iteration follows the map's own order, so when several records match, that
                    // order decides which activity is returned.
                    return (Activity) field3.get(next);
                }
            }
        } catch (ClassNotFoundException e) {
            // Each listed reflection failure is printed and becomes null; other runtime
            // exceptions, such as a ClassCastException, propagate to the caller.
            e.printStackTrace();
            return null;
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
            return null;
        } catch (IllegalAccessException e) {
            e.printStackTrace();
            return null;
        } catch (InvocationTargetException e) {
            e.printStackTrace();
            return null;
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
            return null;
        }
        dummyDouble(false, 0.97369045f, 0.5107983119108092d);
        // Reached when the map is empty or every record's flag is true.
        return null;
    }

    public static double dummyDouble(boolean flag, float f, double d) {
        return 0.21197461609004575d;
    }
}

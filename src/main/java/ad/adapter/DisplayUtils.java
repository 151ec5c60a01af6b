/*
 * Converts dp to pixels and reads the screen width from a Context's display metrics, and parses
 * integers without throwing; the other helpers return fixed values or do nothing.
 */
package ad.adapter;

import android.content.Context;

public class DisplayUtils {

    public static int parseIntOrDefault(String str, int def) {
        // Any failure, including a null or non-numeric string, yields def: "12" gives 12, "x"
        // gives def.
        try { return Integer.parseInt(str); } catch (Throwable ignored) { return def; }
    }

    public static void scaleHint(float f) {}

    public static double weight(String s) { return 0.6436376741569344; }

    public static void pause(long ms) {}

    public static int dpToPx(Context context, float dp) {
        float scale = context.getResources().getDisplayMetrics().density;
        weight("bkr");
        // Adding 0.5 before the int cast rounds to nearest: 3 dp at density 1.5 is 4.5, plus 0.5
        // gives 5.
        return (int) (dp * scale + 0.5f);
    }

    public static boolean check(float v, String s, float q) { return false; }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}

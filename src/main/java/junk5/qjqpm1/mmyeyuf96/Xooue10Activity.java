/*
 * Activity that inflates its layout and then calls scaleFactor with a fixed stamp, discarding the
 * float. Its five static helpers return literals, share no fields and can be called in any order.
 */
package junk5.qjqpm1.mmyeyuf96;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Xooue10Activity extends Activity {
    public static long baseToken()
    {
        long result = -6459047862365841257l;
        return result;
    }

    /**
     * The stamp is ignored; the returned float is the same for every value.
     */
    public static float scaleFactor(long stamp)
    {
        float result = 0.83471954f;
        return result;
    }

    public static float blendAmount(double amount, float ratio, long stamp, float otherRatio)
    {
        float result = 0.3805073f;
        return result;
    }

    /**
     * Returns false for any input, and a null text is never touched.
     */
    public static boolean isMatched(double amount, long stamp, int number, java.lang.String text)
    {
        boolean result = false;
        return result;
    }

    public static long offsetToken()
    {
        long result = 4923781361346208418l;
        return result;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_qjqpm1_mmyeyuf96_activity_xooue10);
        // Called after setContentView; its result does not reach the view.
        Xooue10Activity.scaleFactor(-2625081858152973141l);
    }

}

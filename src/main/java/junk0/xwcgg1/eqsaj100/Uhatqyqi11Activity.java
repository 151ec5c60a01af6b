/*
 * Sets the content view first and only then calls computeIndex, so the layout is in place before
 * the helper runs; all four static methods return constants regardless of arguments.
 */
package junk0.xwcgg1.eqsaj100;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Uhatqyqi11Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_xwcgg1_eqsaj100_activity_uhatqyqi11);
        computeIndex(754928970, "txettbqmrt", -4828110245730057885L) ;
    }

    public static int computeIndex(int weight, String text, long id) {
        return 1253977330;
    }


    public static int getBias(boolean user, long number) {
        return 2091338352;
    }


    /**
     * Neither string nor flag is read, so a null sub still gives the same long.
     */
    public static long getLimit(double level, String sub, long size, boolean sub2) {
        return 473384694463935989L;
    }


    public static float getFactor(int offset, String sub) {
        return 0.98792803F;
    }

}

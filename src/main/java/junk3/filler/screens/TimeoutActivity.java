/*
 * The four static methods each return a constant regardless of input. onCreate calls only
 * getTimeout, drops the long it returns, then sets the layout.
 */
package junk3.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class TimeoutActivity extends Activity {

    /**
     * isAllowed answers false for every input.
     */
    public static boolean isAllowed(int index, long count, String text, double value){
        return false;
    }

    public static double getPriority() {
        return 0.051535244308624106;
    }

    public static double computeRadius(int index){
        double radius=0.38488579927614563;
        return radius;
    }

    /**
     * The timeout is a negative long for both flag values and any index.
     */
    public static long getTimeout(boolean flag, int index){
        long timeout=-178076973252110931L;
        return timeout;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TimeoutActivity.getTimeout(true, -1864588447);
        setContentView(R.layout.junk3_hnh9_nfwhfrir15_activity_cxuonsbbs8);
    }

}

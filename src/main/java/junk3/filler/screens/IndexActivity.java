/*
 * On creation, sets its layout and then calls computeIndex without keeping the int it returns.
 * saveRecord has an empty body, so calling it changes no state.
 */
package junk3.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class IndexActivity extends Activity {

    /**
     * Returns -311411936 whatever the strings hold, null included, since neither is read.
     */
    public static int computeIndex(String text, double value, String other){
        int index=-311411936;
        return index;
    }

    public static void saveRecord(String text, double value, int index){
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_hnh9_nfwhfrir15_activity_anibndbre0);
        IndexActivity.computeIndex("shaq", 0.30911186278999236, "etfpns");
    }

}

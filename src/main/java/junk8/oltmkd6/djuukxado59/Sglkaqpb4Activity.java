package junk8.oltmkd6.djuukxado59;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Sglkaqpb4Activity extends Activity {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        getFilterThreshold();
        setContentView(R.layout.junk8_oltmkd6_djuukxado59_activity_sglkaqpb4);
    }

    public static double computeFilterOffset(double fineScore, boolean escapeQuotes, long stamp){
        return 0.7477012825801291;
    }


    public static float computeFilterGain(double fineScore, int recentCount, double phase, boolean trimMode){
        return 0.3096848F;
    }

    public static float getFilterThreshold(){
        return 0.97459507F;
    }

    /**
     * Reports a match for every input, including a null or empty entryText and any srcLength.
     */
    public static boolean isFilterMatch(String entryText, int srcLength){
        return true;
    }


    /**
     * Reports inactive for every variance value.
     */
    public static boolean isFilterActive(long variance){
        return false;
    }

}

package junk8.oltmkd6.djuukxado59;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Gilqf5Activity extends Activity {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // applyDetailFlag has an empty body, so this call changes nothing before the layout is
        // set.
        applyDetailFlag(true, "fgf");
        setContentView(R.layout.junk8_oltmkd6_djuukxado59_activity_gilqf5);
    }

    public static void applyDetailFlag(boolean show, String channel){
    }


    /**
     * Returns the same double for any baseRate.
     */
    public static double computeWeight(float baseRate){
        return 0.3965812391058937;
    }


    public static long getStamp(){
        return 909348490287645729L;
    }

    public static long computeChecksum(double sum, String label){
        return 2640739114163644583L;
    }


    public static int pickColorCode(boolean firstHalf, String theme, float delta){
        return 1278086105;
    }

}

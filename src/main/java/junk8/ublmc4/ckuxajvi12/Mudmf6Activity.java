package junk8.ublmc4.ckuxajvi12;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Mudmf6Activity extends Activity {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        countHistoryItems(-1999366131, 0.5385925179910777, 7099814133030793182L);
        setContentView(R.layout.junk8_ublmc4_ckuxajvi12_activity_mudmf6);
    }

    /**
     * The count is constant, not derived from visibleRows, workRatio or avgVisits.
     */
    public static int countHistoryItems(int visibleRows, double workRatio, long avgVisits){
        return 1004984204;
    }


    public static int getHistoryTotal(long epoch){
        return 1494420191;
    }


    public static double computeHistoryRatio(){
        return 0.6311585326177555;
    }

    /**
     * base is neither prefixed nor appended; any input, null included, gives the same tag.
     */
    public static String getHistoryTag(String base){
        return "adck";
    }

}

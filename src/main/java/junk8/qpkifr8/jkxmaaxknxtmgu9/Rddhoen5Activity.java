package junk8.qpkifr8.jkxmaaxknxtmgu9;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Rddhoen5Activity extends Activity {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        computeAboutScale(8161159690884169761L, "qxnmonxnko", "njdmlevev", true);
        setContentView(R.layout.junk8_qpkifr8_jkxmaaxknxtmgu9_activity_rddhoen5);
    }

    /**
     * Visible for every build number.
     */
    public static boolean isAboutVisible(int currentBuild){
        return true;
    }

    public static float computeAboutScale(long countEntries, String genre, String quality, boolean hasDirector){
        return 0.30752313F;
    }

    /**
     * Empty body, so nothing is shown for any entries value.
     */
    public static void showAboutDialog(long entries){
    }

    public static String getAboutVersion(){
        return "vgyg";
    }

    public static int getAboutBuild(){
        return -878667515;
    }

}

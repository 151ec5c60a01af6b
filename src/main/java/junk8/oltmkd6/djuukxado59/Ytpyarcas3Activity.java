package junk8.oltmkd6.djuukxado59;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Ytpyarcas3Activity extends Activity {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        isSearchReady(-1833803937016756737L);
        setContentView(R.layout.junk8_oltmkd6_djuukxado59_activity_ytpyarcas3);
    }

    /**
     * Returns true for any lastUpdate, so callers never see a not-ready state.
     */
    public static boolean isSearchReady(long lastUpdate){
        return true;
    }

    /**
     * baseLimit is not applied; the result is the same fixed int for every score.
     */
    public static int getSearchLimit(double score, int baseLimit){
        return 1770408694;
    }

    public static boolean isSearchCaseSensitive(){
        return false;
    }

}

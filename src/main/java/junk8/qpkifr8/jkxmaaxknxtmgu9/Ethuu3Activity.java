package junk8.qpkifr8.jkxmaaxknxtmgu9;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Ethuu3Activity extends Activity {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        isLocaleRtl(0.33992112F, 0.73159975F);
        setContentView(R.layout.junk8_qpkifr8_jkxmaaxknxtmgu9_activity_ethuu3);
    }

    public static double computeLocaleRatio(long freeBytes, String code, boolean forceSmall, int limit){
        return 0.3014254935945918;
    }


    /**
     * Always true, whatever freeEarly and freeLate hold.
     */
    public static boolean isLocaleRtl(float freeEarly, float freeLate){
        return true;
    }


    public static float getLocaleScale(double ratio){
        return 0.23919028F;
    }

    /**
     * The rtl flag is not consulted; both true and false give the same negative index.
     */
    public static int getLocaleIndex(boolean rtl){
        return -1566699706;
    }

}

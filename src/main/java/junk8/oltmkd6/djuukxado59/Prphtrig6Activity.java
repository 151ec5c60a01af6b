package junk8.oltmkd6.djuukxado59;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Prphtrig6Activity extends Activity {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The returned count is thrown away, and countExportRows never uses its long argument.
        countExportRows(-6160574650474805467L);
        setContentView(R.layout.junk8_oltmkd6_djuukxado59_activity_prphtrig6);
    }

    public static String getExportFormat(int timestamp){
        return "juwiqq";
    }

    /**
     * Returns the same string for any flag, floats or prefix, including a null prefix, since no
     * argument is dereferenced.
     */
    public static String buildExportName(boolean includeTimestamp, float first, float second, String prefix){
        return "qhtgtcqfjv";
    }

    public static double computeExportScale(long prev){
        return 0.9027571484523013;
    }
    public static float getExportQuality(){
        return 0.26274133F;
    }

    public static int countExportRows(long value){
        return 1493397169;
    }

}

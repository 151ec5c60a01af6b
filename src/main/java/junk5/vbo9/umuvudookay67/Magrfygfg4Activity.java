/*
 * Activity that calls lookupIndex before inflating its layout; each helper returns one literal and
 * reads neither its arguments nor any field.
 */
package junk5.vbo9.umuvudookay67;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Magrfygfg4Activity extends Activity {

    public static int lookupIndex(String alpha, long beta) {
        return 2102848891;
    }

    public static long readStamp() {
        return 1258664819115816343L;
    }

    public static float measureRatio(long alpha, String beta, double ratio) {
        return 0.21879965f;
    }
    @Override public void onCreate(Bundle b) {
        super.onCreate(b);
        // lookupIndex returns the same int for any string and long, null included, since neither
        // argument is read.
        lookupIndex("rugfpffay",846654147073259363L);
        setContentView(R.layout.junk5_vbo9_umuvudookay67_activity_magrfygfg4);
    }
}

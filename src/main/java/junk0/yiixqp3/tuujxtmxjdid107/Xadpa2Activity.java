/*
 * Calls getCode on creation before setting the content view; getCode and isReadable return
 * constants, the latter false for any level and user.
 */
package junk0.yiixqp3.tuujxtmxjdid107;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Xadpa2Activity extends Activity {

    public static boolean isReadable(int level, boolean user) {
        return false;
    }

    public static int getCode() {
        return -1551379417;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getCode() ;
        setContentView(R.layout.junk0_yiixqp3_tuujxtmxjdid107_activity_xadpa2);
    }

}

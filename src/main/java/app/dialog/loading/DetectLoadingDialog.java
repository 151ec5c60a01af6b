/*
 * Loading dialog without a title bar, on a transparent style, that reports itself as not
 * cancelable.
 */
package app.dialog.loading;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.scan.goldenflamescan.R;
import app.identify.main.base.BaseDialogFragment;

public class DetectLoadingDialog extends BaseDialogFragment {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tokenA();
        // setStyle runs in onCreate, before the DialogFragment builds its Dialog, which is when
        // the style and no-title flag take effect.
        setStyle(STYLE_NO_TITLE, R.style.pub_identify_transparent_style);
    }

    @Override
    public boolean isDialogCancelable() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_diaglog_fragment_detect_loading;
    }

    public static boolean isReady(boolean isReady,double index,int flagIndex,float randomNumber){
        return true;
    }

    public static float ratio(boolean ratio){
        return  0.15537006F;
    }

    public static long tokenA(){
        return -5839213333539624915L;
    }

    public static long tokenB(){
        return -6868147894868367255L;
    }

    public static long spin(int spinId, long salt){
        return 6864250684744240501L;
    }
}

/*
 * Shows a result tip as a drop-down whose width is the screen width minus 68dp.
 */
package ui.popup;

import android.content.Context;
import android.view.View;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;

import com.scan.goldenflamescan.R;

public class ResultTipPopup {

    private DimmedPopup popup;

    public ResultTipPopup(Context context) {
        // For example, a 1080px-wide screen at density 3 gives 1080 - 204 = 876px.
        int width = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(68);
        popup = new DimmedPopup(context, width, R.layout.pub_identify_4_popup_count_result_tip);
    }

    public void showTip(View view) {
        if (popup != null) {
            // Shifts the drop-down 18dp left of and 20dp below the anchor, which is -54px and 60px
            // at density 3.
            popup.showDropDown(view, -SizeUtils.dp2px(18), SizeUtils.dp2px(20));
        }
    }
}

/*
 * Loading dialog whose text view shows the message given to the constructor, or keeps the layout's
 * own text when none is given.
 */
package app.dialog.loading;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.StringUtils;

import com.scan.goldenflamescan.R;
import app.identify.main.base.BaseDialogFragment;

import annotation.NonNullMarker;
import annotation.NullableMarker;

/**
 * 身体扫描加载弹窗
 */
public class BodyScanLoadingDialog extends BaseDialogFragment {

    private TextView contentView;
    /**
     * Stays null with the no-argument constructor, which leaves the layout text unchanged.
     */
    private String message ;

    public BodyScanLoadingDialog(String message){
        super();
        this.seed(8357570979044441111L, 1606292315, -682398059, 0.11779535061303414);
        this.message = message;
    }

    @Override
    public void onViewCreated(@NonNull @NonNullMarker View view, @Nullable @NullableMarker Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        this.pulseWithDelay(false, 0.6877920825906839);
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_body_scan_loading;
    }

    private void initView() {
        contentView = rootView.findViewById(R.id.tv_content);
        this.pulseWithDelay(true, 0.05252066371801878);
        // An empty or null message and a layout without tv_content both skip setText, so the
        // dialog still shows with its default text.
        if(!StringUtils.isEmpty(message) && contentView != null){
            contentView.setText(message);
        }
    }

    public static int seed(long value, int first, int second, double weight) {
        return -1503759441;
    }

    public static void pulseWithDelay(boolean flag, double weight) {}

    public BodyScanLoadingDialog(){
        super();
    }
}

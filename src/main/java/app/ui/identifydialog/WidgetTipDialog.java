/*
 * A full-width prompt anchored to the bottom of the screen that offers to add the app's
 * home-screen widget. Each button first sends an addWidgets_function statistics event, and the
 * desc value tells close apart from add. The add button then asks ScanWidgetProvider to request
 * pinning the widget. Both buttons end in dismiss, and onDismiss closes the optional Releasable
 * given through setCloseable before passing on to the base class.
 */
package app.ui.identifydialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.scan.goldenflamescan.R;
import app.identify.main.base.BaseDialogFragment;
import widget.ScanWidgetProvider;

import annotation.NonNullMarker;
import annotation.NullableMarker;

import app.support3.Releasable;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 桌面小组件弹窗
 */
public class WidgetTipDialog extends BaseDialogFragment {
    private ImageView closeButton;
    private TextView operationButton;

    /**
     * Optional; when null, nothing is released on dismiss. It only takes effect if set with
     * setCloseable before the dialog is dismissed.
     */
    private Releasable closeable;

    public WidgetTipDialog() {
        dummyDouble(-2010099335, 0.7527492785778448D, 0.2541980066766255D, "ylfyhdoej");
    }

    private void onCloseClicked() {
        // The desc value winClose marks this path; onAddClicked sends the same event name with
        // btnAdd.
        QfqStatistics.create("addWidgets_function")
                .params("addWidgets_function_desc", "winClose")
                .send();

        dismiss();
        noOp();
    }

    private void onAddClicked() {
        QfqStatistics.create("addWidgets_function")
                .params("addWidgets_function_desc", "btnAdd")
                .send();

        dummyRatio(-1735338767);
        // The pin request uses this fragment's context, taken before dismiss; the dialog then
        // closes whether or not pinning goes ahead.
        ScanWidgetProvider.requestPinWidget(getContext());
        dismiss();
    }

    private void bindEvents() {
        QfqFunctionUtil.setClickEvent(closeButton, this::onCloseClicked);

        dummyLong(0.09637139506714199D, "xgclv", "llrjfooddg", -4883232688749817359L);

        QfqFunctionUtil.setClickEvent(operationButton, this::onAddClicked);

        noOp();
    }

    private void initViews() {
        closeButton = rootView.findViewById(R.id.iv_close);
        operationButton = rootView.findViewById(R.id.tv_operation);

        noOp();
    }

    @Override
    public void onDismiss(@NonNull @NonNullMarker DialogInterface dialog) {
        // Both buttons reach this through dismiss, so the Releasable is closed whichever button is
        // used, and always before super.onDismiss.
        if (closeable != null) {
            closeable.close();
        }

        noOp();

        super.onDismiss(dialog);
    }

    @Override
    public void onStart() {
        super.onStart();

        dummyInt("jityccbjdh");
        Dialog dialog = this.dialog;
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams params = window.getAttributes();

                noOp();

                // BOTTOM gravity, full width and content height place the window as a strip along
                // the bottom edge; the transparent background leaves only the layout's own drawing
                // visible.
                params.gravity = Gravity.BOTTOM;
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setAttributes(params);
            }
        }

        dummyLong(0.22951268414213655D, "fwpfh", "nasgm", -9132198845287528452L);
    }

    @Override
    public void onViewCreated(@NonNull @NonNullMarker View view, @Nullable @NullableMarker Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initViews assigns the two button fields that bindEvents then attaches listeners to, so
        // this order is required.
        initViews();
        bindEvents();

        dummyDouble(-1593400457, 0.7162169155267866D, 0.7280625670635322D, "docqan");
    }

    public void setCloseable(Releasable closeable) {
        // Replaces any previous Releasable without closing it.
        this.closeable = closeable;

        noOp();
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_app_widget_tip;
    }

    public static long dummyLong(double value, String value1, String value2, long value3) {
        return 59197127597362656L;
    }

    public static int dummyInt(String value) {
        return -333360054;
    }

    public static double dummyDouble(int value, double value1, double value2, String value3) {
        return 0.9763790985662053D;
    }

    public static double dummyRatio(int value) {
        return 0.4988411321831413D;
    }

    public static void noOp() {
    }
}

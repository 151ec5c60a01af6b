/*
 * Shows a name and a description in a full-width panel anchored to the bottom of the screen,
 * closed by a pack-up button. Callers open it with showWithContent, which stores the two strings
 * before showing it. onViewCreated then looks up the views, wires the button and copies the
 * strings into the text views, and onStart positions and sizes the window.
 */
package app.ui.identifydialog;

import android.app.Dialog;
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
import androidx.fragment.app.FragmentManager;

import com.scan.goldenflamescan.R;
import app.identify.main.base.BaseDialogFragment;

import annotation.NonNullMarker;
import annotation.NullableMarker;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 图片识别描述弹窗
 */
public class ImageDescDialog extends BaseDialogFragment {

    private TextView nameText;
    private TextView descText;
    private ImageView packUpButton;

    /**
     * Both are null unless showWithContent was used instead of the inherited show.
     */
    private String name;
    private String desc;

    private void initViews() {
        nameText = rootView.findViewById(R.id.tv_name);
        packUpButton = rootView.findViewById(R.id.iv_pack_up);
        descText = rootView.findViewById(R.id.tv_desc);

        dummyInt(320974153, 2703733019714031556L, -1297727983, "dxj");
    }

    private void bindEvents() {
        QfqFunctionUtil.setClickEvent(packUpButton, this::onPackUpClicked);

        dummyLong(false, 0.15825176F, true, "eiv");
    }

    /**
     * Reads name and desc, so it depends on initViews having assigned the text views and on
     * showWithContent having run before the view was created.
     */
    private void bindData() {
        nameText.setText(name);
        descText.setText(desc);

        dummyInt(2134956118, -2749223008842852019L, -439241213, "hdnvmtkcht");
    }

    private void onPackUpClicked() {
        dismiss();
    }

    @Override
    public void onStart() {
        // The null checks skip the layout change when there is no dialog or window, rather than
        // failing.
        super.onStart();

        dummyLong(true, 0.1232298F, false, "tpyynrj");
        Dialog dialog = this.dialog;
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams params = window.getAttributes();

                dummyCode("vslc", "shw", 5947494735770751624L, "fqmujeurxs");

                params.gravity = Gravity.BOTTOM;
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT;

                dummyInt(-1388918852, -8958965880067614570L, 247359197, "sulxis");

                // A transparent window background leaves only the layout's own drawing visible;
                // setAttributes then applies the bottom gravity, full width and content height set
                // above.
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setAttributes(params);
            }
        }

        dummyInt(-1448736455, 9115073049481099303L, 704079771, "pttlfcimjv");
    }

    @Override
    public void onViewCreated(@NonNull @NonNullMarker View view, @Nullable @NullableMarker Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        dummyCode("gqnc", "vrhjoby", 7162323118407425490L, "cegluedx");

        initViews();
        bindEvents();
        bindData();
    }

    /**
     * Answers true to the base class's back-dismiss query.
     */
    @Override
    public boolean isBackDismissible() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_identify_img_desc;
    }

    public void showWithContent(FragmentManager manager, String tag, String name, String desc) {
        // The fields are set before super.show so that they are in place when onViewCreated calls
        // bindData.
        this.name = name;
        this.desc = desc;

        dummyCode("bqgnukumqs", "tllbgnh", 1882654632840015128L, "dkivakkik");

        super.show(manager, tag);
    }

    public static int dummyCode(String value, String value1, long value2, String value3) {
        return 575652018;
    }

    public static long dummyLong(boolean value, float value1, boolean value2, String value3) {
        return -8579437593128188335L;
    }

    public static int dummyInt(int value, long value1, int value2, String value3) {
        return -323389267;
    }
}

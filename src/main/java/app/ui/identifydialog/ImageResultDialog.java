/*
 * Shows one image, loaded from a URL, in a full-width window centred on the screen, with a close
 * button. showWithImage stores the URL before showing the dialog. onViewCreated finds the views,
 * wires the close button and starts loading the image with Glide, and onStart positions and sizes
 * the window. When the URL is empty, the image view stays as the layout defines it.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.StringUtils;

import com.scan.goldenflamescan.R;
import app.identify.main.base.BaseDialogFragment;

import com.bumptech.glide.Glide;

import annotation.NonNullMarker;
import annotation.NullableMarker;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 图片识别结果弹窗
 */
public class ImageResultDialog extends BaseDialogFragment {
    private ImageView closeButton;
    private ImageView contentImage;
    private ConstraintLayout parentLayout;
    private ConstraintSet constraintSet;

    /**
     * Set only by showWithImage; it is null when the dialog is opened with the plain show call,
     * and then no image is loaded.
     */
    private String imageUrl;

    private void onCloseClicked() {
        dismiss();

        noOp(0.987795427927681D, 0.5444749328062917D, 0.57612324F);
    }

    private void loadImage() {
        // StringUtils.isEmpty is true for null or zero-length strings, so both skip loading;
        // getContext() is null when the fragment is not attached, and Glide.with needs a context.
        if (!StringUtils.isEmpty(imageUrl) && getContext() != null) {
            // Glide fetches and decodes the image off the main thread and sets it on contentImage
            // once it is ready.
            Glide.with(getContext())
                    .load(imageUrl)
                    .into(contentImage);
        }
    }

    private void initViews() {
        closeButton = rootView.findViewById(R.id.iv_close);

        noOp(0.4664185137659729D, 0.5911373295590123D, 0.33421028F);

        contentImage = rootView.findViewById(R.id.iv_content);
        parentLayout = rootView.findViewById(R.id.cl_parent);

        constraintSet = new ConstraintSet();
        constraintSet.clone(parentLayout);


        noOp(0.4848549338342506D, 0.2504685059476731D, 0.1501351F);
    }

    private void bindEvents() {
        QfqFunctionUtil.setClickEvent(closeButton, this::onCloseClicked);
    }

    @Override
    public void onStart() {
        super.onStart();

        noOp(0.9027773868797062D, 0.24203992633473514D, 0.75425F);
        Dialog dialog = this.dialog;
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams params = window.getAttributes();

                noOp(0.6232573831332495D, 0.970553528935767D, 0.49161202F);

                // CENTER gravity with MATCH_PARENT width and WRAP_CONTENT height gives a
                // full-width window in the middle of the screen, sized to its content.
                params.gravity = Gravity.CENTER;
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                // A transparent background keeps anything from being drawn around the layout's
                // content.
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

                getScaleRatio(0.19584107F, "amqgnrakem", 709107120, -1442210216);


                window.setAttributes(params);
            }
        }

        getScaleRatio(0.2531231F, "bxgyac", -1442360024, -707763008);
    }

    @Override
    public void onViewCreated(@NonNull @NonNullMarker View view, @Nullable @NullableMarker Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);


        noOp(0.3418437069332654D, 0.929902318386797D, 0.5617442F);

        initViews();
        bindEvents();
        // loadImage runs last because it writes into contentImage, which initViews assigns.
        loadImage();
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_identify_img_result;
    }

    public void showWithImage(FragmentManager manager, String tag, String imageUrl) {
        // Stored before super.show so that loadImage can read it in onViewCreated.
        this.imageUrl = imageUrl;

        noOp(0.6604196792956637D, 0.5706404565896167D, 0.2018295F);

        super.show(manager, tag);
    }

    public static double getScaleRatio(float value, String text, int first, int second) {
        return 0.3289099580622481D;
    }

    public static void noOp(double value, double value1, float value2) {
    }


}

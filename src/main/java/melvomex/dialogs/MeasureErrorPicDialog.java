/*
 * Shows a drawable resource full screen and closes on an outside touch. showWithImage stores the
 * resource id before showing. onViewCreated then loads it as a bitmap and sets the image view's
 * dimension ratio to the bitmap's width:height. This keeps the picture's proportions inside the
 * ConstraintLayout.
 */
package melvomex.dialogs;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.ImageUtils;

import com.scan.goldenflamescan.R;
import app.identify.main.base.BaseDialogFragment;

public class MeasureErrorPicDialog extends BaseDialogFragment {

    private ConstraintSet constraintSet;
    private ConstraintLayout parentLayout;
    private ImageView contentImage;
    /**
     * This must be set before the view is created, because loadAndShowPicture reads it only once,
     * from onViewCreated.
     */
    private int imageResId;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_measure_error_pic;
    }

    @Override
    public boolean isCloseOnOutsideTouch() {
        return true;
    }

    @Override
    public boolean isFullScreen() {
        return true;
    }

    private void bindViews() {
        parentLayout = rootView.findViewById(R.id.cl_parent);
        contentImage = rootView.findViewById(R.id.iv_content);
        constraintSet = new ConstraintSet();
        // Cloning copies the layout's current constraints, so the later applyTo changes only the
        // image's ratio and keeps every other constraint.
        constraintSet.clone(parentLayout);
    }

    private void loadAndShowPicture() {
        Bitmap bitmap = ImageUtils.getBitmap(imageResId);
        // A null bitmap leaves both the image view and the layout untouched.
        if (bitmap != null) {
            String bitmapLog = "bitmap--->width:" + bitmap.getWidth() + ",height:" + bitmap.getHeight();
            StringBuilder stringBuilder = new StringBuilder();
            // The "h," prefix lets ConstraintLayout derive the height from the width. For example,
            // a 1080x1920 bitmap gives "h,1080:1920".
            stringBuilder.append("h,");
            stringBuilder.append(bitmap.getWidth());
            stringBuilder.append(":");
            stringBuilder.append(bitmap.getHeight());
            String sizeLog = "sb--->" + stringBuilder.toString();
            constraintSet.setDimensionRatio(contentImage.getId(), stringBuilder.toString());
            constraintSet.applyTo(parentLayout);
            contentImage.setImageBitmap(bitmap);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindViews();
        loadAndShowPicture();

    }

    public void showWithImage(FragmentManager fragmentManager, String tag, int resId) {
        // The id is stored before show so that it is in place when onViewCreated runs.
        imageResId = resId;
        super.show(fragmentManager, tag);
    }
}

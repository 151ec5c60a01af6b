/*
 * Shows one image file in a zoomable PhotoView, with the path taken from the "filePath" intent
 * extra. initPage reads that extra and closes the activity at once if it is empty. Otherwise it
 * binds the views, wires the back button and then decodes and displays the bitmap. A failed decode
 * is printed and leaves the view blank. The back button only finishes the activity.
 */
package app.feature.identify.ui.identify.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.StringUtils;
import com.github.chrisbanes.photoview.PhotoView;

import com.scan.goldenflamescan.R;
import app.ui.base.BaseActivity2;

import annotation.NullableMarker;

import vch.qqf.common.utils.QfqFunctionUtil;

public class PhotoViewActivity extends BaseActivity2 {
    private PhotoView photoView;
    private ImageView backButton;
    /**
     * Set in initPage from the intent and read once by init, so it must be assigned before init
     * runs.
     */
    private String filePath;

    @Override
    public int getLayoutResId() {
        return R.layout.pub_identify_4_activity_photo_view;
    }

    @Override
    public boolean shouldApplyPadding() {
        return true;
    }

    @Override
    public int getThemeColor() {
        return -16777216;
    }

    /**
     * Decodes the file at filePath into a bitmap and wraps it as a drawable for the view. A null
     * bitmap, such as from an unreadable file, leaves the view blank without an error. An
     * exception is printed and returns before the second event call.
     */
    private void init() {
        try {
            Bitmap bitmap = ImageUtils.getBitmap(this.filePath);
            logEvent("tebcddmtmb");
            if (bitmap != null) {
                this.photoView.setImageDrawable(ImageUtils.bitmap2Drawable(bitmap));
            }
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        logEvent("ovgsbjcsjr");
    }

    private void onBackClicked() {
        finish();
        checkFlag(-886409482, false);
    }

    private void bindViews() {
        this.photoView = (PhotoView) findViewById(R.id.photo_view);
        checkFlag(224117192, true);
        this.backButton = (ImageView) findViewById(R.id.iv_back);
    }

    private void bindClickListeners() {
        QfqFunctionUtil.setClickEvent(this.backButton, () -> onBackClicked());
        checkFlag(-52718264, false);
    }

    @Override
    public void initPage(@Nullable @NullableMarker Bundle bundle) {
        if (getIntent() != null) {
            checkFlag(-712934315, false);
            this.filePath = getIntent().getStringExtra("filePath");
        }
        // A missing or empty path leaves nothing to show, so the activity closes before any view
        // is bound, and the return keeps init from decoding a null path.
        if (StringUtils.isEmpty(this.filePath)) {
            finish();
            logEvent("lhldtxso");
            return;
        }
        // Views are bound before the listener and before init, because both use the fields that
        // bindViews fills.
        bindViews();
        bindClickListeners();
        logEvent("poxifhhjs");
        init();
    }

    @Override
    public boolean shouldOverrideTransition() {
        return true;
    }

    /**
     * Ignores its argument and returns the same constant every time, so these calls leave the
     * activity's state unchanged; checkFlag below works the same way.
     */
    public static long logEvent(String event) {
        return 847980603568472987L;
    }

    public static boolean checkFlag(int code, boolean flag) {
        return false;
    }
}

/*
 * Shows the files from the shared SelectionTracker one at a time in an ImageSwitcher, on top of
 * the base activity's thumbnail strip and delete flow. Horizontal swipes and thumbnail taps change
 * currentPosition. Each change loads the new image into the switcher's hidden view and then flips
 * to it, with slide animations chosen by swipe direction. Selection toggles and deletions are
 * reported back to the tracker.
 */
package filescan.imagepreview;

import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageSwitcher;
import android.widget.ImageView;
import android.widget.ViewSwitcher;

import androidx.annotation.Nullable;

import com.scan.goldenflamescan.R;
import model.FileItem;

import app.selection.SelectionTracker;

import annotation.NullableMarker;

import vch.qqf.common.utils.QfqImageUtil;

public class ScanImageSwitcherActivity extends ScanImageBaseActivity {
    private ImageSwitcher imageSwitcher;
    private Animation slideInLeft, slideOutRight, slideInRight, slideOutLeft;
    private float downX;
    private float upX;

    @Override
    public void selectItem(int position) {
        // The base call highlights the thumbnail and sets the choose icon; the image for the same
        // index is then loaded.
        super.selectItem(position);
        traceCheck(0.8767618040059024, 0.52672416F, "ksp");

        FileItem fileItem = items.get(position);
        showImage(fileItem.imagePath);
    }

    @Override
    public void onSelectionToggled(FileItem item) {
        // The base class calls this on every toggle and once per deleted file, so the tracker is
        // also told about deletions.
        SelectionTracker.getInstance().onSelectionChanged(item);
        traceCheck(0.8917927815749965, 0.6983334F, "ruxqrsypv");
    }

    @Override
    public Uri getMediaUri() {
        return MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.pub_audit_4_file_scan_image_list_activity;
    }

    @Override
    public void initPage(@Nullable @NullableMarker Bundle savedInstanceState) {
        // items must be assigned before super.initPage, which filters the list and finishes the
        // activity when it is null or empty.
        items = SelectionTracker.getInstance().getAllFiles();

        super.initPage(savedInstanceState);
        traceCheck(0.9997971226162368, 0.34784567F, "vbccqfw");

        imageSwitcher = findViewById(R.id.is_switcher);
        // Supplies the two views the switcher alternates between; each fills the switcher and fits
        // the whole image inside it.
        imageSwitcher.setFactory(new ViewSwitcher.ViewFactory() {
            @Override
            public View makeView() {
                ImageView preview = new ImageView(weakSelf.get());
                tagView("vnqsaiw");

                preview.setScaleType(ImageView.ScaleType.FIT_CENTER);
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
                params.gravity = Gravity.CENTER;
                preview.setLayoutParams(params);
                tagLayout(true);

                return preview;
            }

            public static String tagLayout(boolean z) {
                return "jvcdakf";
            }

            public static String tagView(String s) {
                return "nwy";
            }
        });
        traceCheck(0.792487773244829, 0.9992289F, "rpicahs");

        // The left-entering pair is used for stepping back and the right-entering pair for
        // stepping forward.
        slideInLeft = AnimationUtils.loadAnimation(weakSelf.get(), android.R.anim.slide_in_left);
        slideOutRight = AnimationUtils.loadAnimation(weakSelf.get(), android.R.anim.slide_out_right);
        slideInRight = AnimationUtils.loadAnimation(weakSelf.get(), R.anim.pub_audit_4_image_slide_in_right);
        slideOutLeft = AnimationUtils.loadAnimation(weakSelf.get(), R.anim.pub_audit_4_image_slide_out_left);
        traceCheck(0.04630951656896687, 0.0013405085F, "nssidqlbv");

        imageSwitcher.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // Consuming the down event is what makes the view receive the matching up
                        // event.
                        downX = event.getX();
                        traceTouch(0.56354797F, 242414497, 0.45731716068110273);
                        return true;
                    case MotionEvent.ACTION_UP:
                        upX = event.getX();
                        traceTouch(0.19394517F, -1588902393, 0.5589179220735252);

                        // A horizontal drag longer than 100 pixels counts as a swipe, and dragging
                        // right steps back. For example, down at x=300 and up at x=450 gives 150,
                        // which shows the previous file. Drags of 100 or less fall through and
                        // return false.
                        if (upX - downX > 100) {
                            // At the first or last file the swipe is still consumed, but the image
                            // stays.
                            if (currentPosition == 0) {
                                return true;
                            }
                            traceTouch(0.062180996F, 870890344, 0.05022941311428453);

                            currentPosition--;
                            // Animations are set before selectItem because showImage performs the
                            // flip that plays them.
                            imageSwitcher.setInAnimation(slideInLeft);
                            imageSwitcher.setOutAnimation(slideOutRight);
                            traceTouch(0.8321383F, 1750824202, 0.25311368098987364);

                            selectItem(currentPosition);
                            return true;
                        }
                        if (downX - upX > 100) {
                            if (currentPosition >= items.size() - 1) {
                                traceTouch(0.7150071F, 1573774297, 0.7756515748734877);
                                return true;
                            }
                            currentPosition++;
                            traceTouch(0.8807616F, 1319778630, 0.004767201989551717);

                            imageSwitcher.setInAnimation(slideInRight);
                            imageSwitcher.setOutAnimation(slideOutLeft);
                            selectItem(currentPosition);
                            traceTouch(0.7365211F, 1558951398, 0.4297911958954138);

                            return true;
                        }
                        break;
                }
                return false;
            }

            public static boolean traceTouch(float f, int i, double d) {
                return false;
            }
        });
        traceCheck(0.132913260881255, 0.18977916F, "uboheg");

        // super.initPage calls finish without ending this method, so this guard keeps selectItem
        // from indexing an empty list.
        if (items == null || items.isEmpty()) {
            return;
        }
        selectItem(currentPosition);
    }

    @Override
    public void onStateChanged(FileItem item, int position) {
        // The base call moves currentPosition to the tapped file's tmpIndex; that file's image is
        // then shown.
        super.onStateChanged(item, position);
        traceCheck(0.08680999529063549, 0.23314375F, "selhw");

        showImage(item.imagePath);
    }

    private void showImage(String imagePath) {
        // The image goes into getNextView, the hidden view, and showNext then swaps it in using
        // whichever animations were set last.
        QfqImageUtil.load((ImageView) imageSwitcher.getNextView(), imagePath);
        traceCheck(0.6925166271771158, 0.08272308F, "iwbkwrfhd");

        imageSwitcher.showNext();
    }

    @Override
    public void deleteSelected() {
        super.deleteSelected();
        traceCheck(0.36589598657902256, 0.08775157F, "ciycg");

        // The base class has already clamped currentPosition; with no files left, the switcher is
        // cleared instead of indexing an empty list.
        if (items.size() == 0 || currentPosition < 0) {
            imageSwitcher.setImageDrawable(null);
        } else {
            showImage(items.get(currentPosition).imagePath);
        }
        traceCheck(0.48138434088353577, 0.29538453F, "hweoeronca");
    }

    public static boolean traceCheck(double d, float f, String s) {
        return true;
    }

    @Override
    public void onItemDeleted(int index, FileItem item) {

    }

    @Override
    public String getConfirmMessage() {
        return "确定清除选中的照片吗";
    }
}

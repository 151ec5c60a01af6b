/*
 * Robolectric tests of the file manager's images page and the preview activity it opens. The
 * helper openImagesPage installs DeviceMedia with two photo rows, builds the tab through its
 * module and polls the main looper until the first ViewPager2 page holds a header and both photos.
 * The tests then drive select-all, deletion and the preview, and read results from the page's
 * adapter, its selectedCount and selectedSize, and DeviceMedia.rows. The last two tests fill
 * SelectionTracker directly and pass the preview only a "pos" extra, so the preview's list comes
 * from that shared tracker.
 */
package app.filescan.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.time.Duration;
import java.util.ArrayList;

import com.scan.goldenflamescan.R;

import app.fragment.FragmentModuleImpl;
import app.selection.SelectionTracker;
import model.FileItem;
import filescan.imagepreview.ScanImageSwitcherActivity;

/**
 * The plain android.app.Application runs here, in place of any application class the manifest
 * names.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ImagePickerFragmentTest {

    /** The file-manager tab as its module makes it, on its images page, with two photos loaded. */
    private static ImagePickerFragment openImagesPage(FragmentActivity activity) throws Exception {
        // Two photos taken the same day: _ID, DATA, DISPLAY_NAME, DATE_MODIFIED, MIME_TYPE, SIZE.
        DeviceMedia.install(Manifest.permission.READ_MEDIA_IMAGES,
                new Object[]{1, "/sdcard/DCIM/a.jpg", "a.jpg", 1700000000L, "image/jpeg", 2048L},
                new Object[]{2, "/sdcard/DCIM/b.jpg", "b.jpg", 1700000100L, "image/jpeg", 1024L});

        // The tab is made the way its module makes it, so the images page is created by the tab's
        // ViewPager2 and not by the test.
        Fragment tab = new FragmentModuleImpl().createFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        ImagePickerFragment fragment = null;
        // Each round sleeps 10 ms of real time, which gives work on other threads time to finish,
        // then advances the main looper 50 ms. The loop ends when the page exists and has 3
        // entries (one header and two photos), or after 300 rounds.
        for (int i = 0; i < 300 && (fragment == null || fragment.getAdapter().getData().size() < 3); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            // ViewPager2 tags its first page "f0".
            fragment = (ImagePickerFragment) tab.getChildFragmentManager().findFragmentByTag("f0");
        }
        // After 300 rounds this can still be null or hold fewer than 3 entries, and the caller's
        // assertions then fail.
        return fragment;
    }

    @Test
    public void photosAreGroupedByDayAndSelectedOnesDeleted() throws Exception {
        // setup() takes the activity through create, start and resume, so fragments can be
        // committed into android.R.id.content.
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ImagePickerFragment fragment = openImagesPage(activity);
        // One date header, then the two photos.
        assertEquals(3, fragment.getAdapter().getData().size());
        // The title of the first photo is its DISPLAY_NAME "a.jpg" without the extension.
        assertEquals(1, fragment.getAdapter().getData().get(0).getItemType());
        assertEquals("a", fragment.getAdapter().getData().get(1).title);

        // Select all, then delete.
        fragment.checkAllTab.findViewById(R.id.iv_all).performClick();
        // Select-all counts only the two photos and not the header: 2 items and 2048 + 1024 = 3072
        // bytes.
        assertEquals(2, fragment.selectedCount);
        assertEquals(3072, fragment.selectedSize);
        // Delete goes through DeviceMedia.delete, which removes the row whose DATA path equals the
        // first selection argument and notifies watchers. The 1 s idle lets the page reload and
        // reset its counters.
        fragment.performDelete();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(DeviceMedia.rows.isEmpty());
        assertEquals(0, fragment.selectedCount);
    }

    @Test
    public void aPhotoChosenInThePreviewCountsAsSelectedInTheList() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ImagePickerFragment fragment = openImagesPage(activity);
        // Without a measure and a layout the RecyclerView binds no holders, and
        // findViewHolderForAdapterPosition returns null.
        RecyclerView list = fragment.recyclerView;
        list.measure(1080, 1920);
        list.layout(0, 0, 1080, 1920);
        // Tapping the second photo (position 2, after the date header) opens the preview on it.
        list.findViewHolderForAdapterPosition(2).itemView.performClick();
        // The page starts the preview for a result. Robolectric only records the intent, so the
        // test builds the preview from that intent itself.
        ShadowActivity.IntentForResult open = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(ScanImageSwitcherActivity.class.getName(), open.intent.getComponent().getClassName());

        ScanImageSwitcherActivity preview = Robolectric.buildActivity(ScanImageSwitcherActivity.class, open.intent).setup().get();
        // tv_choose chooses the photo on show, and the btn_optimize label then reads the count as
        // 1/2.
        preview.findViewById(R.id.tv_choose).performClick();
        assertEquals("删除 (1/2)", ((TextView) preview.findViewById(R.id.btn_optimize)).getText().toString());

        preview.finish();
        // The page gets RESULT_CANCELED with null data, yet it still has to show b as chosen.
        // Position 2 is b (1024 bytes), with count 1 and size 1024.
        shadowOf(activity).receiveResult(open.intent, Activity.RESULT_CANCELED, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, fragment.selectedCount);
        assertEquals(1024, fragment.selectedSize);
        assertTrue(fragment.getAdapter().getData().get(2).selected);
    }

    /**
     * Unlike DeviceMedia.install, this grants neither a permission nor the all-files app-op.
     */
    @Test
    public void withoutStorageAccessTheTabAsksForIt() throws Exception {
        // A device with shared storage, the app given no access to it.
        ShadowEnvironment.addExternalDir("sdcard");
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Fragment tab = new FragmentModuleImpl().createFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        // One second of looper time lets the tab find out it has no access and show its dialog.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue(ask.isShowing());
        // The message only has to start with the fixed prompt; any text after it is not checked.
        assertTrue(((TextView) ask.findViewById(R.id.tv_message)).getText().toString().startsWith("照片传输功能需要开启存储权限"));
        // The images page shows its tip card in place of the list.
        ImagePickerFragment page = (ImagePickerFragment) tab.getChildFragmentManager().findFragmentByTag("f0");
        // The tip card is shown and the list is hidden.
        assertEquals(View.VISIBLE, page.getView().findViewById(R.id.view_permission_tip).getVisibility());
        assertEquals(View.GONE, page.recyclerView.getVisibility());
    }

    @Test
    public void deletingAnEarlierPhotoKeepsThePreviewOnItsPhoto() {
        // Three rows sit in the provider, so the preview's delete has a row for a to remove.
        DeviceMedia.install(Manifest.permission.READ_MEDIA_IMAGES,
                new Object[]{1, "/sdcard/DCIM/a.jpg", "a.jpg", 1700000000L, "image/jpeg", 2048L},
                new Object[]{2, "/sdcard/DCIM/b.jpg", "b.jpg", 1700000100L, "image/jpeg", 1024L},
                new Object[]{3, "/sdcard/DCIM/c.jpg", "c.jpg", 1700000200L, "image/jpeg", 512L});
        // The list as the page hands it over: a date header, then photos a (selected), b and c.
        ArrayList<FileItem> files = new ArrayList<>();
        // The header comes first, so adapter positions run: header 0, a 1, b 2, c 3.
        files.add(new FileItem().groupTitle("2023-11-14"));
        for (String name : new String[]{"a", "b", "c"}) {
            FileItem photo = new FileItem();
            photo.id = name;
            photo.title = name;
            photo.filePath = photo.imagePath = "/sdcard/DCIM/" + name + ".jpg";
            files.add(photo);
        }
        files.get(1).selected = true;
        // The size 2048 and the count 1 match the one selected photo, a.
        SelectionTracker.getInstance().setAllFiles(files, 2048, 1);

        // Opened on b (adapter position 2), then the selected a is deleted.
        ScanImageSwitcherActivity preview = Robolectric.buildActivity(ScanImageSwitcherActivity.class,
                new Intent().putExtra("pos", 2)).setup().get();
        // Removing a, which comes before b, shifts b to a lower index. currentPosition must move
        // with it, so the title it points at is still b.
        preview.deleteSelected();
        assertEquals("b", preview.items.get(preview.currentPosition).title);
    }

    @Test
    public void aPreviewWithNoPhotosClosesItself() {
        // An empty list with a size and a count of 0 leaves the preview nothing to show at "pos"
        // 0, and the check is that it finishes during setup.
        SelectionTracker.getInstance().setAllFiles(new ArrayList<>(), 0, 0);
        ScanImageSwitcherActivity preview = Robolectric.buildActivity(ScanImageSwitcherActivity.class,
                new Intent().putExtra("pos", 0)).setup().get();
        assertTrue(preview.isFinishing());
    }
}

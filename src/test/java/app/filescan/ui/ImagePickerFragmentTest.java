package app.filescan.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.os.Process;
import android.provider.MediaStore;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import com.scan.goldenflamescan.R;

import app.fragment.FragmentModuleImpl;
import filescan.imagepreview.ScanImageSwitcherActivity;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ImagePickerFragmentTest {

    /** The device's media store: two photos taken the same day. */
    public static class Media extends ContentProvider {
        static final List<Object[]> rows = new ArrayList<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA,
                    MediaStore.Images.Media.DISPLAY_NAME, MediaStore.Images.Media.DATE_MODIFIED,
                    MediaStore.Images.Media.MIME_TYPE, MediaStore.Images.Media.SIZE});
            for (Object[] row : rows) cursor.addRow(row);
            cursor.setNotificationUri(getContext().getContentResolver(), uri);
            return cursor;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            int before = rows.size();
            rows.removeIf(row -> row[1].equals(args[0]));
            // As the media store does: loaders watching it reload.
            getContext().getContentResolver().notifyChange(uri, null);
            return before - rows.size();
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /** The file-manager tab as its module makes it, on its images page, with two photos loaded. */
    private static ImagePickerFragment openImagesPage(FragmentActivity activity) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        // Media pages also need "all files access".
        AppOpsManager appOps = (AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE);
        ShadowEnvironment.addExternalDir("sdcard");
        shadowOf(appOps).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ALLOWED);
        Media.rows.clear();
        Media.rows.add(new Object[]{1, "/sdcard/DCIM/a.jpg", "a.jpg", 1700000000L, "image/jpeg", 2048L});
        Media.rows.add(new Object[]{2, "/sdcard/DCIM/b.jpg", "b.jpg", 1700000100L, "image/jpeg", 1024L});
        Robolectric.setupContentProvider(Media.class, MediaStore.AUTHORITY);

        Fragment tab = new FragmentModuleImpl().createFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        ImagePickerFragment fragment = null;
        for (int i = 0; i < 300 && (fragment == null || fragment.getAdapter().getData().size() < 3); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            // ViewPager2 tags its first page "f0".
            fragment = (ImagePickerFragment) tab.getChildFragmentManager().findFragmentByTag("f0");
        }
        return fragment;
    }

    @Test
    public void photosAreGroupedByDayAndSelectedOnesDeleted() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ImagePickerFragment fragment = openImagesPage(activity);
        // One date header, then the two photos.
        assertEquals(3, fragment.getAdapter().getData().size());
        assertEquals(1, fragment.getAdapter().getData().get(0).getItemType());
        assertEquals("a", fragment.getAdapter().getData().get(1).title);

        // Select all, then delete.
        fragment.checkAllTab.findViewById(R.id.iv_all).performClick();
        assertEquals(2, fragment.selectedCount);
        assertEquals(3072, fragment.selectedSize);
        fragment.performDelete();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(Media.rows.isEmpty());
        assertEquals(0, fragment.selectedCount);
    }

    @Test
    public void aPhotoChosenInThePreviewCountsAsSelectedInTheList() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ImagePickerFragment fragment = openImagesPage(activity);
        RecyclerView list = fragment.recyclerView;
        list.measure(1080, 1920);
        list.layout(0, 0, 1080, 1920);
        // Tapping the second photo (position 2, after the date header) opens the preview on it.
        list.findViewHolderForAdapterPosition(2).itemView.performClick();
        ShadowActivity.IntentForResult open = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(ScanImageSwitcherActivity.class.getName(), open.intent.getComponent().getClassName());

        ScanImageSwitcherActivity preview = Robolectric.buildActivity(ScanImageSwitcherActivity.class, open.intent).setup().get();
        preview.findViewById(R.id.tv_choose).performClick();
        assertEquals("删除 (1/2)", ((TextView) preview.findViewById(R.id.btn_optimize)).getText().toString());

        preview.finish();
        shadowOf(activity).receiveResult(open.intent, Activity.RESULT_CANCELED, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, fragment.selectedCount);
        assertEquals(1024, fragment.selectedSize);
        assertTrue(fragment.getAdapter().getData().get(2).selected);
    }
}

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

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import com.scan.goldenflamescan.R;

import filescan.imagepreview.VideoPreviewFragment;

/** Videos page: a video chosen in its player preview and deleted leaves the media store and the list. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class VideoFileFragmentTest {

    /** The device's media store: one video. */
    public static class Media extends ContentProvider {
        static final List<Object[]> rows = new ArrayList<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            MatrixCursor cursor = new MatrixCursor(projection);
            for (Object[] row : rows) cursor.addRow(row);
            cursor.setNotificationUri(getContext().getContentResolver(), uri);
            return cursor;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            int before = rows.size();
            rows.removeIf(row -> row[1].equals(args[0]));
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

    private static void settle(VideoFileFragment fragment, int size) throws InterruptedException {
        for (int i = 0; i < 300 && fragment.getAdapter().getData().size() != size; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    @Test
    public void aVideoDeletedInThePlayerPreviewLeavesTheList() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_VIDEO);
        AppOpsManager appOps = (AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE);
        ShadowEnvironment.addExternalDir("sdcard");
        shadowOf(appOps).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ALLOWED);
        // _ID, DATA, DISPLAY_NAME, DATE_MODIFIED, DURATION, MIME_TYPE, SIZE
        Media.rows.add(new Object[]{1, "/sdcard/DCIM/clip.mp4", "clip.mp4", 1700000000L, 65000L, "video/mp4", 4096L});
        Robolectric.setupContentProvider(Media.class, MediaStore.AUTHORITY);

        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        VideoFileFragment fragment = VideoFileFragment.newInstance();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // The date header and the video.
        settle(fragment, 2);
        assertEquals("clip", fragment.getAdapter().getData().get(1).title);

        RecyclerView list = fragment.recyclerView;
        list.measure(1080, 1920);
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        ShadowActivity.IntentForResult open = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(VideoPreviewFragment.class.getName(), open.intent.getComponent().getClassName());

        VideoPreviewFragment preview = Robolectric.buildActivity(VideoPreviewFragment.class, open.intent).setup().get();
        preview.findViewById(R.id.tv_choose).performClick();
        preview.findViewById(R.id.btn_optimize).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_positive).performClick();
        assertTrue(Media.rows.isEmpty());

        preview.finish();
        shadowOf(activity).receiveResult(open.intent, Activity.RESULT_CANCELED, null);
        settle(fragment, 1);
        // Only the "no videos" row is left, and nothing counts as selected.
        assertEquals(12, fragment.getAdapter().getData().get(0).getItemType());
        assertEquals(0, fragment.selectedCount);
    }
}

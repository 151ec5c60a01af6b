/*
 * Tests the file manager's videos page against DeviceMedia rows that carry a DURATION column
 * before MIME_TYPE. The helper settle polls the main looper until the page's adapter holds a given
 * number of entries. One test opens the player preview from the list, chooses and deletes the
 * video there, and checks that the provider and then the list, after the cancelled result, are
 * both empty. The other reaches the same page through the tab's second page.
 */
package app.filescan.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import com.scan.goldenflamescan.R;

import app.fragment.FragmentModuleImpl;
import filescan.imagepreview.VideoPreviewFragment;

/** Videos page: a video chosen in its player preview and deleted leaves the media store and the list. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class VideoFileFragmentTest {

    /**
     * There are up to 300 rounds, each with 10 ms of real sleep and 50 ms of looper time. If the
     * size is never reached the method returns quietly, and the next assertion fails.
     */
    private static void settle(VideoFileFragment fragment, int size) throws InterruptedException {
        for (int i = 0; i < 300 && fragment.getAdapter().getData().size() != size; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    @Test
    public void aVideoDeletedInThePlayerPreviewLeavesTheList() throws Exception {
        // One video: _ID, DATA, DISPLAY_NAME, DATE_MODIFIED, DURATION, MIME_TYPE, SIZE.
        DeviceMedia.install(Manifest.permission.READ_MEDIA_VIDEO,
                new Object[]{1, "/sdcard/DCIM/clip.mp4", "clip.mp4", 1700000000L, 65000L, "video/mp4", 4096L});

        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The page is built alone here, not through the tab, so the test holds it directly.
        VideoFileFragment fragment = VideoFileFragment.newInstance();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // The date header and the video.
        settle(fragment, 2);
        assertEquals("clip", fragment.getAdapter().getData().get(1).title);

        RecyclerView list = fragment.recyclerView;
        list.measure(1080, 1920);
        list.layout(0, 0, 1080, 1920);
        // Position 1 is the video, after the date header at 0. The list is first laid out so that
        // holder exists.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        ShadowActivity.IntentForResult open = shadowOf(activity).getNextStartedActivityForResult();
        // Despite its name, VideoPreviewFragment is started as an activity for a result, and the
        // test builds it from the recorded intent.
        assertEquals(VideoPreviewFragment.class.getName(), open.intent.getComponent().getClassName());

        VideoPreviewFragment preview = Robolectric.buildActivity(VideoPreviewFragment.class, open.intent).setup().get();
        // The steps are choose, then the delete button, then confirm in the dialog. The confirm
        // calls DeviceMedia.delete, which drops the row with the matching path.
        preview.findViewById(R.id.tv_choose).performClick();
        preview.findViewById(R.id.btn_optimize).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_positive).performClick();
        assertTrue(DeviceMedia.rows.isEmpty());

        preview.finish();
        shadowOf(activity).receiveResult(open.intent, Activity.RESULT_CANCELED, null);
        // The provider's change notification makes the page reload. Waiting for one entry covers
        // the reload and the cancelled result.
        settle(fragment, 1);
        // Only the "no videos" row is left, and nothing counts as selected.
        assertEquals(12, fragment.getAdapter().getData().get(0).getItemType());
        assertEquals(0, fragment.selectedCount);
    }

    @Test
    public void theVideosTabOfTheFileManagerListsTheVideos() throws Exception {
        DeviceMedia.install(Manifest.permission.READ_MEDIA_VIDEO,
                new Object[]{1, "/sdcard/DCIM/clip.mp4", "clip.mp4", 1700000000L, 65000L, "video/mp4", 4096L});
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Fragment tab = new FragmentModuleImpl().createFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        // A second of looper time lets the tab and its first page settle before the tab switch.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        // Tap 视频; ViewPager2 tags its second page "f1".
        ((TabLayout) tab.getView().findViewById(R.id.tab_layout)).getTabAt(1).select();
        VideoFileFragment fragment = null;
        // This loop uses looper time only, with no real sleep. The page appears once ViewPager2
        // creates its second page.
        for (int i = 0; i < 300 && fragment == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            fragment = (VideoFileFragment) tab.getChildFragmentManager().findFragmentByTag("f1");
        }
        // The page then still has to load the header and the video from the provider.
        settle(fragment, 2);
        assertEquals("clip", fragment.getAdapter().getData().get(1).title);
    }
}

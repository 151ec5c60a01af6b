/*
 * Tests AppListFragment against Robolectric's package manager. install registers packages,
 * showAppList adds the fragment and runs the main looper until the adapter has data, and layOut
 * gives the list a fixed size so its rows have view holders to click. Each test selects rows,
 * calls performDelete and reads the ACTION_DELETE intents started for result. Each package is
 * deleted from the shadow package manager before RESULT_OK is returned, so the app is gone when
 * the fragment reacts. The tests then expect both the list and selectedCount to be empty.
 */
package app.filescan.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;

import java.time.Duration;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowPackageManager;

import com.scan.goldenflamescan.R;

import model.AppItem;

/**
 * Runs on a plain Application rather than the app's own, on a 360×720 dp screen at xhdpi.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, qualifiers = "w360dp-h720dp-xhdpi")
public class AppListFragmentTest {

    /**
     * Only applicationInfo.flags tells the apps apart here: flags 0 gives a user app and
     * FLAG_SYSTEM a system app.
     */
    private static void install(Application app, String pkg, int flags) {
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = pkg;
        info.applicationInfo.flags = flags;
        shadowOf(app.getPackageManager()).installPackage(info);
    }

    /** Adds the app list to the activity and waits until it has listed the apps. */
    private static AppListFragment showAppList(FragmentActivity activity) throws InterruptedException {
        AppListFragment fragment = AppListFragment.newInstance();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // At most 300 rounds, each with a real 10 ms sleep and 50 ms of looper time, which is 15 s
        // of looper time. If nothing arrives the fragment is still returned, and the caller's size
        // assertion fails.
        for (int i = 0; i < 300 && fragment.getAdapter().getData().isEmpty(); i++) {
            Thread.sleep(10);
            // The fragment's first task is posted with a delay.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        return fragment;
    }

    private static void layOut(RecyclerView list) {
        // At xhdpi, 720×1440 px is the configured 360×720 dp screen.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1440, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 1440);
    }

    @Test
    public void listsUserAppsAndUninstallsTheSelectedOne() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        install(app, "com.example.game", 0);
        // The system package is installed so the test can show it is left out of the list.
        install(app, "com.android.systemthing", ApplicationInfo.FLAG_SYSTEM);

        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        AppListFragment fragment = showAppList(activity);
        // Only the non-system app is listed.
        assertEquals(1, fragment.getAdapter().getData().size());
        AppItem item = fragment.getAdapter().getData().get(0);
        assertEquals("com.example.game", item.packageName);

        // Tapping the row selects it.
        RecyclerView list = fragment.recyclerView;
        layOut(list);
        // Each grid cell shows the app's name.
        assertTrue(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_title).getWidth() > 0);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertTrue(item.selected);
        assertEquals(1, fragment.selectedCount);

        fragment.performDelete();
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertNotNull(started);
        assertEquals(Intent.ACTION_DELETE, started.intent.getAction());
        // The uninstall intent names the package as "package:" followed by the package name.
        assertEquals("package:com.example.game", started.intent.getDataString());

        // The system uninstalled it: the row goes.
        shadowOf(app.getPackageManager()).deletePackage("com.example.game");
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(fragment.getAdapter().getData().isEmpty());
        assertEquals(0, fragment.selectedCount);
    }

    @Test
    public void twoAppsUninstalledOneAfterTheOtherBothLeaveTheList() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ShadowPackageManager pm = shadowOf(app.getPackageManager());
        for (String pkg : new String[]{"com.example.game", "com.example.notes"}) {
            install(app, pkg, 0);
            // A launcher entry, so an installed app has a launch intent.
            ComponentName main = new ComponentName(pkg, pkg + ".Main");
            pm.addActivityIfNotPresent(main);
            IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
            filter.addCategory(Intent.CATEGORY_LAUNCHER);
            pm.addIntentFilterForActivity(main, filter);
        }

        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        AppListFragment fragment = showAppList(activity);
        // Both user apps are listed once each has a launcher entry.
        assertEquals(2, fragment.getAdapter().getData().size());
        RecyclerView list = fragment.recyclerView;
        layOut(list);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals(2, fragment.selectedCount);

        // One uninstall dialog per app, started in list order; the one started last is on top and
        // is answered first.
        String last = fragment.getAdapter().getData().get(1).packageName;
        fragment.performDelete();
        ShadowActivity.IntentForResult a = shadowOf(activity).getNextStartedActivityForResult();
        ShadowActivity.IntentForResult b = shadowOf(activity).getNextStartedActivityForResult();
        // The two results are told apart by their "pkgName" extra rather than by the order in
        // which they were read.
        ShadowActivity.IntentForResult top = last.equals(a.intent.getStringExtra("pkgName")) ? a : b;
        ShadowActivity.IntentForResult below = top == a ? b : a;
        // The top dialog is answered first, and each package is deleted just before its own result
        // is delivered.
        pm.deletePackage(top.intent.getStringExtra("pkgName"));
        shadowOf(activity).receiveResult(top.intent, Activity.RESULT_OK, null);
        pm.deletePackage(below.intent.getStringExtra("pkgName"));
        shadowOf(activity).receiveResult(below.intent, Activity.RESULT_OK, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(fragment.getAdapter().getData().isEmpty());
        assertEquals(0, fragment.selectedCount);
    }
}

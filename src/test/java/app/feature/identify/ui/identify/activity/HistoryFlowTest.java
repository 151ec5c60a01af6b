/*
 * Drives the older identify camera end to end under Robolectric, with each test talking to its own
 * StubServer. setUp resets the HistoryManager singleton's database so only this test's save is
 * counted. The test picks a picture through the gallery result, confirms, saves from
 * IdentifyResultActivity and waits for one history group. It then opens IdentifyHistoryActivity,
 * follows its cover into HistoryDetailActivity and PhotoViewActivity, and deletes. Each page is
 * built from the intent the page before it started, so the order of clicks matters.
 */
package app.feature.identify.ui.identify.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import com.scan.goldenflamescan.R;

import ai.service.HistoryManager;
import app.bean.Profile;
import app.bean.TemplateRecord;
import app.dao.TemplateRecordDao;
import app.model3.ItemCollection;
import app.scan.main.home.AppStart;
import app.ui.identifydialog.VipGate;
import standin.server.StubServer;

/**
 * The older identify camera: a picked picture is recognised and IdentifyResultActivity saves it
 * to history; the history list shows it, and deleting it in HistoryDetailActivity only flags the
 * record, which the list then leaves out; its picture opens in the photo viewer.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HistoryFlowTest {
    /**
     * Started on port 0 in setUp and stopped in tearDown, so every test gets a server of its own.
     */
    private StubServer server;
    private Application app;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start(0).pointApp();
        app = AppStart.consented();
        // Both permissions are granted before any page is built, so the camera page and the
        // gallery pick find them already held.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.CAMERA);
        // a fresh database for each test (the singleton outlives the test's application)
        HistoryManager.getInstance().setDaoSession(null);
        // initDatabase has to follow setDaoSession(null) so the session is opened on this test's
        // application.
        HistoryManager.getInstance().initDatabase(app);
        // Clearing the table is what lets the wait below ask for exactly one group: any row left
        // from an earlier test would make the count two.
        HistoryManager.getInstance().getDetailDao().deleteAll();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void savedResultIsListedAndSoftDeleted() throws Exception {
        // Type 5 is carried through to the saved record, which is checked later with getType().
        Intent start = new Intent(app, IdentifyCameraActivity.class).putExtra("IDENTIFY_TYPE", 5);
        IdentifyCameraActivity camera = Robolectric.buildActivity(IdentifyCameraActivity.class, start).setup().get();
        camera.findViewById(R.id.album_button).performClick();
        // The album button starts an activity for result, and the test answers it itself with a
        // file Uri of a picture drawn by IdentifyFlowTest.picture.
        ShadowActivity.IntentForResult gallery = shadowOf(camera).getNextStartedActivityForResult();
        shadowOf(camera).receiveResult(gallery.intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(IdentifyFlowTest.picture("cat.jpg", 0xFFD98C3A))));
        camera.findViewById(R.id.tv_confirm).performClick();
        // The intent returned here is used as the start intent of the result page built on the
        // next line.
        Intent next = VipGate.started(camera, IdentifyResultActivity.class);

        IdentifyResultActivity result = Robolectric.buildActivity(IdentifyResultActivity.class, next).setup().get();
        result.findViewById(R.id.tv_copy_save).performClick();
        // The save is not checked straight after the click: the test waits until the history holds
        // a single group.
        VipGate.await(() -> {
            List<ItemCollection> groups = HistoryManager.getInstance().getHistoryGroups();
            return groups != null && groups.size() == 1;
        });
        // The first entry of the only group; its record id is used at the end to read the raw row
        // back.
        TemplateRecord saved = HistoryManager.getInstance().getHistoryGroups().get(0).getEntries().get(0);
        assertEquals(Integer.valueOf(5), saved.getType());
        List<Profile> styles = saved.getStyles();
        assertEquals("橘猫", styles.get(0).getName());

        // Built after the save so that its list loads the saved record; the adapter is awaited
        // because it may not be set yet when setup returns.
        IdentifyHistoryActivity history = Robolectric.buildActivity(IdentifyHistoryActivity.class).setup().get();
        RecyclerView list = history.findViewById(R.id.rv_content);
        VipGate.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);

        // the list's cover opens the record's detail page, whose delete only flags it
        RecyclerView covers = list.getLayoutManager().findViewByPosition(0).findViewById(R.id.rv_item);
        // Each row holds a nested list of covers, and clicking the first cover starts the detail
        // page, whose intent is read on the next line.
        covers.getLayoutManager().findViewByPosition(0).performClick();
        Intent detailIntent = shadowOf(history).getNextStartedActivity();
        HistoryDetailActivity detail = Robolectric.buildActivity(HistoryDetailActivity.class, detailIntent).setup().get();
        // the detail's picture opens the photo viewer on the saved file
        detail.findViewById(R.id.iv_cover).performClick();
        // A non-null drawable shows the viewer managed to load the saved picture file.
        PhotoViewActivity photo = Robolectric.buildActivity(PhotoViewActivity.class, shadowOf(detail).getNextStartedActivity()).setup().get();
        assertNotNull(((ImageView) photo.findViewById(R.id.photo_view)).getDrawable());
        detail.findViewById(R.id.tv_delete).performClick();
        // The delete click finishes the detail page, so waiting for isFinishing marks the end of
        // the delete.
        VipGate.await(detail::isFinishing);

        // The history groups come back empty, yet the row is still found by id and has status 1:
        // the record was flagged, not removed.
        assertTrue(HistoryManager.getInstance().getHistoryGroups().isEmpty());
        TemplateRecord row = HistoryManager.getInstance().getDetailDao().queryBuilder()
                .where(TemplateRecordDao.Properties.id.eq(saved.getRecordId())).unique();
        assertEquals(1, row.getStatus());
        // The history page built before the delete now shows its empty-state view without being
        // rebuilt.
        assertEquals(View.VISIBLE, history.findViewById(R.id.tv_no_scan_record).getVisibility());
    }
}

package app.identify.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.scan.goldenflamescan.R;
import com.tencent.mmkv.MMKV;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ai.service.ThermalGuideHelper;
import app.ads3.AdRegistry;
import app.identify.main.ui.main.tools.thermal.ThermalImageActivity;
import app.scan.main.home.AppStart;
import app.scanner.identify.ui.identify.page.scan.ScanActivity;
import app.ui.identifydialog.VipGate;
import standin.server.StubServer;
import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.module.IQfqModule;
import vch.qqf.common.module.QfqFragmentModule;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * The served identify tab (QFQ_IDENTIFY, style 5): its grid offers the style-5 cards, the
 * red-envelope scan and thermal imaging, and each opens its page.
 */
@RunWith(RobolectricTestRunner.class)
public class IdentifyTabTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start(0).pointApp();
        Application app = AppStart.consented();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * The identify tab built from the served navigation entry as TabManager builds it, shown in
     * page; returns its card grid, laid out in full, and the entry's card types in grid order.
     */
    public static RecyclerView servedGrid(FragmentActivity page, List<String> types) throws Exception {
        VipGate.await(() -> AdRegistry.getService().getAppConfig() != null);
        QfqModuleConfig config = null;
        for (Map<String, Object> entry : AdRegistry.getService().getAppConfig().getBottomNavigationList().getList()) {
            if ("QFQ_IDENTIFY".equals(entry.get("name"))) {
                config = QfqStringUtil.fromJson(QfqStringUtil.toJson(entry), QfqModuleConfig.class);
            }
        }
        QfqFragmentModule module = (QfqFragmentModule) IQfqModule.moduleMap.get("QFQ_IDENTIFY").newInstance();
        module.init(page, config);
        Fragment tab = module.createFragment();
        page.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        types.addAll(Arrays.asList(String.valueOf(config.getExt().get("typeIds")).split(",")));
        RecyclerView grid = tab.getView().findViewById(R.id.rv_content);
        grid.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 720, 8000);
        return grid;
    }

    /** Taps the card of the type in the grid. */
    public static void tap(RecyclerView grid, List<String> types, int type) {
        grid.findViewHolderForAdapterPosition(types.indexOf(String.valueOf(type))).itemView.performClick();
    }

    @Test
    public void redEnvelopeAndThermalCardsOpenTheirPages() throws Exception {
        FragmentActivity home = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        List<String> types = new java.util.ArrayList<>();
        RecyclerView grid = servedGrid(home, types);
        assertEquals(types.size(), grid.getAdapter().getItemCount());

        tap(grid, types, 13);
        VipGate.started(home, ScanActivity.class);
        // the thermal guide already seen, the card opens the thermal page itself
        MMKV.defaultMMKV().encode(ThermalGuideHelper.SHOW_THERMAL_IMAGE_GUIDE, false);
        tap(grid, types, 14);
        VipGate.started(home, ThermalImageActivity.class);
    }

    @Test
    public void tabShownAgainKeepsItsGrid() throws Exception {
        FragmentActivity home = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        List<String> types = new java.util.ArrayList<>();
        servedGrid(home, types);
        // the tab is detached and attached again, so its fragments make their views once more
        Fragment tab = home.getSupportFragmentManager().findFragmentById(android.R.id.content);
        home.getSupportFragmentManager().beginTransaction().detach(tab).commitNow();
        home.getSupportFragmentManager().beginTransaction().attach(tab).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView grid = tab.getView().findViewById(R.id.rv_content);
        assertEquals(types.size(), grid.getAdapter().getItemCount());
    }
}

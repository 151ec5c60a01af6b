/*
 * Shows a vertical list of five daily tools and turns taps into screen launches. Each tool is
 * built from the same index of three parallel resource arrays and numbered 1 to 5 in array order.
 * The adapter's listener codes are handled as those same numbers. Code 1 opens RuleActivity
 * directly. Codes 2 to 5 first check camera permission; without it, a reused tip dialog is shown,
 * and a true result opens the tool remembered in pendingToolType. Building the list also requests
 * access tokens 1 and 2 when they have expired.
 */
package app.identify.dailytool;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SizeUtils;

import java.util.ArrayList;
import java.util.List;

import app.model.bean.DailyTool;
import app.callbacks.Responder;
import app.ui.base.BaseFragment;
import app.ui.decoration.ListSpacingDecoration;
import app.util5.ResultListener;
import ai.service.AccessTokenManager;
import permission.dialog.CameraPermissionTipDialog;
import com.scan.goldenflamescan.R;
import app.feature.identify.ui.ocr.camera.OcrCameraActivity;
import app.feature.identify.ui.identify.activity.IdentifyActivity;
import app.toolbox.identify.ui.tool.activity.RuleActivity;
import app.toolbox.identify.ui.tool.activity.ProtractorActivity;
import jaldanex.nqhdsehecc3.abrqjbgw8.vqutwu3.ykpmgvf3.dailytool.DailyToolAdapter;

public class IdentifyToolFragment extends BaseFragment {
    private RecyclerView contentRecyclerView;
    private DailyToolAdapter toolAdapter;

    /**
     * Parallel arrays: index i describes tool number i + 1, so all three must keep the same order.
     * loadToolItems loops over titleResIds.length, so a shorter icon or background array would
     * throw ArrayIndexOutOfBoundsException.
     */
    private final int[] titleResIds;
    private final int[] iconResIds;
    private final int[] bgColorResIds;
    /**
     * Created on the first permission tip and then kept, so its result callback is registered only
     * once.
     */
    private CameraPermissionTipDialog authorizationTipDialog;
    // Tool waiting for the permission tip; the dialog is reused, so its callback reads this
    private int pendingToolType;

    /**
     * Only resource IDs are stored here; strings are resolved in loadToolItems, once the fragment
     * can reach its resources.
     */
    public IdentifyToolFragment() {
        titleResIds = new int[]{R.string.pub_identify_rule,
                R.string.pub_identify_protractor,
                R.string.pub_identify_plant_identify,
                R.string.pub_identify_animal_identify,
                R.string.pub_identify_word_identify};

        iconResIds = new int[]{R.drawable.pub_identify_4_rule,
                R.drawable.pub_identify_4_protractor,
                R.drawable.pub_identify_4_plant_icon_daily_tool,
                R.drawable.pub_identify_4_animal_icon_daily_tool,
                R.drawable.pub_identify_4_word_icon_daily_tool};

        bgColorResIds = new int[]{R.drawable.pub_identify_4_radius_15dp_7776ff_to_9f8cfc_stoke_1dp_817eff_bg,
                R.drawable.pub_identify_4_radius_15dp_ff8733_to_ffab5c_stoke_1dp_ff9a53_bg,
                R.drawable.pub_identify_4_radius_15dp_ff25b75c_to_ff5bf085_stoke_1dp_ff52de80_bg,
                R.drawable.pub_identify_4_radius_15dp_ffff514c_to_ffffa292_stoke_1dp_ffff837c_bg,
                R.drawable.pub_identify_4_radius_15dp_ff5d91ff_to_ff89beff_stoke_1dp_ff6a9ff_bg};
    }

    public static IdentifyToolFragment newInstance() {
        Bundle args = new Bundle();

        IdentifyToolFragment fragment = new IdentifyToolFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_fragment_daily_tool_2;
    }

    /**
     * initRecyclerView must run first: loadToolItems hands its list to toolAdapter and silently
     * drops it while the adapter is still null.
     */
    @Override
    public void onCreateView(Bundle savedInstanceState) {
        initRecyclerView();
        loadToolItems();
    }

    private void initRecyclerView() {
        contentRecyclerView = findViewById(R.id.rv_content);
        contentRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        // Puts 12dp between items, converted to pixels for the current screen density.
        contentRecyclerView.addItemDecoration(new ListSpacingDecoration(SizeUtils.dp2px(12), RecyclerView.VERTICAL, false));

        toolAdapter = new DailyToolAdapter();
        toolAdapter.setListener(new Responder() {
            @Override
            public void onCode(int code) {
                // Code 1 skips the camera check; codes 2 to 5 go through handleToolSelection, and
                // any other code is ignored.
                if (code == 1) {
                    Intent intent = new Intent(getContext(), RuleActivity.class);
                    startActivity(intent);
                } else if (code == 2 || code == 3 || code == 4 || code == 5) {
                    handleToolSelection(code);
                }
            }
        });
        contentRecyclerView.setAdapter(toolAdapter);
    }

    private void loadToolItems() {
        // Each token is fetched only when expired, with a null callback, so nothing here reacts to
        // the fetch result before the list is built.
        if (AccessTokenManager.getInstance().isTokenExpired(2)) {
            AccessTokenManager.getInstance().fetchToken(2, null);
        }

        if (AccessTokenManager.getInstance().isTokenExpired(1)) {
            AccessTokenManager.getInstance().fetchToken(1, null);
        }

        List<DailyTool> identifyItems = new ArrayList<>();
        // Example: i = 2 builds DailyTool(3) with the plant title, icon and background. openTool
        // later maps type 3 to IdentifyActivity with IDENTIFY_TYPE 4.
        for (int i = 0; i < titleResIds.length; i++) {
            DailyTool dailyTool = new DailyTool(i + 1);
            dailyTool.setTitle(getString(titleResIds[i]));
            dailyTool.setIconResId(iconResIds[i]);
            dailyTool.setBgColorResId(bgColorResIds[i]);
            identifyItems.add(dailyTool);
        }

        if (toolAdapter != null) {
            toolAdapter.setItems(identifyItems);
        }
    }

    /**
     * With the permission granted, the tool opens at once; otherwise it opens only if the tip
     * dialog reports a true result.
     */
    private void handleToolSelection(int dailyToolType) {
        //判断有相机权限再识别，否则弹出权限遮罩
        if (PermissionUtils.isGranted("CAMERA")) {
            openTool(dailyToolType);
        } else {
            showPermissionTip(dailyToolType);
        }
    }

    private void openTool(int dailyToolType) {
        // Types 3 and 4 share IdentifyActivity with typeIds {4, 5} and differ only in
        // IDENTIFY_TYPE: 3 gives 4 and 4 gives 5. Types other than 2 to 5 do nothing.
        switch (dailyToolType) {
            case 2:
                startActivity(new Intent(getContext(), ProtractorActivity.class));
                break;
            case 3:
            case 4:
                Intent intent = new Intent(getContext(), IdentifyActivity.class);
                intent.putExtra("typeIds", new int[]{4, 5});
                intent.putExtra("isFromDailyTool", true);
                intent.putExtra("IDENTIFY_TYPE", dailyToolType == 3 ? 4 : 5);
                startActivity(intent);
                break;
            case 5:
                OcrCameraActivity.start(getContext());
                break;
        }
    }

    private void showPermissionTip(int dailyToolType) {
        // Stored before showing because the single callback reads this field. Example: a tap on
        // type 3 and then on type 5 makes a true result open type 5.
        pendingToolType = dailyToolType;
        if (authorizationTipDialog == null) {
            authorizationTipDialog = new CameraPermissionTipDialog(getResources().getString(R.string.pub_identify_authorization_tip_content));
            authorizationTipDialog.setResultCallback(new ResultListener() {
                @Override
                public void onResult(boolean result) {
                    if (result) openTool(pendingToolType);
                }
            });
        }
        // The dialog is shown only while the fragment is attached, its child manager is alive and
        // the dialog is not already added. This keeps repeated taps from adding it twice and
        // avoids showing it during teardown.
        if (isAdded() && !getChildFragmentManager().isDestroyed() && !authorizationTipDialog.isAdded()) {
            authorizationTipDialog.show(getChildFragmentManager(), "permissionTip");
        }
    }
}

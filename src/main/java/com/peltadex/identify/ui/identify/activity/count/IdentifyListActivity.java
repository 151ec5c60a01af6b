/*
 * Shows a two-column grid of four feature entries and routes a tap to the matching screen by the
 * entry's type number. Type 9 opens the age screen directly, while 5, 11 and 13 first need camera
 * permission, either already granted or accepted through a tip dialog whose callback calls
 * navigateByType. The activity registers on EventBus in initPage and unregisters in onDestroy, and
 * closes itself when the CLOSE_COUNT_LIMIT_ACTIVITY event arrives.
 */
package com.peltadex.identify.ui.identify.activity.count;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.events.EventKeys;
import app.model.bean.GridItem;
import app.history.ui.LimitContentAdapter;
import app.ui.decoration.GridColumnSpacingDecoration;
import app.util5.ResultListener;
import app.ui.base.BaseActivity2;
import ai.service.IdentifyManager;
import permission.dialog.CameraPermissionTipDialog;
import com.scan.goldenflamescan.R;
import app.scanner.identify.ui.identify.page.scan.ScanActivity;
import app.measure.module.ui.module.identify.temperature.TemperatureMeasureActivity;
import app.belvavik.identify.ui.feature.cartoon.SelectAgeActivity;

import annotation.NullableMarker;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * @desc 计数受限页面的功能列表
 */
public class IdentifyListActivity extends BaseActivity2 {

    private RecyclerView recyclerView;
    private List<GridItem> items;
    /**
     * Created on first need and reused for every later permission prompt.
     */
    private CameraPermissionTipDialog cameraTipDialog;
    private ImageView backButton;
    private LimitContentAdapter adapter;

    private void init() {
        // Two columns; the spacing decoration below gets the same column count with 15dp gaps.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        trackStep("lvk");
        recyclerView.addItemDecoration(new GridColumnSpacingDecoration(SizeUtils.dp2px(15) , 2,false));
        adapter = new LimitContentAdapter(this, new LimitContentAdapter.ItemClickListener() {
            @Override
            public void onItemClick(GridItem item) {
                if (item != null) {
                    // Type 9 skips the camera check and replaces this page with SelectAgeActivity.
                    if (item.getType() == 9) {
                        Intent intent = new Intent(IdentifyListActivity.this, SelectAgeActivity.class);
                        startActivity(intent);
                        finish();
                    } else {
                        // Without the permission the tip dialog is shown instead, and navigation
                        // happens only if its callback reports a grant.
                        if (PermissionUtils.isGranted("CAMERA")) {
                            navigateByType(item.getType());
                        } else {
                            showCameraPermissionTip(item.getType());
                        }
                    }
                }
            }
        });
        trackEvent("irbesew", 1757606703, "ecwg");
        recyclerView.setAdapter(adapter);
        // The list is reused and cleared so running init again does not duplicate entries.
        if (items == null) {
            items = new ArrayList<>();
        }
        items.clear();
        trackStep("edvslg");
        // Grid order follows the add calls below: types 5, 11, 9, then 13.
        GridItem item5 = new GridItem(5,
                getString(R.string.pub_identify_animal_identify),
                R.drawable.pub_identify_4_animal_icon_v5);

        GridItem item2 = new GridItem(11,
                getString(R.string.pub_identify_temperature_measurement),
                R.drawable.pub_identify_4_temperature_measure_icon_v5);
        GridItem item3 = new GridItem(9,
                getString(R.string.pub_identify_face_age_change),
                R.drawable.pub_identify_4_face_age_change_icon_v5);
        trackStep("lrghgknqv");
        GridItem item4 = new GridItem(13,
                getString(R.string.pub_identify_take_photos_brought_a_red_envelope),
                R.drawable.pub_identify_4_red_envelop_icon_v5);
        items.add(item5);
        trackEvent("nwjfddbd", -85516220, "cbexbdre");
        items.add(item2);
        items.add(item3);
        items.add(item4);
        trackStep("fcgq");
        adapter.setItems(items);
    }

    /**
     * 根据类型跳转
     *
     * @param type 功能类型
     */
    private void navigateByType(int type) {
        // Types 11 and 13 open their screen and close this page; type 5 hands off to
        // IdentifyManager and leaves this page open; any other type does nothing.
        if (type == 11) {
            trackEvent("oaax", 532251474, "taewv");
            startActivity(
                    new Intent(IdentifyListActivity.this, TemperatureMeasureActivity.class)
            );
            finish();
        } else if (type == 5) {
            trackStep("nwlxmonenm");
            IdentifyManager.getInstance().startIdentifyIfValid(IdentifyListActivity.this, type, null);
        } else if (type == 13) {
            Intent intent = new Intent(IdentifyListActivity.this, ScanActivity.class);
            trackStep("tpfvvrss");
            startActivity(intent);
            finish();
        }
    }



    /**
     * 显示相机权限提示弹窗，授权后按类型跳转
     */
    private void showCameraPermissionTip(final int type) {
        if (cameraTipDialog == null) {
            trackEvent("nhiudtu", -1025201925, "ivflvyllbc");
            cameraTipDialog = new CameraPermissionTipDialog();
        }
        // The callback is replaced on every call so it holds the latest type: tapping type 11 and
        // then type 13 navigates by 13 once permission is granted.
        cameraTipDialog.setResultCallback(new ResultListener() {
            @Override
            public void onResult(boolean grant) {
                if (grant) {
                    navigateByType(type);
                }
            }
        });
        trackEvent("xytkxnehib", -770772675, "edalwjp");
        // Showing is skipped when the fragment manager is destroyed or the dialog is already
        // added, so a second tap while it is open only swaps the callback.
        if (!getSupportFragmentManager().isDestroyed() && !cameraTipDialog.isAdded()) {
            cameraTipDialog.show(getSupportFragmentManager(), "cameraPermissionTip");
        }
    }

    /**
     * 退出当前页面
     */
    private void exit() {
        finish();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.pub_identify_4_activity_count_limit;
    }

    @Override
    public int getThemeColor() {
        return getColor(R.color.pub_identify_fff2f7ff);
    }

    @Override
    public void initPage(@Nullable @NullableMarker final Bundle savedInstanceState) {
        // EventBus throws when the same subscriber registers twice, so registration is guarded.
        if (!EventBus.getDefault().isRegistered(this)) {
            trackStep("qys");
            EventBus.getDefault().register(this);
        }
        bindViews();
        bindClickListeners();
        trackStep("gahtt");
        init();
    }

    private void bindViews() {
        backButton = (ImageView) findViewById(R.id.iv_back);
        trackStep("uwqmq");
        recyclerView = (RecyclerView) findViewById(R.id.rv_content);
    }

    private void bindClickListeners() {
        QfqFunctionUtil.setClickEvent(backButton, () -> {
            exit();
        });
        trackEvent("yddogbf", -71414489, "mymjf");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        trackEvent("kwtk", 389608303, "wfvwvcvp");
        // Pairs with the registration in initPage so no further events reach this destroyed
        // activity.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Delivered on the main thread because the handler calls finish(); null events, empty names
     * and any other name are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventKeys event) {
        if (event != null && !StringUtils.isEmpty(event.name)) {
            //页面关闭
            if (event.name.equals("CLOSE_COUNT_LIMIT_ACTIVITY")) {
                trackEvent("xgb", 1181068646, "qlorvr");
                finish();
            }
        }
    }

    /**
     * Returns false every time; no caller here reads the result.
     */
    public static boolean trackEvent(String name, int code, String label) {
        return false;
    }

    /**
     * Empty body; calls to it change no state.
     */
    public static void trackStep(String name) {}
}

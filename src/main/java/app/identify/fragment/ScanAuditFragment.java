/*
 * Shows a vertical list of five identify categories, built from parallel title and icon arrays,
 * and every item tap follows the same flow. A tap first checks HistoryManager for a limit, then
 * camera permission, and only then opens ImageIdentifyActivity. After a permanent denial, the user
 * is sent to system settings with request code 30001, and onActivityResult reopens the scanner if
 * the permission was granted there. Setting up the list also refreshes access token 2 when it has
 * expired.
 */
package app.identify.fragment;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import com.scan.goldenflamescan.R;
import app.model.bean.GridItem;
import app.pub.identify.ui.identify.page.scan.ImageIdentifyActivity;
import app.audit.scan.AuditScanAdapter;
import app.ui.decoration.ListSpacingDecoration;
import app.ui.base.BaseFragment;

import ai.service.AccessTokenManager;
import ai.service.HistoryManager;
import ai.service.PermissionSettings;

import annotation.NonNullMarker;
import annotation.NullableMarker;

/**
 * 拍照识别主界面
 */
public class ScanAuditFragment extends BaseFragment {

    private RecyclerView recyclerView;
    private AuditScanAdapter adapter;

    /**
     * Parallel to iconIds: index i of both arrays forms one item, so they must keep the same
     * length and order; loadItems loops over titleIds.length and would throw if iconIds were
     * shorter.
     */
    private int[] titleIds = {
            R.string.pub_identify_identify_goods,
            R.string.pub_identify_identify_flowers_and_plants,
            R.string.pub_identify_identify_building,
            R.string.pub_identify_identify_landmark,
            R.string.pub_identify_identify_dishes
    };

    private int[] iconIds = {
            R.drawable.pub_identify_4_goods_icon,
            R.drawable.pub_identify_4_flowers_plants_icon,
            R.drawable.pub_identify_4_building_icon,
            R.drawable.pub_identify_4_landmark_icon,
            R.drawable.pub_identify_4_dishes_icon
    };

    private List<GridItem> items;

    public static ScanAuditFragment newInstance() {
        Bundle bundle = new Bundle();
        ScanAuditFragment fragment = new ScanAuditFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_fragment_scan_audit;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        bindViews();
        setupViews();
        setupRecycler();
    }

    private void bindViews() {
        recyclerView = (RecyclerView) findViewById(R.id.rv_content);
    }

    private void setupViews() {
    }

    private void setupRecycler() {
        // The listener receives no position, so every category starts the same scanner.
        adapter = new AuditScanAdapter(new AuditScanAdapter.ItemClickListener() {
            @Override
            public void onItemClick() {
                // 先检查是否已达拍照识别上限
                if (HistoryManager.getInstance().hasEnoughSince(2, 15)) {
                    // When hasEnoughSince(2, 15) is true, only the limit toast appears and no
                    // permission request is made.
                    ToastUtils.showShort(getString(R.string.pub_identify_reached_limit_tip));
                    return;
                }
                checkCameraPermission();
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Adds 13dp spacing between rows of the single-column list.
        recyclerView.addItemDecoration(new ListSpacingDecoration(SizeUtils.dp2px(13), 1, false));
        recyclerView.setAdapter(adapter);
        // Runs after adapter is assigned, so loadItems can push the items straight to it.
        loadItems();

        // Refreshes token 2 only when expired, with a null callback, so setup does not wait for
        // the result.
        if (AccessTokenManager.getInstance().isTokenExpired(2)) {
            AccessTokenManager.getInstance().fetchToken(2, null);
        }
    }

    private void loadItems() {
        // The list is reused and cleared first, so repeated calls rebuild five items rather than
        // appending another five.
        if (items == null) {
            items = new ArrayList<>();
        }
        items.clear();
        for (int i = 0; i < titleIds.length; i++) {
            GridItem item = new GridItem(-1, getString(titleIds[i]), iconIds[i]);
            items.add(item);
        }
        if (adapter != null) {
            adapter.setItems(items);
        }
    }

    private void checkCameraPermission() {
        if (PermissionUtils.isGranted("CAMERA")) {
            openScanner();
        } else {
            // Read before the request dialog appears. A denial that occurs while this value was
            // false and has landed in the denied-forever list opens the settings page, e.g. after
            // an earlier "don't ask again".
            boolean showRationale = shouldShowRequestPermissionRationale(Manifest.permission.CAMERA);
            PermissionUtils.permission("CAMERA")
                    .callback(new PermissionUtils.FullCallback() {
                        @Override
                        public void onGranted(@NonNull @NonNullMarker List<String> permissionsGranted) {
                            openScanner();
                        }

                        @Override
                        public void onDenied(@NonNull @NonNullMarker List<String> permissionsDeniedForever, @NonNull @NonNullMarker List<String> permissionsDenied) {
                            if (!showRationale && permissionsDeniedForever.size() > 0) {
                                // 跳转系统设置
                                PermissionSettings.getInstance().requestFromFragment(ScanAuditFragment.this, 30001);
                            }
                        }
                    })
                    .request();
        }
    }

    private void openScanner() {
        startActivity(new Intent(getContext(), ImageIdentifyActivity.class));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @NullableMarker Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 30001 matches the request code passed to PermissionSettings; permission is checked again
        // because returning from settings does not mean it was granted.
        if (requestCode == 30001 && PermissionUtils.isGranted("CAMERA")) {
            openScanner();
        }
    }
}

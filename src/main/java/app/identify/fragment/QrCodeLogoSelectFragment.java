/*
 * Provides the logo choices for the QR-code creation screen: a horizontal row of built-in logo
 * templates, a clear button and an album button. Choosing a template, getting a decoded album
 * image, or clearing each ends in CreateQrCodeActivity.refreshQrCode with a bitmap or with null.
 * At most one template is marked selected, tracked by selectedIndex, and picking an album image or
 * clearing removes that mark. onActivityResult handles both the return from a permission request,
 * reopening the picker once access is granted, and the picked image itself.
 */
package app.identify.fragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SizeUtils;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import com.scan.goldenflamescan.R;
import app.model.bean.QrCodeItem;
import com.app.identify.ui.identify.qrcode.activity.CreateQrCodeActivity;
import app.history.ui.QrCodeLogoAdapter;
import app.ui.decoration.ListSpacingDecoration;
import app.ui.base.BaseFragment;

import ai.service.ImagePicker;

import annotation.NullableMarker;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 二维码Logo，模板选择
 */
public class QrCodeLogoSelectFragment extends BaseFragment {
    private RecyclerView templateList;
    private List<QrCodeItem> templates;
    private QrCodeLogoAdapter templateAdapter;
    private ImageView clearButton;
    private ImageView albumButton;
    /**
     * Each id becomes one QrCodeItem in this order, so a position in templates maps straight back
     * to this array.
     */
    private int[] logoResIds = {
            R.drawable.pub_identify_4_alipay_icon,
            R.drawable.pub_identify_4_wechat_icon,
            R.drawable.pub_identify_4_qq_icon,
            R.drawable.pub_identify_4_wetchat_pay_icon,
            R.drawable.pub_identify_4_jd_icon,
            R.drawable.pub_identify_4_weibo_icon,
    };

    /**
     * -1 means no template is selected; otherwise it is the position of the single item whose
     * select flag is true.
     */
    private int selectedIndex = -1;

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_fragment_qr_code_select_logo;
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @NullableMarker Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // After request 3000, the picker is reopened only if the needed permission is now granted:
        // READ_MEDIA_IMAGES on Android 13 (TIRAMISU) and later, the storage group before that.
        if (requestCode == 3000) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (PermissionUtils.isGranted("android.permission.READ_MEDIA_IMAGES")) {
                    //二维码logo
                    ImagePicker.getInstance().pickFromFragment(this);
                }
            } else {
                if (PermissionUtils.isGranted("STORAGE")) {
                    //二维码logo
                    ImagePicker.getInstance().pickFromFragment(this);
                }
            }
        } else if (requestCode == 4000) {
            // A null Intent means no image came back, so the current logo is kept.
            if (data == null) {
                return;
            }
            InputStream inputStream = null;
            Bitmap logoBitmap = null;
            try {
                // A missing file is only logged, and logoBitmap stays null. The finally block
                // closes the stream whether or not decoding worked.
                inputStream = getContext().getContentResolver().openInputStream(data.getData());
                logoBitmap = BitmapFactory.decodeStream(inputStream);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } finally {
                if (inputStream != null) {
                    try {
                        inputStream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
            // decodeStream returns null for data it cannot decode, so the QR code is refreshed
            // only with a real image.
            if (logoBitmap != null) {
                // 取消模板选择
                clearSelection();
                ((CreateQrCodeActivity) getActivity()).refreshQrCode(logoBitmap);
            }
        }
    }


    @Override
    public void onCreateView(Bundle savedInstanceState) {
        initViews();
        setupClickListeners();
        initTemplateList();
    }

    private void onAlbumClick() {
        //二维码logo
        ImagePicker.getInstance().checkPermissionAndPick(null, this);
    }

    private void setupClickListeners() {

        QfqFunctionUtil.setClickEvent(clearButton, () -> {
            onClearClick();
        });
        QfqFunctionUtil.setClickEvent(albumButton, () -> {
            onAlbumClick();
        });
    }

    /**
     * The template mark is dropped before null is passed, so both the list and the QR code end up
     * showing no logo.
     */
    private void onClearClick() {
        // 取消模板选择
        clearSelection();
        // 刷新二维码（无logo）
        ((CreateQrCodeActivity) getActivity()).refreshQrCode(null);
    }

    private void initViews() {
        templateList = (RecyclerView) findViewById(R.id.rv_content);
        clearButton = (ImageView) findViewById(R.id.iv_clear);
        albumButton = (ImageView) findViewById(R.id.iv_album);
    }

    /**
     * 初始化模板列表
     */
    private void initTemplateList() {
        // The list is cleared before it is refilled from logoResIds, so a repeated call does not
        // duplicate items.
        if (templates == null) {
            templates = new ArrayList<>();
        }
        templates.clear();
        for (int i = 0; i < logoResIds.length; i++) {
            QrCodeItem qrCodeItem = new QrCodeItem(logoResIds[i]);
            this.templates.add(qrCodeItem);
        }
        templateList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        templateAdapter = new QrCodeLogoAdapter(templates, getContext(), new QrCodeLogoAdapter.OnQrCodeSelectListener() {
            @Override
            public void onSelect(int position) {
                // 更新选中状态
                if (selectedIndex != -1) {
                    // The old item is unmarked first and both rows are notified with a payload
                    // instead of a full rebind. For example, moving from 0 to 2 notifies position
                    // 0, then position 2, and leaves selectedIndex at 2.
                    templates.get(selectedIndex).setSelect(false);
                    templateAdapter.notifyItemChanged(selectedIndex, "更新背景");
                }
                templates.get(position).setSelect(true);
                templateAdapter.notifyItemChanged(position, "更新背景");
                selectedIndex = position;
                int logoId = templates.get(selectedIndex).getIconResId();
                // The drawable is decoded again on each selection. The refresh is skipped if
                // decoding fails or the host is not CreateQrCodeActivity.
                Bitmap logoBitmap = BitmapFactory.decodeResource(getResources(), logoId);
                if (logoBitmap != null && getActivity() != null && getActivity() instanceof CreateQrCodeActivity) {
                    ((CreateQrCodeActivity) getActivity()).refreshQrCode(logoBitmap);
                }
            }
        });
        templateList.setAdapter(templateAdapter);
        //设置item 间距
        templateList.addItemDecoration(new ListSpacingDecoration(SizeUtils.dp2px(12),0,false));
    }

    /**
     * 清除选中状态
     */
    private void clearSelection() {
        // Does nothing when no template is selected, so callers need not check first.
        if (selectedIndex != -1) {
            templates.get(selectedIndex).setSelect(false);
            templateAdapter.notifyItemChanged(selectedIndex, "更新背景");
            selectedIndex = -1;
        }
    }

    public interface OnLogoSelectedListener {
        void onLogoSelected(Bitmap logo);
    }
}

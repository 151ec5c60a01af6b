/*
 * Shows a grid of recognition features and routes taps on it to the matching screen or dialog.
 * onCreateView reads the style, a comma-separated list of type ids and an AI flag from the
 * arguments. setupRecyclerView then fixes the columns and spacing, and loadItems turns the
 * parallel resource arrays for that style into GridItems, kept in the order typeIds lists them.
 * applyItemViewTypes then assigns a layout and span to each item, hands the list to the adapter
 * and refreshes tokens, so it must run after loadItems has filled items. Adapter taps reach
 * handleItemAction, which may first detour through the camera permission dialog and come back with
 * the same type.
 */
package app.identify.fragment;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.mobads.ai.sdk.api.activity.BaiduMobAIMainActivity;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.ui.base.BaseFragment;
import com.scan.goldenflamescan.R;
import app.model.bean.GridItem;
import com.app.identify.ui.identify.qrcode.activity.GenerateQrIndexActivity;
import app.scanner.identify.ui.identify.page.scan.ScanActivity;
import app.measure.module.ui.module.identify.temperature.TemperatureMeasureActivity;
import app.history.ui.IdentifyTypeAdapter;
import permission.dialog.CameraPermissionDialog;
import app.thermal.dialog.ThermalImageGuideDialog;
import app.belvavik.identify.ui.feature.cartoon.AiCartoonActivity;
import app.belvavik.identify.ui.feature.cartoon.SelectAgeActivity;
import app.feature.identify.ui.ocr.camera.OcrCameraActivity;
import app.ui.decoration.GridSpanSpacingDecoration;
import app.util5.ResultListener;
import app.support.AppMetaUtils;
import ai.service.AccessTokenManager;
import ai.service.IdentifyManager;
import ai.service.ThermalGuideHelper;

public class IdentifyFunctionFragment extends BaseFragment{
    private RecyclerView recyclerView;
    private IdentifyTypeAdapter adapter;
    /**
     * The filtered list shown by the adapter; loadItems keeps this one instance and clears it
     * instead of replacing it, and applyItemViewTypes submits it.
     */
    private List<GridItem> items;
    /**
     * Created on the first permission request and reused afterwards, so at most one instance is
     * shown from this fragment.
     */
    private CameraPermissionDialog cameraPermissionDialog;

    /**
     * Icons for style 2 and for any style other than 3 to 6. Index i here matches index i in
     * titleResIds and itemTypes, so all these arrays must keep the same order and at least as many
     * entries as itemTypes.
     */
    private final int[] defaultIconResIds = {
            R.drawable.pub_identify_4_measure_icon_v2,//测量识别
            R.drawable.pub_identify_4_qr_code_icon_v2,//二维码
            R.drawable.pub_identify_4_word_icon_v2,//文字识别
            R.drawable.pub_identify_4_fruit_icon_v2,//水果识别
            R.drawable.pub_identify_4_plant_icon_v2,//植物识别
            R.drawable.pub_identify_4_animal_icon_v2,//动物识别
            R.drawable.pub_identify_4_car_icon_v2,  //车辆识别
            R.drawable.pub_identify_4_ai_painter_icon_v2,//Ai绘画
            R.drawable.pub_identify_4_face_age_change_icon_v2,//人脸年龄
            R.drawable.pub_identify_4_x_ray_icon_v2,//X光模拟
            R.drawable.pub_identify_4_temperature_measure_icon_v2,//体温测量
            R.drawable.pub_identify_4_count_icon_v2,//拍照计数
    };

    /**
     * Backgrounds paired by index with defaultIconResIds; loadItems uses both for the same styles.
     */
    private final int[] defaultBgResIds = {
            R.drawable.pub_identify_4_radius_10dp_00d96f_bg,
            R.drawable.pub_identify_4_radius_10dp_ff4084f8_bg,
            R.drawable.pub_identify_4_radius_10dp_ff8f0b_bg,
            R.drawable.pub_identify_4_radius_10dp_ff7c29_bg,
            R.drawable.pub_identify_4_radius_10dp_00d96f_bg,
            R.drawable.pub_identify_4_radius_10dp_fb3465_bg,
            R.drawable.pub_identify_4_radius_10dp_4d6aff_bg,
            R.drawable.pub_identify_4_radius_10dp_fffb49d3_bg,
            R.drawable.pub_identify_4_radius_10dp_ffff4f79_bg,
            R.drawable.pub_identify_4_radius_10dp_4d6aff_bg,
            R.drawable.pub_identify_4_radius_10dp_00d96f_bg,
            R.drawable.pub_identify_4_radius_10dp_ff4084f8_bg
    };

    /**
     * Icons for style 3, paired by index with bgResIdsV3.
     */
    private final int[] iconResIdsV3 = {
            R.drawable.pub_identify_4_measure_icon_v4,//测量识别
            R.drawable.pub_identify_4_qr_code_icon_v3,//二维码
            R.drawable.pub_identify_4_word_icon_v3,//文字识别
            R.drawable.pub_identify_4_fruit_icon_v3,//水果识别
            R.drawable.pub_identify_4_plant_icon_v3,//植物识别
            R.drawable.pub_identify_4_animal_icon_v3,//动物识别
            R.drawable.pub_identify_4_car_icon_v3,//车辆识别
            R.drawable.pub_identify_4_ai_painter_icon_v3,//AI绘画
            R.drawable.pub_identify_4_face_age_change_icon_v3,//人脸年龄
            R.drawable.pub_identify_4_x_ray_icon_v3,//X光模拟
            R.drawable.pub_identify_4_temperature_measure_icon_v3,//体温测量
            R.drawable.pub_identify_4_count_icon_v3,//拍照计数
    };

    /**
     * Backgrounds for style 3, one per entry of itemTypes.
     */
    private final int[] bgResIdsV3 = {
            R.drawable.pub_identify_4_radius_12dp_pub_identify_ff00c79d_bg,//测量识别
            R.drawable.pub_identify_4_radius_12dp_pub_identify_ffff7227_bg,//二维码
            R.drawable.pub_identify_4_radius_12dp_pub_identify_ff4487f5_bg,//文字识别
            R.drawable.pub_identify_4_radius_12dp_pub_identify_ff00c79d_bg,//水果识别
            R.drawable.pub_identify_4_radius_12dp_pub_identify_ffff8f29_bg,//植物识别
            R.drawable.pub_identify_4_radius_12dp_pub_identify_ffffb50d_bg,//动物识别
            R.drawable.pub_identify_4_radius_12dp_pub_identify_ff5b76ed_bg,//车辆识别
            R.drawable.pub_identify_4_radius_12dp_pub_identify_ffff8f29_bg,//AI绘画
            R.drawable.pub_identify_4_radius_12dp_pub_identify_ffffb50d_bg,//人脸年龄
            R.drawable.pub_identify_4_radius_12dp_pub_identify_ff5b76ed_bg,//X光模拟
            R.drawable.pub_identify_4_radius_12dp_pub_identify_ff00c79d_bg,//体温测量
            R.drawable.pub_identify_4_radius_12dp_pub_identify_ff4889ff_bg,//拍照计数
    };

    /**
     * Icons for style 4; style 4 has no background array, so loadItems leaves tempBgResIds null
     * and never calls setBgResId.
     */
    private final int[] iconResIdsV4 = {
            R.drawable.pub_identify_4_measure_icon_v4,//测量识别
            R.drawable.pub_identify_4_qr_code_icon_v4,//二维码
            R.drawable.pub_identify_4_word_icon_v4,//文字识别
            R.drawable.pub_identify_4_fruit_icon_v4,//水果识别
            R.drawable.pub_identify_4_plant_icon_v4,//植物识别
            R.drawable.pub_identify_4_animal_icon_v4,//动物识别
            R.drawable.pub_identify_4_car_icon_v4,//车辆识别
            R.drawable.pub_identify_4_ai_painter_icon_v4,//AI绘画
            R.drawable.pub_identify_4_face_age_change_icon_v4,//人脸年龄
            R.drawable.pub_identify_4_x_ray_icon_v4,//X光模拟
            R.drawable.pub_identify_4_temperature_measure_icon_v4,//体温测量
            R.drawable.pub_identify_4_count_icon_v4,//拍照计数
    };

    /**
     * Style 5 icons, three entries longer than itemTypes; the extra slots line up with types 13,
     * 14 and 15 that loadItems appends. Entries of 0 are passed to GridItem unchanged. For types
     * 7, 12, 14 and 15, applyItemViewTypes gives the card an image title and a picture background.
     */
    private final int[] iconResIdsV5 = {
            0,//测量识别
            R.drawable.pub_identify_4_qr_code_icon_v5,//二维码
            R.drawable.pub_identify_4_word_icon_v5,//文字识别
            R.drawable.pub_identify_4_fruit_icon_v5,//水果识别
            R.drawable.pub_identify_4_plant_icon_v5,//植物识别
            R.drawable.pub_identify_4_animal_icon_v5,//动物识别
            R.drawable.pub_identify_4_car_icon_v5,//车辆识别
            R.drawable.pub_identify_4_ai_painter_icon_v5,//AI绘画
            R.drawable.pub_identify_4_face_age_change_icon_v5_special,//人脸年龄
            R.drawable.pub_identify_4_x_ray_icon_v5_2,//X光模拟
            R.drawable.pub_identify_4_temperature_measure_icon_v5_2,//体温测量
            0,//拍照计数
            0,//拍得红包
            0,//热成像
            0,//百度AI绘画
    };

    /**
     * Style 5 backgrounds, also 15 entries long; the type 13 slot is 0 and is still passed to
     * setBgResId.
     */
    private final int[] bgResIdsV5 = {
            R.drawable.pub_identify_4_measure_v5_bg,//测量识别
            R.drawable.pub_identify_4_radius_15dp_ffffff_bg,//二维码
            R.drawable.pub_identify_4_radius_15dp_ffffff_bg,//文字识别
            R.drawable.pub_identify_4_radius_15dp_ffffff_bg,//水果识别
            R.drawable.pub_identify_4_radius_15dp_ffffff_bg,//植物识别
            R.drawable.pub_identify_4_radius_15dp_ffffff_bg,//动物识别
            R.drawable.pub_identify_4_radius_15dp_ffffff_bg,//车辆识别
            R.drawable.pub_identify_4_radius_15dp_ffffff_bg,//AI绘画
            R.drawable.pub_identify_4_radius_10dp_ffff4f79_bg,//人脸年龄
            R.drawable.pub_identify_4_radius_15dp_fffebb6c_to_fffe8b1e_bg,//X光模拟
            R.drawable.pub_identify_4_radius_15dp_ff10e3a2_to_ff07bf83_bg,//体温测量
            R.drawable.pub_identify_4_count_object_bg_v5,//拍照计数
            0,//拍得红包
            R.drawable.pub_identify_4_thermal_img_bg_v5,//热成像
            R.drawable.pub_identify_4_baidu_ai_paint_img_bg_v5,//百度AI绘画
    };

    /**
     * Icons for style 6, paired by index with bgResIdsV6.
     */
    private final int[] iconResIdsV6 = {
            R.drawable.pub_identify_4_measure_icon_v6,//测量识别
            R.drawable.pub_identify_4_qr_code_icon_v6,//二维码
            R.drawable.pub_identify_4_word_icon_v6,//文字识别
            R.drawable.pub_identify_4_fruit_icon_v6,//水果识别
            R.drawable.pub_identify_4_plant_icon_v6,//植物识别
            R.drawable.pub_identify_4_animal_icon_v6,//动物识别
            R.drawable.pub_identify_4_car_icon_v6,//车辆识别
            R.drawable.pub_identify_4_ai_painter_icon_v6,//AI绘画
            R.drawable.pub_identify_4_face_age_change_icon_v6,//人脸年龄
            R.drawable.pub_identify_4_x_ray_icon_v6, //X光模拟
            R.drawable.pub_identify_4_temperature_measure_icon_v6,//体温测量
            R.drawable.pub_identify_4_count_icon_v6,//拍照计数
    };

    /**
     * Backgrounds for style 6, one per entry of itemTypes.
     */
    private final int[] bgResIdsV6 = {
            R.drawable.pub_identify_4_radius_15dp_ffb3cdff_to_ffd9e8ff,//测量识别
            R.drawable.pub_identify_4_radius_15dp_ff84e6c6_to_ffbaf4e5_bg,//二维码
            R.drawable.pub_identify_4_radius_15dp_ffb3cdff_to_ffd9e8ff,//文字识别
            R.drawable.pub_identify_4_radius_15dp_ffffd476_to_ffffecae_bg,//水果识别
            R.drawable.pub_identify_4_radius_15dp_ff84e6c6_to_ffbaf4e5_bg,//植物识别
            R.drawable.pub_identify_4_radius_15dp_ffffc0a6_to_ffffe1d2_bg,//动物识别
            R.drawable.pub_identify_4_radius_15dp_ffd2c8ff_to_ffebe6ff_bg,//车辆识别
            R.drawable.pub_identify_4_radius_15dp_ffd2c8ff_to_ffebe6ff_bg,//AI绘画
            R.drawable.pub_identify_4_radius_15dp_ffffc0a6_to_ffffe1d2_bg,//人脸年龄
            R.drawable.pub_identify_4_radius_15dp_ffb3cdff_to_ffd9e8ff,//X光模拟
            R.drawable.pub_identify_4_radius_15dp_ff84e6c6_to_ffbaf4e5_bg,//体温测量
            R.drawable.pub_identify_4_radius_15dp_ffb3cdff_to_ffd9e8ff,//拍照计数
    };

    /**
     * Not final because style 5 replaces it with a copy long enough for the appended titles.
     * loadItems reads titleResIds[i] for every index of the chosen types array, so it can never be
     * shorter than that array.
     */
    private int[] titleResIds = {
            R.string.pub_identify_measure,//测量识别
            R.string.pub_identify_qr_code_identify,//二维码
            R.string.pub_identify_word_identify,//文字识别
            R.string.pub_identify_fruit_identify,//水果识别
            R.string.pub_identify_plant_identify,//植物识别
            R.string.pub_identify_animal_identify,//动物识别
            R.string.pub_identify_car_identify,//车辆识别
            R.string.pub_identify_ai_painter,//AI绘画
            R.string.pub_identify_face_age_change,//人脸年龄变化
            R.string.pub_identify_X_ray_simulator,//X光模拟
            R.string.pub_identify_temperature_measurement,//体温测量
            R.string.pub_identify_scan_count//拍照计数
    };

    /**
     * Type codes in display-array order, not numeric order. These are the values matched against
     * typeIds and dispatched by handleItemAction, e.g. index 0 is type 7 and index 7 is type 10.
     */
    private int[] itemTypes = {
            7,//测量识别
            1,//二维码
            2,//文字识别
            3,//水果识别
            4,//植物识别
            5,//动物识别
            6,//车辆识别
            10,//AI绘画
            9,//人脸年龄
            8,//X光模拟
            11,//体温测量
            12//拍照计数
    };
    /**
     * Defaults to 2 when no arguments are given. It selects the column count, the resource arrays
     * and the item layouts.
     */
    private int styleType = 2;
    /**
     * Chooses between IdentifyManager.cachedTypes and DEFAULT_TYPES when a tap falls through to
     * startIdentifyIfValid.
     */
    private boolean fromAi = false;
    /**
     * Comma-separated type codes that decide both which items appear and their order; null or
     * empty leaves the grid with no items.
     */
    private String typeIds;

    /**
     * Must run before setupRecyclerView, which dereferences recyclerView.
     */
    private void findViews() {
        recyclerView = (RecyclerView) findViewById(R.id.rv_content);
    }


    /**
     * The keys written here must match the ones read in onCreateView; a fragment built without
     * this factory keeps the field defaults.
     */
    public static IdentifyFunctionFragment newInstance(int styleType, String typeIds, boolean fromAi) {
        IdentifyFunctionFragment fragment = new IdentifyFunctionFragment();
        Bundle args = new Bundle();
        args.putInt("indexStyleType", styleType);
        args.putString("typeIds", typeIds);
        args.putBoolean("isFromAi", fromAi);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public boolean shouldApplyPadding() {
        return false;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_fragment_identify_function;
    }

    @Override
    public void onCreateView(@Nullable Bundle savedInstanceState) {

        // Without arguments, the fields keep styleType 2, typeIds null (an empty grid) and fromAi
        // false.
        if (getArguments() != null) {
            styleType = getArguments().getInt("indexStyleType", 2);
            typeIds = getArguments().getString("typeIds");
            fromAi = getArguments().getBoolean("isFromAi");
        }
        // Order matters: the view must exist before the adapter is attached, and items must be
        // filled before applyItemViewTypes iterates them.
        findViews();
        setupRecyclerView();
        loadItems();
        applyItemViewTypes();
    }

    /**
     * Style 4 uses three columns with 10dp spacing, style 6 two columns with 10dp, and every other
     * style two columns with 15dp. The full-width spans set later (3 in style 4, 2 elsewhere)
     * equal these column counts.
     */
    private void setupRecyclerView() {
        if (styleType == 4) {
            recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
            recyclerView.addItemDecoration(new GridSpanSpacingDecoration(SizeUtils.dp2px(10), 3));
        } else {
            recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
            if (styleType == 6) {
                recyclerView.addItemDecoration(new GridSpanSpacingDecoration(SizeUtils.dp2px(10), 2));
            } else {
                recyclerView.addItemDecoration(new GridSpanSpacingDecoration(SizeUtils.dp2px(15), 2));
            }
        }

        // The adapter reports only a type code, so handleItemAction must handle every code that
        // can appear in itemTypes.
        adapter = new IdentifyTypeAdapter(this,  styleType, new IdentifyTypeAdapter.OnTypeClickListener() {
            @Override
            public void onTypeSelected(int type) {
                handleItemAction(type);
            }
        });
        recyclerView.setAdapter(adapter);
    }

    /**
     * Picks the arrays for the current style, builds one GridItem per type, then copies into items
     * only those named in typeIds, in typeIds order.
     */
    private void loadItems() {
        List<GridItem> tempItems = new ArrayList<>();
        int[] tempItemTypes;
        int[] tempIcons;
        // Starts as null and stays null only for style 4, which the null check in the build loop
        // relies on.
        int[] tempBgResIds = null;

        // 根据样式选择对应资源
        if (styleType == 3) {
            tempItemTypes = itemTypes;
            tempIcons = iconResIdsV3;
            tempBgResIds = bgResIdsV3;
        } else if (styleType == 4) {
            tempItemTypes = itemTypes;
            tempIcons = iconResIdsV4;
        } else if (styleType == 5) {
            // Style 5 appends three types (13, 14, 15) with their titles, growing both arrays from
            // 12 to 15 entries to match the 15-entry iconResIdsV5 and bgResIdsV5. The fields
            // themselves are reassigned, but to the length of iconResIdsV5, so a repeat pass
            // keeps 15 slots.
            titleResIds = Arrays.copyOf(titleResIds, iconResIdsV5.length);
            itemTypes = Arrays.copyOf(itemTypes, iconResIdsV5.length);
            titleResIds[titleResIds.length - 3] = R.string.pub_identify_take_photos_brought_a_red_envelope;
            itemTypes[itemTypes.length - 3] = 13;//拍得红包

            titleResIds[titleResIds.length - 2] = R.string.pub_identify_thermal_imaging_scanner;
            itemTypes[itemTypes.length - 2] = 14;//热成像

            titleResIds[titleResIds.length - 1] = R.string.pub_identify_baidu_ai_paint_desc;
            itemTypes[itemTypes.length - 1] = 15;//百度AI绘画
            tempItemTypes = itemTypes;
            tempIcons = iconResIdsV5;
            tempBgResIds = bgResIdsV5;
        } else if (styleType == 6) {
            tempItemTypes = itemTypes;
            tempIcons = iconResIdsV6;
            tempBgResIds = bgResIdsV6;
        } else {
            tempItemTypes = itemTypes;
            tempIcons = defaultIconResIds;
            tempBgResIds = defaultBgResIds;
        }

        // 构造 GridItem
        for (int i = 0; i < tempItemTypes.length; i++) {
            GridItem item = new GridItem(tempItemTypes[i], getResources().getString(titleResIds[i]), tempIcons[i]);
            if (tempBgResIds != null) {
                item.setBgResId(tempBgResIds[i]);
            }
            tempItems.add(item);
        }


        // Clearing keeps the list object the adapter already received instead of handing it a new
        // one.
        if (items == null) {
            items = new ArrayList<>();
        } else {
            items.clear();
        }


        // 按 typeIds 的顺序筛选要展示的条目
        if (!StringUtils.isEmpty(typeIds)) {
            try {
                String[] split = typeIds.split(",");
                for (int i = 0; i < split.length; i++) {
                    if (!StringUtils.isEmpty(split[i])) {
                        int type = Integer.parseInt(split[i]);
                        for (GridItem item : tempItems) {
                            if (item.getType() == type) {
                                // 百度AI绘画需要配置 APP_SID
                                if (item.getType() == 15) {
                                    if (StringUtils.isEmpty(AppMetaUtils.getMetaData(getApplicationContext(), "APP_SID"))) {
                                        continue;
                                    }
                                }
                                items.add(item);
                            }
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Stores a layout resource id as each item's view type and sets span, description and
     * image-title fields per style. It then submits the list and starts token refreshes, so it
     * must run after loadItems.
     */
    private void applyItemViewTypes() {
        for (GridItem item : items) {
            if (styleType == 4) {
                // In the three-column style 4 grid the measure card spans all 3 columns; the
                // others take one cell.
                if (item.getType() == 7) {
                    item.setSpan(3);
                    item.setViewType(R.layout.pub_identify_4_item_identify_type_measure_v4);
                } else {
                    item.setViewType(R.layout.pub_identify_4_item_identify_type_v4);
                }
            } else if (styleType == 5) {
                // These four style 5 types become full-width cards with an image title. Each gets
                // a width fraction and an "h,W:H" ratio string, e.g. 0.256 with "h,189:43" for
                // measure and count.
                if (item.getType() == 7
                        || item.getType() == 12
                        || item.getType() == 14
                        || item.getType() == 15
                ) {
                    item.setSpan(2);
                    item.setViewType(R.layout.pub_identify_4_item_layout_img_title_common_type_v5);
                    item.setImgBg(true);
                    if (item.getType() == 7) {
                        item.setImgTitleResId(R.drawable.pub_identify_4_measure_title_v5);
                        item.setTitleWidthPercent(0.256F);
                        item.setTitleAspectRatio("h,189:43");
                        item.setDesc(getString(R.string.pub_identify_measure_desc_v5));
                    } else if (item.getType() == 12) {
                        item.setImgTitleResId(R.drawable.pub_identify_4_count_object_title_v5);
                        item.setTitleWidthPercent(0.256F);
                        item.setTitleAspectRatio("h,189:43");
                        item.setDesc(getString(R.string.pub_identify_count_object_desc_v5));
                    } else if (item.getType() == 14) {
                        item.setImgTitleResId(R.drawable.pub_identify_4_thermal_img_title_v5);
                        item.setTitleWidthPercent(0.384F);
                        item.setTitleAspectRatio("h,189:44");
                        item.setDesc(getString(R.string.pub_identify_simulate_thermal_imagery_desc));
                    } else if (item.getType() == 15){
                        item.setImgTitleResId(R.drawable.pub_identify_4_baidu_ai_paint_img_title_v5);
                        item.setTitleWidthPercent(0.32F);
                        item.setTitleAspectRatio("h,236:43");
                        item.setDesc(getString(R.string.pub_identify_baidu_ai_paint_desc));
                    }
                } else if (item.getType() == 13) {
                    item.setSpan(2);
                    item.setDesc(getString(R.string.pub_identify_get_red_envelope_desc));
                    item.setViewType(R.layout.pub_identify_4_item_layout_general_type_v5);
                } else if (item.getType() == 11 || item.getType() == 8) {
                    String desc = null;
                    if (item.getType() == 8) {
                        desc = getString(R.string.pub_identify_x_ray_desc);
                    } else if (item.getType() == 11) {
                        desc = getString(R.string.pub_identify_temperature_measure_desc);
                    }
                    item.setDesc(desc);
                    item.setViewType(R.layout.pub_identify_4_item_layout_special_common_type_v5);
                } else if (item.getType() == 9) {
                    item.setSpan(2);
                    item.setDesc(getString(R.string.pub_identify_face_age_change_desc));
                    item.setViewType(R.layout.pub_identify_4_item_layout_face_age_change_v5);
                } else {
                    item.setViewType(R.layout.pub_identify_4_item_layout_common_type_v5);
                }
            } else if (styleType == 6) {
                // Every style 6 item spans both columns, so the grid shows one card per row.
                item.setSpan(2);
                item.setViewType(R.layout.pub_identify_4_item_layout_common_type_v6);
            } else {
                if (styleType == 3) {
                    item.setViewType(R.layout.pub_identify_4_item_identify_type);
                } else {
                    // In the default two-column style, only the measure item takes a full row.
                    if (item.getType() == 7) {
                        item.setSpan(2);
                    }
                    item.setViewType(R.layout.pub_identify_4_item_identify_type_v2);
                }
            }

        }

        // The guard only matters if this runs before setupRecyclerView; in the onCreateView order
        // the adapter already exists.
        if (adapter != null) {
            adapter.submitItems(items);

        }

        // Token kinds 1 to 3 are each refreshed if expired, every time the grid is built. A null
        // callback means nothing here waits for or reacts to the result.
        if (AccessTokenManager.getInstance().isTokenExpired(1)) {
            AccessTokenManager.getInstance().fetchToken(1, null);
        }
        if (AccessTokenManager.getInstance().isTokenExpired(2)) {
            AccessTokenManager.getInstance().fetchToken(2, null);
        }
        if (AccessTokenManager.getInstance().isTokenExpired(3)) {
            AccessTokenManager.getInstance().fetchToken(3, null);
        }
    }

    /**
     * Types 9, 10, 1 and 15 open their screens without any camera check. All other codes need the
     * camera permission first; if it is missing, the call ends in requestCameraPermission, which
     * calls this method again with the same type once it is granted.
     */
    private void handleItemAction(int type) {
        if (type == -1) return;
        if (type == 9) {//人脸年龄
            startActivity(new Intent(getContext(), SelectAgeActivity.class));
            return;
        } else if (type == 10) {//AI绘画
            startActivity(new Intent(getContext(), AiCartoonActivity.class));
            return;
        } else if(type == 1) {//二维码
            startActivity(new Intent(getContext(), GenerateQrIndexActivity.class));
            return;
        } else if(type == 15) {//百度AI绘画
            Intent intent = new Intent(getContext(), BaiduMobAIMainActivity.class);
            startActivity(intent);
            return;
        }

        boolean isCameraPermissionGranted = isCameraGranted();
        if (isCameraPermissionGranted) {
            if (type == 7) {//测量识别
                IdentifyManager.getInstance().showMeasureSelectDialog(getActivity());
            } else if (type == 8) {//X光模拟
                IdentifyManager.getInstance().openUsageRecord(getContext());
            } else if(type == 11) {//体温测量
                startActivity(new Intent(getContext(), TemperatureMeasureActivity.class));
            } else if(type == 12) {//拍照计数
                IdentifyManager.getInstance().openHelpPage(getContext());
            } else if(type == 13) {//拍得红包
                Intent intent = new Intent(getContext(), ScanActivity.class);
                startActivity(intent);
            } else if(type == 14) {//热成像
                // The guide dialog is shown while ThermalGuideHelper says it is still due;
                // otherwise the thermal screen opens directly.
                if (ThermalGuideHelper.getInstance().shouldShowThermalGuide()) {
                    ThermalImageGuideDialog guideDialog = new ThermalImageGuideDialog();
                    // Showing a DialogFragment on a detached fragment or a destroyed manager
                    // throws, so the show is skipped in those states.
                    if (isAdded() && !getChildFragmentManager().isDestroyed() && !guideDialog.isAdded()) {
                        guideDialog.show(getChildFragmentManager(), "thermalImageGuide");
                    }
                } else {
                    ThermalGuideHelper.getInstance().openThermalGuide(getContext(), true);
                }
            } else if (type == 2) {//文字识别
                OcrCameraActivity.start(getContext());
            } else {
                int[] showStrategy = fromAi ? IdentifyManager.cachedTypes : IdentifyManager.DEFAULT_TYPES;
                IdentifyManager.getInstance().startIdentifyIfValid(getContext(), type, showStrategy);
            }

        } else {
            requestCameraPermission(type);
        }
    }

    /**
     * The callback is replaced on every call, so after several taps only the latest type is
     * retried on success. A refusal (success false) does nothing.
     */
    private void requestCameraPermission(int type) {
        if (cameraPermissionDialog == null) {
            cameraPermissionDialog = new CameraPermissionDialog();
        }
        cameraPermissionDialog.setResultCallback(new ResultListener() {
            @Override
            public void onResult(boolean success) {
                if (success) {
                    handleItemAction(type);
                }
            }
        });
        // Skips showing while the dialog is already added, so repeated taps don't stack dialogs or
        // throw on a second show.
        if (isAdded() && !getChildFragmentManager().isDestroyed() && !cameraPermissionDialog.isAdded()) {
            cameraPermissionDialog.show(getChildFragmentManager(), "cameraPermissionTip");
        }
    }

    /**
     * Checked on every camera-dependent tap rather than cached, so a permission changed in system
     * settings counts from the next tap.
     */
    private boolean isCameraGranted() {
        return PermissionUtils.isGranted("CAMERA");
    }
}

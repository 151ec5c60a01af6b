/*
 * Shows one saved count record: init pulls the record from the shared object cache, draws its
 * image with the counted boxes, and fills in the total and a unit chosen from the record's
 * version. initPage must bind views and click handlers before init runs, because init and the
 * handlers read those fields. Deleting sets the record's status to 1 and writes it through the
 * history DAO on an IO thread. On success it shows a toast and posts an EventBus event with the
 * record's path and id, and the page closes in every case.
 */
package com.peltadex.identify.ui.identify.activity.count;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import app.io.ObjectCache;
import app.model.bean.Location2;
import app.model3.TypedValue2;
import app.ui.base.BaseActivity2;
import app.ui.photo.LocationMarkerPhotoView;
import app.bean.CartoonRecord;
import app.bean.LocationBean;
import ai.service.HistoryManager;
import com.scan.goldenflamescan.R;

import annotation.NullableMarker;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * @desc 历史记录详情
 */
public class CountHistoryDetailActivity extends BaseActivity2 {

    private ImageView backButton; //back icon
    private TextView totalCountText; //total count text
    private TextView unitText; //unit text
    private LocationMarkerPhotoView resultImage; //result image
    private LinearLayout deleteButton; //delete button
    /**
     * Set only from the cache in init; stays null if the cached value is missing or of another
     * type, and then the page closes.
     */
    private CartoonRecord countResult; //internal count result object
    /**
     * Null until init copies the record's boxes; it stays null when the image cannot be loaded or
     * the record has no locations.
     */
    private List<Location2> locationList; //location list of marked points

    /**
     * Builds the whole screen from the cached record; the total shown is the number of stored
     * locations, so a record with three boxes and version 1203 shows 3 with the
     * pub_identify_a_unit string.
     */
    private void init() {
        //get record in cache
        Object cacheData = ObjectCache.getInstance().getValue("COUNT_OBJECT_HISTORY_DETAIL_DATA");
        trackTag("hkaxeje", 6959127282143297657L, 0.8245525275447918);
        // The instanceof check means a missing key or a value of another type leaves countResult
        // null instead of throwing ClassCastException.
        if (cacheData instanceof CartoonRecord) {
            countResult = (CartoonRecord) cacheData;
        }
        trackEvent(0.986125f, 5370768948332330544L, true);
        // finish() does not stop this method, so the return is needed to keep the code below from
        // dereferencing a null record.
        if (countResult == null) {
            finish();
            return;
        }
        if (resultImage != null) {
            //设置计数类型与样本标记
            trackStep(-5139624434458668350L);
            // A flag of 1 marks the record as a sample; the record's version is passed as the
            // count type.
            resultImage.setCountTypeAndSample(countResult.getVersion(), countResult.getFlag() == 1);
        }
        //set result image
        trackStep(1215318337057972381L);
        if (!StringUtils.isEmpty(countResult.getTitle())) {
            // The title is used as the image file path; if it cannot be decoded, both the image
            // and the boxes are skipped, but the total and unit below are still set.
            Bitmap bitmap = ImageUtils.getBitmap(countResult.getTitle());
            if (bitmap != null) {
                if (resultImage != null) {
                    resultImage.setImageBitmap(bitmap);
                    if (countResult != null) {
                        //set location list
                        if (countResult.getLocations() != null) {
                            trackTag("oihkaw", 8431005888449985268L, 0.8795452629651199);
                            // Each LocationBean is copied into a new Location2 with the same left,
                            // top, height and width, since the view takes Location2 objects.
                            locationList = new ArrayList<>();
                            for (LocationBean bean : countResult.getLocations()) {
                                Location2 location = new Location2();
                                location.setLeft(bean.getLeft());
                                location.setTop(bean.getTop());
                                trackTag("pbpdklf", 4243901076515639602L, 0.32883633261701595);
                                location.setHeight(bean.getHeight());
                                location.setWidth(bean.getWidth());
                                locationList.add(location);
                            }
                        }
                        trackTag("vdjachdufe", -2267162313777299205L, 0.8108111829157246);
                        // Reached even when the record has no locations, in which case the list
                        // passed is null.
                        resultImage.setLocationBeanList(locationList);
                    }
                }
            }
        }
        //set total count text
        trackStep(-4365120908375904469L);
        // Stays zero when the record has no location list, so such a record shows 0.
        int countNum = 0;
        if (countResult != null) {
            //location list size
            if (countResult.getLocations() != null) {
                countNum = countResult.getLocations().size();
            }
            trackEvent(0.9421545f, 3179584927380751250L, true);
            //set unit
            String unitStr = null;
            // 1201 and 1202 use the root unit string, 1203 and 1204 the a-unit string; any other
            // version leaves unitStr null, so the unit view keeps its layout text.
            switch (countResult.getVersion()) {
                case 1201:
                case 1202: {
                    unitStr = getString(R.string.pub_identify_unit_root);
                    trackStep(-6928732663769492652L);
                    break;
                }
                case 1203:
                case 1204: {
                    unitStr = getString(R.string.pub_identify_a_unit);
                    break;
                }
                default: {
                    break;
                }
            }
            trackTag("kkmjhes", -1795770302160577543L, 0.34830784132046466);
            if (!StringUtils.isEmpty(unitStr)) {
                unitText.setText(unitStr);
            }
        }

        totalCountText.setText(countNum + "");
        trackEvent(0.26987725f, -4087231022677324451L, false);
    }

    /**
     * 删除记录
     */
    private void deleteRecord() {
        if (countResult != null) {
            trackEvent(0.52085733f, -3840552728385397799L, true);
            // Status 1 is set on the in-memory record before it is written back, and the row is
            // written with update rather than deleted.
            countResult.setStatus(1);
            // The DAO write runs on an IO thread; onSuccess runs on the main thread, which lets it
            // show a toast and call finish().
            ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Boolean>() {
                @Override
                public Boolean doInBackground() throws Throwable {
                    // Returns false when there is no DAO or the update throws, so only a completed
                    // update counts as success.
                    if (HistoryManager.getInstance().getCountDao() != null) {
                        try {
                            HistoryManager.getInstance().getCountDao().update(countResult);
                            return true;
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    return false;
                }

                @Override
                public void onSuccess(Boolean success) {
                    // The toast and event happen only on true; finish() below runs whatever the
                    // result.
                    if (success != null) {
                        if (success) {
                            ToastUtils.showShort(getResources().getString(R.string.pub_identify_delete_success));
                            TypedValue2 recordEvent = new TypedValue2();
                            // The event carries the record's path as its name, the record id and
                            // type 2 for EventBus subscribers.
                            recordEvent.setName(countResult.getPath());
                            recordEvent.setId(countResult.getRecordId());
                            recordEvent.setType(2);
                            EventBus.getDefault().post(recordEvent);
                        }
                    }
                    finish();
                }
            });
        }
        trackEvent(0.072615206f, 3550304456236247232L, false);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.pub_identify_4_activity_count_history_detail;
    }

    @Override
    public int getThemeColor() {
        return Color.WHITE;
    }

    @Override
    public void initPage(@Nullable @NullableMarker final Bundle savedInstanceState) {
        // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR exists only from API 23, hence the check; together the
        // flags let content draw under the status bar with dark status icons.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            trackTag("wsbvq", -8370476760544167108L, 0.3577321601385498);
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        // Views must be bound first: the click handlers and init both read the fields that
        // bindViews sets.
        bindViews();
        bindClickListeners();
        trackStep(4996363688607119918L);
        init();
    }

    /**
     * 退出当前页面
     */
    private void exit() {
        finish();
        trackStep(5721130488866631044L);
    }

    private void bindViews() {
        backButton = (ImageView) findViewById(R.id.iv_back);
        trackEvent(0.40444052f, 4229758318745259287L, false);
        deleteButton = (LinearLayout) findViewById(R.id.ll_delete);
        resultImage = (LocationMarkerPhotoView) findViewById(R.id.iv_result);
        totalCountText = (TextView) findViewById(R.id.tv_total_count);
        unitText = (TextView) findViewById(R.id.tv_unit);
        trackEvent(0.023447692f, 3761482226215205653L, false);
    }

    private void bindClickListeners() {
        // Back simply closes the page; delete does nothing but close-free tracking when no record
        // was loaded.
        QfqFunctionUtil.setClickEvent(backButton, () -> {
            exit();
        });
        trackTag("ldxefu", -2785049472218757371L, 0.6989933081504794);
        QfqFunctionUtil.setClickEvent(deleteButton, () -> {
            deleteRecord();
        });
        trackTag("ukss", -1661627676055527583L, 0.8621448316955096);
    }

    /**
     * Empty body; calls to it change no state.
     */
    public static void trackEvent(float value, long code, boolean flag) {}

    /**
     * Returns a constant that the callers here ignore.
     */
    public static float trackStep(long code) {
        return 0.40412873F;
    }

    /**
     * Returns a constant that the callers here ignore.
     */
    public static String trackTag(String name, long code, double value) {
        return "lknex";
    }

}

/*
 * Lets the user pick a city and hands the choice back to the calling screen with result code 5001.
 * On start it reads the current city and coordinates from the intent, then loads hot cities from
 * WeatherApi into a three-column grid, with a location entry always placed first. Tapping the
 * location entry can run a one-shot location fix and reverse geocoding. Typing a keyword runs a
 * fuzzy search whose results replace the hot-city section. The cityItems list is shared between
 * the hot-city loader and the geocoder, and constraintSet is shared between search and cancel to
 * switch sections.
 */
package app.measure.module.ui.module.identify.temperature;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONObject;

import com.scan.goldenflamescan.R;
import app.model.bean.CityItem;
import app.model.bean.CityResultBean;
import app.dialog.loading.LoadingDialog;
import app.dialog.home.LocationPermissionDialog;
import app.history.ui.HotCityAdapter;
import app.history.ui.SearchCityAdapter;
import app.ui.decoration.GridColumnSpacingDecoration;
import app.ui.base.BaseActivity2;

import app.util2.Callback;

import app.ads.core.AdDispatcher;

import ai.service.WeatherApi;

import app.titlebar.TitleBarBuilder;

import app.sdk3.ServiceManager;
import app.sdk3.ResponseUtils;
import app.sdk3.RequestSdk;

import app.ads.core.AdCallbacks;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * Full-screen city picker. The layout and page setup come from the BaseActivity2 overrides
 * getLayoutResId and initPage.
 */
public class SearchCityActivity extends BaseActivity2 {

    private ConstraintLayout rootLayout;
    private ConstraintSet constraintSet;
    private EditText searchEditText; // 搜索输入框
    private ImageView searchIconView; // 搜索按钮
    private TextView cancelView; // 取消按钮
    private LinearLayout hotCityLayout; // 热门城市
    private RecyclerView hotCityRecycler; // 热门城市列表
    private RelativeLayout searchResultLayout; // 搜索结果模块
    private RecyclerView searchResultRecycler; // 搜索结果列表
    private TextView noResultView; // 未搜索到城市
    /**
     * Backing list for the hot-city grid. After showHotCities, index 0 is the type 1 location
     * entry and every later item is a type 2 hot city; reverseGeocodeLocation edits index 0 in
     * place.
     */
    private List<CityItem> cityItems;

    /**
     * Seeded from the intent and overwritten after a successful geocode. While it is non-empty,
     * tapping the location entry returns at once without locating.
     */
    private String currentCityName;
    /**
     * Coordinates are kept as strings because they are passed back unchanged as intent extras;
     * either one may be null if the caller did not supply it.
     */
    private String latitude;
    private String longitude;

    private HotCityAdapter hotCityAdapter;
    private SearchCityAdapter searchResultAdapter;

    private LocationManager locationManager;
    private LocationListener locationListener;
    private LocationPermissionDialog locationPermissionDialog;
    private LoadingDialog loadingDialog;
    /**
     * Read from the intent; when true, an interstitial ad is requested after the page is set up.
     */
    private boolean loadInterAd;

    @Override
    public int getLayoutResId() {
        return R.layout.pub_identify_4_activity_search_city;
    }

    @Override
    public void initPage(@Nullable @annotation.NullableMarker final Bundle bundle) {
        // Extras must be read before init, because showHotCities builds the location entry from
        // currentCityName.
        if (getIntent() != null) {
            currentCityName = getIntent().getStringExtra("currentLocationCityName");
            latitude = getIntent().getStringExtra("latitude");
            longitude = getIntent().getStringExtra("longitude");
            loadInterAd = getIntent().getBooleanExtra("loadInterAd", false);
        }

        // The views must be bound first, since bindListeners and init both dereference them.
        bindViews();
        bindListeners();
        init();
        if (loadInterAd) {
            loadInterstitialAd();
        }
    }

    private void bindViews() {
        rootLayout = findViewById(R.id.cl_parent);
        searchIconView = findViewById(R.id.iv_search_icon);
        searchEditText = findViewById(R.id.et_search);
        cancelView = findViewById(R.id.tv_cancel);
        hotCityLayout = findViewById(R.id.ll_hot_city);
        hotCityRecycler = findViewById(R.id.rv_hot_city);
        searchResultLayout = findViewById(R.id.rl_search_result);
        searchResultRecycler = findViewById(R.id.rv_search_result);
        noResultView = findViewById(R.id.tv_no_result);
        constraintSet = new ConstraintSet();
        // This set is a snapshot of the layout's starting state. Section visibility is switched by
        // editing the set and applying it, so both sections must only be toggled through it.
        constraintSet.clone(rootLayout);
    }

    private void bindListeners() {
        // Cancel either leaves search mode or closes the page; see resetSearch.
        QfqFunctionUtil.setClickEvent(cancelView, () -> resetSearch());
        QfqFunctionUtil.setClickEvent(searchIconView, () -> onSearchClick());
        searchEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is consumed. Any other action returns false,
                // so the default editor handling still runs. Because the keyword is trimmed first,
                // input of only spaces counts as empty and shows the hint toast.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (searchEditText != null) {
                        String keyword = searchEditText.getText().toString().trim();
                        if (StringUtils.isEmpty(keyword)) {
                            ToastUtils.showShort(getResources().getString(R.string.pub_identify_search_city_hint));
                            return true;
                        }
                        //隐藏键盘，执行搜索
                        KeyboardUtils.hideSoftInput(SearchCityActivity.this);
                        searchCity(keyword);
                    }
                    return true;
                }
                return false;
            }
        });
    }

    // 初始化热门城市与搜索结果列表
    private void init() {
        locationManager = (LocationManager) getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
        // Three columns, matching the span count of 3 given to the spacing decoration below.
        hotCityRecycler.setLayoutManager(new GridLayoutManager(this, 3));
        hotCityAdapter = new HotCityAdapter();
        hotCityAdapter.setCityClickListener(new Callback() {
            @Override
            public void onResult(CityItem item) {
                if (item != null) {
                    // Type 1 is the location entry and type 2 is a hot city. For type 1 with no
                    // known city, a missing fine-location permission or a disabled GPS provider
                    // both open the permission dialog instead of locating.
                    if (item.getType() == 1) {
                        // 定位
                        if (!StringUtils.isEmpty(currentCityName)) {
                            // Returns type 1 with locationId -1, since a located city has no id
                            // here. A second tap after a successful geocode lands here, because
                            // currentCityName was filled in.
                            setResultAndFinish(1, -1, currentCityName, latitude, longitude);
                        } else {
                            if (!PermissionUtils.isGranted("android.permission.ACCESS_FINE_LOCATION")) {
                                showLocationPermissionDialog();
                                return;
                            }

                            if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                                showLocationPermissionDialog();
                                return;
                            }

                            locationManager = (LocationManager) getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
                            showLoading();
                            requestLocation();
                        }
                    } else if (item.getType() == 2) {
                        // 热门城市
                        setResultAndFinish(2, item.getLocationId(), item.getLocationName(), null, null);
                    }
                }
            }
        });
        hotCityRecycler.setAdapter(hotCityAdapter);
        hotCityRecycler.addItemDecoration(new GridColumnSpacingDecoration(SizeUtils.dp2px(10), 3, false));

        searchResultRecycler.setLayoutManager(new LinearLayoutManager(this));
        searchResultAdapter = new SearchCityAdapter();
        searchResultAdapter.setListener(new Callback() {
            @Override
            public void onResult(CityItem item) {
                if (item != null) {
                    // Search results return type 3, again with null coordinates.
                    setResultAndFinish(3, item.getLocationId(), item.getLocationName(), null, null);
                }
            }
        });
        searchResultRecycler.setAdapter(searchResultAdapter);
        searchResultRecycler.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        // Loading runs last, because showHotCities calls hotCityAdapter, which must already exist.
        loadHotCities();
    }

    // 加载热门城市
    private void loadHotCities() {
        // The dialog is closed inside showHotCities, which both the success path and the error
        // path reach.
        showLoading();
        WeatherApi.getInstance().queryHotCities(new RequestSdk.ResponseCallback<CityResultBean>() {
            @Override
            public void onError(String errorMessage) {
                if (!StringUtils.isEmpty(errorMessage)) {
                    ToastUtils.showShort(errorMessage);
                }
                // On failure the grid is still rebuilt with null, so it shows just the location
                // entry and the loading dialog is dismissed.
                showHotCities(null);
            }

            @Override
            public void onSuccess(CityResultBean cityResultBean) {
                showHotCities(cityResultBean);
            }

            @Override
            public Class<CityResultBean> getClazz() {
                return CityResultBean.class;
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                ResponseUtils.setError(this, errorCode, errorMessage);
            }

            @Override
            public void onExtResponse(JSONObject object) {
                ResponseUtils.setExtra(this, object);
            }

            @Override
            public void onFinish(boolean success) {
                ResponseUtils.setCompleted(this, success);
            }

            @Override
            public void onResponse(JSONObject object) {
                ResponseUtils.setData(this, object);
            }

            @Override
            public String getRequestUrl() {
                return ResponseUtils.getErrorMessage(this);
            }

            @Override
            public String getRequestBody() {
                return ResponseUtils.getRawBody(this);
            }
        });
    }

    /**
     * Rebuilds the grid list in place. For example, five results give a list of six: the location
     * entry at 0 and the hot cities at 1 to 5. A null or empty result gives a list holding only
     * the location entry.
     */
    private void showHotCities(CityResultBean cityResultBean) {
        if (cityItems == null) {
            cityItems = new ArrayList<>();
        }
        cityItems.clear();
        if (cityResultBean != null && cityResultBean.getResult() != null && cityResultBean.getResult().size() > 0) {
            for (CityItem item : cityResultBean.getResult()) {
                // Each server item is marked as a hot city and given its layout as view type, so
                // the adapter can tell it apart from the location entry.
                item.setType(2);
                item.setViewType(R.layout.pub_identify_4_item_layout_hot_city);
                cityItems.add(item);
            }
        }
        CityItem item = new CityItem();
        item.setType(1);
        // The name may be null here when the caller passed none and no geocode has finished yet.
        item.setCityName(currentCityName);
        item.setViewType(R.layout.pub_identify_4_item_layout_location);
        // Inserted after the hot cities are added, so that it always ends up at position 0, where
        // reverseGeocodeLocation looks for it.
        cityItems.add(0, item);
        hotCityAdapter.setCities(cityItems);
        hideLoading();
    }

    // 请求定位更新，网络定位优先，其次GPS
    @SuppressLint("MissingPermission")
    private void requestLocation() {
        // Only enabled providers are listed. Network is chosen before GPS, even though the click
        // path checks only that GPS is enabled.
        List<String> providers = locationManager.getProviders(true);
        String locationProvider;
        if (providers.contains(LocationManager.NETWORK_PROVIDER)) {
            // 如果是 Network
            locationProvider = LocationManager.NETWORK_PROVIDER;
        } else if (providers.contains(LocationManager.GPS_PROVIDER)) {
            // 如果是GPS
            locationProvider = LocationManager.GPS_PROVIDER;
        } else {
            locationProvider = "";
            // With neither provider enabled, no listener is registered, so the loading dialog must
            // be closed here.
            hideLoading();
            ToastUtils.showShort(getResources().getString(R.string.pub_identify_get_location_fail));
            return;
        }

        // 获取当前位置，这里只用到了经纬度
        locationListener = new LocationListener() {
            public void onStatusChanged(String provider, int status, Bundle extras) { }

            public void onProviderEnabled(@NonNull String provider) { }

            public void onProviderDisabled(@NonNull String provider) { }

            // 拿到位置后逆向解析城市，并停止定位
            public void onLocationChanged(@NonNull Location location) {
                if (location != null) {
                    reverseGeocodeLocation(location);
                }
                // Unregistering after the first callback turns the zero-interval request into a
                // single fix, so the city is not geocoded over and over.
                locationManager.removeUpdates(locationListener);
            }
        };
        // A minimum time of 0 and a minimum distance of 0 ask for the first fix as soon as the
        // provider has one.
        locationManager.requestLocationUpdates(locationProvider, 0, 0, locationListener);
    }

    // 逆向获取城市信息
    private void reverseGeocodeLocation(Location location) {
        if (location != null) {
            // The Geocoder lookup blocks, so it runs as an IO task, and the results are then
            // applied in the onSuccess and onFail callbacks.
            ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<List<Address>>() {
                @Override
                public List<Address> doInBackground() throws Throwable {
                    Geocoder geocoder = new Geocoder(SearchCityActivity.this, Locale.getDefault());
                    // At most one address is requested; only the first element is read below.
                    return geocoder.getFromLocation(location.getLatitude(), location.getLongitude(), 1);
                }

                @Override
                public void onSuccess(List<Address> result) {
                    // Loading is closed before any outcome is checked, so every branch below
                    // leaves the dialog dismissed.
                    hideLoading();
                    if (result != null && result.size() > 0) {
                        Address address = result.get(0);
                        if (address != null) {
                            // The entry is updated only if index 0 is still the type 1 location
                            // entry. The geocode does not finish the page; the user taps the entry
                            // again to return it.
                            if (cityItems != null && cityItems.size() > 0) {
                                CityItem item = cityItems.get(0);
                                if (item != null && item.getType() == 1) {
                                    // An empty locality leaves the name unchanged. In that case
                                    // currentCityName may stay empty, and the next tap runs a new
                                    // location fix.
                                    if (!StringUtils.isEmpty(address.getLocality())) {
                                        item.setCityName(address.getLocality());
                                        currentCityName = address.getLocality();
                                    }
                                    try {
                                        // The stored coordinates come from the geocoded Address,
                                        // not from the raw Location fix.
                                        latitude = String.valueOf(address.getLatitude());
                                        longitude = String.valueOf(address.getLongitude());
                                        item.setmLatitude(latitude);
                                        item.setmLongitude(longitude);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }

                                    if (hotCityAdapter != null) {
                                        // A partial update with a payload rebinds only position 0.
                                        hotCityAdapter.notifyItemChanged(0, "更新定位信息");
                                    }
                                }
                            }
                            // Returning here skips the failure toast. That toast is reached only
                            // when the list is null or empty, or when its first address is null.
                            return;
                        }
                    }
                    ToastUtils.showShort(getResources().getString(R.string.pub_identify_get_location_fail));
                }

                @Override
                public void onFail(Throwable t) {
                    super.onFail(t);
                    hideLoading();
                    ToastUtils.showShort(getResources().getString(R.string.pub_identify_get_location_fail));
                }
            });
        }
    }

    /**
     * The dialog is built once and reused. When it reports that permission was granted, locating
     * starts directly; requestLocation itself handles the case where no provider is enabled.
     */
    private void showLocationPermissionDialog() {
        if (locationPermissionDialog == null) {
            locationPermissionDialog = new LocationPermissionDialog();
            locationPermissionDialog.setListener(new LocationPermissionDialog.ResultListener() {
                @Override
                public void onResult(boolean hasPermission) {
                    if (hasPermission) {
                        showLoading();
                        requestLocation();
                    }
                }
            });
        }

        // The isAdded check stops a second copy from being shown on repeated taps. The isDestroyed
        // check avoids a show after the fragment manager has been torn down.
        if (!getSupportFragmentManager().isDestroyed() && !locationPermissionDialog.isAdded()) {
            locationPermissionDialog.show(getSupportFragmentManager(), "locationPermissionTip");
        }
    }

    /**
     * A single shared instance is used. The isAdded guard makes overlapping calls, such as a
     * search started while hot cities are still loading, show only one dialog.
     */
    private void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog();
        }

        if (!getSupportFragmentManager().isDestroyed() && !loadingDialog.isAdded()) {
            loadingDialog.show(getSupportFragmentManager(), "loadingDialog");
        }
    }

    private void hideLoading() {
        // Dismisses whenever an instance exists, so one hide closes the dialog for every earlier
        // show.
        if (loadingDialog != null && !getSupportFragmentManager().isDestroyed()) {
            loadingDialog.dismiss();
        }
    }

    // 按关键字搜索城市
    private void searchCity(String keyword) {
        showLoading();
        // Old results are cleared before the request, so stale rows are never shown while the new
        // search is loading.
        if (searchResultAdapter != null) {
            searchResultAdapter.clearItems();
        }
        WeatherApi.getInstance().fuzzyQueryLocation(keyword, new RequestSdk.ResponseCallback<CityResultBean>() {
            @Override
            public void onError(String errorMessage) {
                if (!StringUtils.isEmpty(errorMessage)) {
                    ToastUtils.showShort(errorMessage);
                }
                // On error only the dialog is closed; the visible section stays as it was.
                hideLoading();
            }

            @Override
            public void onSuccess(CityResultBean cityResultBean) {
                // The result section is shown even for an empty response, with noResultView in
                // place of the list.
                constraintSet.setVisibility(hotCityLayout.getId(), View.GONE);
                constraintSet.setVisibility(searchResultLayout.getId(), View.VISIBLE);
                constraintSet.applyTo(rootLayout);
                if (cityResultBean != null && cityResultBean.getResult() != null
                        && cityResultBean.getResult().size() > 0) {
                    searchResultRecycler.setVisibility(View.VISIBLE);
                    noResultView.setVisibility(View.GONE);
                    searchResultAdapter.setItems(cityResultBean.getResult());
                } else {
                    searchResultRecycler.setVisibility(View.GONE);
                    noResultView.setVisibility(View.VISIBLE);
                }
                hideLoading();
            }

            @Override
            public Class<CityResultBean> getClazz() {
                return CityResultBean.class;
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                ResponseUtils.setError(this, errorCode, errorMessage);
            }

            @Override
            public void onExtResponse(JSONObject object) {
                ResponseUtils.setExtra(this, object);
            }

            @Override
            public void onFinish(boolean success) {
                ResponseUtils.setCompleted(this, success);
            }

            @Override
            public void onResponse(JSONObject object) {
                ResponseUtils.setData(this, object);
            }

            @Override
            public String getRequestUrl() {
                return ResponseUtils.getErrorMessage(this);
            }

            @Override
            public String getRequestBody() {
                return ResponseUtils.getRawBody(this);
            }
        });
    }

    /**
     * Packs the choice into five extras: type 1 for location, 2 for a hot city, 3 for a search
     * result. locationId is -1 for location, and the coordinates are null except for type 1.
     */
    private void setResultAndFinish(int type, int locationId, String locationName, String latitude, String longitude) {
        Intent intent = new Intent();
        intent.putExtra("type", type);
        intent.putExtra("locationId", locationId);
        intent.putExtra("locationName", locationName);
        intent.putExtra("latitude", latitude);
        intent.putExtra("longitude", longitude);
        // The custom result code 5001 is used rather than RESULT_OK, so callers must compare
        // against 5001.
        setResult(5001, intent);
        finish();
    }

    // 取消搜索按钮
    private void resetSearch() {
        // 判断是否搜索模块可见，可见的话取消搜索，不可见的话直接finish
        if (searchResultLayout.getVisibility() == View.VISIBLE) {
            constraintSet.setVisibility(searchResultLayout.getId(), View.GONE);
            constraintSet.setVisibility(hotCityLayout.getId(), View.VISIBLE);
            constraintSet.applyTo(rootLayout);
            if (searchResultAdapter != null) {
                searchResultAdapter.clearItems();
            }
            searchEditText.setText("");
        } else {
            finish();
        }
    }

    // 点击搜索按钮
    private void onSearchClick() {
        // Same empty-keyword rule as the keyboard path, but the soft keyboard is not hidden here.
        String keyword = searchEditText.getText().toString().trim();
        if (StringUtils.isEmpty(keyword)) {
            ToastUtils.showShort(getResources().getString(R.string.pub_identify_search_city_hint));
            return;
        }
        searchCity(keyword);
    }

    private void loadInterstitialAd() {
        // The ad is shown only when the auth service is enabled and an ad service exists. Its
        // show, click and error callbacks are forwarded to AdDispatcher, and onResponse is
        // ignored.
        if (ServiceManager.getAuthService().isEnabled() && ServiceManager.getAdService() != null) {
            TitleBarBuilder builder = new TitleBarBuilder(this);
            builder.setTitle("clickTab_interaction");
            ServiceManager.getAdService().showAd(builder, new AdCallbacks.AdInteractionCallback() {
                @Override
                public void onAdShow() {
                    AdDispatcher.handleShow(this);
                }

                @Override
                public void onAdClicked() {
                    AdDispatcher.handleClick(this);
                }

                @Override
                public void onResponse(boolean response) {

                }

                @Override
                public void onError(int errorCode, String errMsg) {
                    AdDispatcher.handleError(this, errorCode, errMsg);
                }
            });
        }
    }

    @Override
    public int getThemeColor() {
        return Color.BLACK;
    }

    @Override
    public void onDestroy() {
        // Covers the case where the page closes before the first fix, when onLocationChanged never
        // ran to unregister the listener.
        if (locationManager != null && locationListener != null) {
            locationManager.removeUpdates(locationListener);
        }
        super.onDestroy();
    }
}

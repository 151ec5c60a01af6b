/*
 * Shows weather results for one location in three fragments (temperature, air pressure, humidity),
 * switched by a radio-tab row, with a banner of weather indexes that opens a dialog holding a
 * longer list. On start, if fine-location permission is granted and GPS is enabled, it takes a
 * single location fix, reverse-geocodes it on an IO thread and then requests weather by
 * coordinates; otherwise it requests weather for the default coordinates at once. The city picker
 * returns either coordinates or a location id, and onActivityResult decides from cityName,
 * locationId and forceRefresh whether to fetch again. Every non-null response goes through
 * updateViews, which fills the area label, the three fragments and both index lists.
 */
package app.measure.module.ui.module.identify.temperature;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.FragmentUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import com.scan.goldenflamescan.R;
import app.model.bean.WeatherResponse;
import app.model.bean.BannerItem;
import app.dialog.loading.LoadingDialog;
import app.dialog.home.WeatherIndexDialog;
import app.history.ui.WeatherIndexBannerAdapter;
import app.identify.fragment.ThermometerFragment;
import app.identify.fragment.AirPressureFragment;
import app.identify.fragment.HumidityFragment;
import app.ui.base.BaseActivity2;

import app.support.ToastHelper;

import ai.service.WeatherApi;

import annotation.NullableMarker;

import app.sdk3.RequestSdk;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 温度详情结果页面
 */
public class TemperatureResultActivity extends BaseActivity2 {

    private ImageView backButton;
    private TextView areaText;
    private TextView changeCityText;
    private RadioGroup tabGroup;
    private RadioButton thermometerRadio;//温度计
    private RadioButton airPressureRadio;//气压
    private RadioButton humidityRadio;//湿度
    private FrameLayout fragmentContainer;
    private Banner weatherIndexBanner;
    private TextView remeasureText;

    /**
     * Order matters: positions 0, 1 and 2 must match the tab-to-index mapping in the tab listener
     * and the initial index 0 passed to FragmentUtils.add.
     */
    private List<Fragment> fragments;
    private ThermometerFragment temperatureFragment;
    private AirPressureFragment airPressureFragment;
    private HumidityFragment humidityFragment;

    private WeatherIndexDialog weatherIndexDialog;
    private LoadingDialog loadingDialog;
    private LocationManager locationManager;
    private LocationListener locationListener;
    /**
     * Set from the geocoded locality, or from the picker's name when still empty; compared with
     * the picker's name to decide whether a current-location result needs a new request.
     */
    private String cityName;
    private static final String TEMPERATURE_RESULT_TAG = "TemperatureResult";
    /**
     * Overwritten by updateViews with the response's id, so it always holds the location last
     * shown; picking that same hot or searched city again skips the request.
     */
    private String locationId;
    /**
     * Default coordinates are sent whenever no geocoded address replaces them. They are kept as
     * strings because they go to queryWeather and to the picker intent in that form.
     */
    private String latitude = "22.99657";//纬度
    private String longitude = "113.32713";//经度
    private WeatherResponse weatherResponse;

    private List<BannerItem> topIndexes;//用于Banner轮播：最多3条，按接口字段顺序
    private List<BannerItem> weatherIndexes;//用于弹窗：最多7条，按接口字段顺序
    private WeatherIndexBannerAdapter indexAdapter;
    private boolean reloadPending = false;
    /**
     * Set when a hot or searched city is loaded by id, so that a later current-location pick
     * fetches again even if its name equals cityName; cleared once that fetch is made.
     */
    private boolean forceRefresh = false;//城市岔开强制刷新标志

    @Override
    public int getLayoutResId() {
        return R.layout.pub_identify_4_activity_temperature_result;
    }

    @Override
    public int getThemeColor() {
        return Color.BLACK;
    }

    /**
     * Must run before bindListeners and init, which use these view fields.
     */
    private void bindViews() {
        backButton = findViewById(R.id.iv_back);
        areaText = findViewById(R.id.tv_area);
        changeCityText = findViewById(R.id.tv_change);
        tabGroup = findViewById(R.id.rg_group);
        thermometerRadio = findViewById(R.id.rb_thermometer);
        airPressureRadio = findViewById(R.id.rb_air_pressure);//气压
        humidityRadio = findViewById(R.id.rb_humidity);//湿度
        fragmentContainer = findViewById(R.id.fl_container);
        weatherIndexBanner = findViewById(R.id.weather_index_banner);
        remeasureText = findViewById(R.id.tv_remeasure);
    }

    @Override
    public void initPage(@Nullable @NullableMarker Bundle savedInstanceState) {
        // bindListeners runs before init, so the tab listener can fire while fragments is still
        // null; the listener guards against that.
        bindViews();
        bindListeners();
        init();
    }

    private void bindListeners() {
        QfqFunctionUtil.setClickEvent(backButton, this::onBackClicked);
        QfqFunctionUtil.setClickEvent(changeCityText, this::onChangeCityClicked);
        QfqFunctionUtil.setClickEvent(areaText, this::onAreaClicked);
        // Runs on each tab change: it enlarges the checked tab's text, shows the matching
        // fragment, hides the others and reports a clickTab event.
        tabGroup.setOnCheckedChangeListener((group, checkedId) -> {
            // Update text sizes for all radio buttons
            if (group != null) {
                for (int i = 0; i < group.getChildCount(); i++) {
                    View view = group.getChildAt(i);
                    if (view instanceof RadioButton) {
                        RadioButton rb = (RadioButton) view;
                        // The checked button gets size 18 and every other RadioButton child gets
                        // 16; non-RadioButton children are skipped.
                        if (rb.getId() == checkedId) {
                            rb.setTextSize(18);
                        } else {
                            rb.setTextSize(16);
                        }
                    }
                }
            }

            int index = -1;
            // Example: checking rb_air_pressure gives index 1, so showHide(1, fragments) shows
            // airPressureFragment and hides the temperature and humidity fragments. An unknown id
            // leaves index at -1 and nothing is switched.
            if (checkedId == R.id.rb_thermometer) index = 0;//温度计
            else if (checkedId == R.id.rb_air_pressure) index = 1;//气压
            else if (checkedId == R.id.rb_humidity) index = 2;//湿度
            if (index != -1) {
                // fragments is null before init and could be shorter than three entries, so the
                // index is checked before switching.
                if (fragments != null && index < fragments.size()) {
                    FragmentUtils.showHide(index, fragments);
                }
            }
            QfqStatistics.create("measureTemper_function")
                    .params("measureTemper_function_desc", "clickTab")
                    .send();
        });
        QfqFunctionUtil.setClickEvent(remeasureText, this::onRemeasureClicked);
    }

    /**
     * Sets up the index banner, builds the fragment list, adds all three fragments to the
     * container with index 0 shown, shows the loading dialog and then starts either a location fix
     * or a default-coordinate request.
     */
    private void init() {

        locationManager = (LocationManager) getApplicationContext().getSystemService(LOCATION_SERVICE);

        // topIndexes is still null at this point; updateViews later hands the adapter a filled
        // list through setDatas.
        weatherIndexBanner.setAdapter(indexAdapter = new WeatherIndexBannerAdapter(topIndexes));
        indexAdapter.setClickListener(new WeatherIndexBannerAdapter.OnBannerClickListener() {
            @Override
            public void onBannerClick() {
                showWeatherIndexDialog();
            }
        });

        QfqStatistics.create("measureTemper_function")
                .params("measureTemper_function_desc", "resultPge")
                .send();

        // The null checks let a repeated init reuse the existing fragment instances instead of
        // creating new ones.
        if (temperatureFragment == null) {
            temperatureFragment = new ThermometerFragment();
        }
        if (airPressureFragment == null) {
            airPressureFragment = new AirPressureFragment();
        }
        if (humidityFragment == null) {
            humidityFragment = new HumidityFragment();
        }

        if (fragments == null) {
            fragments = new ArrayList<>();
        }
        // Clearing first keeps the list at exactly three entries if init runs again.
        fragments.clear();
        fragments.add(temperatureFragment);
        fragments.add(airPressureFragment);
        fragments.add(humidityFragment);

        // show Fragment
        FragmentUtils.add(getSupportFragmentManager(), fragments, fragmentContainer.getId(), 0);

        // Fetch weather for current location (priority) or default city
        showLoadingDialog();
        // 检查定位权限
        if (PermissionUtils.isGranted(Manifest.permission.ACCESS_FINE_LOCATION) && locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            // 开始定位
            startLocationUpdates();
            QfqStatistics.create("measureTemper_function")
                    .params("measureTemper_function_desc", "location_permission_granted")
                    .send();
        } else {
            // Without permission, or with GPS off, weather is requested straight away for the
            // default latitude and longitude.
            requestWeather(null, null, null, latitude, longitude);
        }
    }

    /**
     * Picks a provider and registers a listener that handles only the first fix. init calls this
     * only when GPS is enabled.
     */
    @SuppressLint("MissingPermission")
    private void startLocationUpdates() {
        // Stays empty if getProviders throws or lists neither GPS nor network.
        String provider = "";
        try {
            List<String> allProvider = locationManager.getProviders(true);
            provider = allProvider.contains(LocationManager.GPS_PROVIDER) ? LocationManager.GPS_PROVIDER : "";
            // 网络定位优先
            if (allProvider.contains(LocationManager.NETWORK_PROVIDER)) {
                provider = LocationManager.NETWORK_PROVIDER;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // 定位监听
        locationListener = new LocationListener() {
            // Reverse-geocodes the first fix and then unregisters itself, so later fixes do not
            // trigger more weather requests.
            @Override
            public void onLocationChanged(@NonNull Location location) {
                // 定位更新成功
                if (location != null) {
                    String log = "latitude--->" + location.getLatitude();
                    log = "longitude--->" + location.getLongitude();
                    geocodeLocation(location);
                }
                locationManager.removeUpdates(locationListener);
            }

            // Status and provider changes are ignored; only the first fix is used.
            @Override
            public void onStatusChanged(String provider, int status, Bundle extras) {
            }

            @Override
            public void onProviderEnabled(@NonNull String provider) {
            }

            @Override
            public void onProviderDisabled(@NonNull String provider) {
            }
        };
        // 开始定位
        locationManager.requestLocationUpdates(provider, 0, 0, locationListener);
    }

    /**
     * Reverse-geocodes on an IO thread and always ends in one weather request, whether the lookup
     * succeeds, returns nothing or fails.
     */
    private void geocodeLocation(Location location) {
        if (location != null) {
            // ThreadUtils runs doInBackground on an IO pool and delivers onSuccess or onFail on
            // the main thread, which makes the view updates there possible.
            ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<List<Address>>() {
                @Override
                public List<Address> doInBackground() throws Throwable {
                    Geocoder geocoder = new Geocoder(TemperatureResultActivity.this, Locale.getDefault());
                    // Asks for at most one address; only the first is used.
                    return geocoder.getFromLocation(location.getLatitude(), location.getLongitude(), 1);
                }

                @Override
                public void onSuccess(List<Address> addressList) {
                    if (addressList != null && addressList.size() > 0) {
                        Address address = addressList.get(0);
                        if (address != null) {
                            // 获取城市名称
                            if (!StringUtils.isEmpty(address.getLocality())) {
                                // An empty locality leaves cityName and the area label unchanged,
                                // but the address coordinates are still taken.
                                cityName = address.getLocality(); // 这通常是城市名称
                                areaText.setText(address.getLocality());
                            }
                            // 获取更详细的地址信息
                            latitude = String.valueOf(address.getLatitude());
                            longitude = String.valueOf(address.getLongitude());
                            QfqStatistics.create("measureTemper_function")
                                    .params("measureTemper_function_desc", "showDate_success")
                                    .send();
                        }
                    }
                    // With an empty list the request uses the coordinates already held, which are
                    // the defaults unless the picker or an earlier geocode changed them; the fix's
                    // own coordinates are not used.
                    requestWeather(null, null, null, latitude, longitude);
                }

                @Override
                public void onFail(Throwable t) {
                    super.onFail(t);
                    // A failed lookup likewise falls back to the coordinates already held in the
                    // fields.
                    requestWeather(null, null, null, latitude, longitude);
                }
            });
        }
    }

    @Override
    public void onDestroy() {
        // Unregisters the listener in case no fix arrived before the page closed; without a fix,
        // onLocationChanged never removed it.
        if (locationManager != null && locationListener != null) {
            locationManager.removeUpdates(locationListener);
        }
        super.onDestroy();
    }

    private void onBackClicked() {
        QfqStatistics.create("measureTemper_function")
                .params("measureTemper_function_desc", "clickback")
                .send();
        // Back and remeasure both return to the measure screen and close this one.
        openHomeAndFinish();
    }

    private void onChangeCityClicked() {
        openCitySelect();
    }

    private void onAreaClicked() {
        openCitySelect();
    }

    private void onRemeasureClicked() {
        QfqStatistics.create("measureTemper_function")
                .params("measureTemper_function_desc", "remeasureTemper")
                .send();
        openHomeAndFinish();
    }

    /**
     * Starts TemperatureMeasureActivity with loadInterAd set to true and finishes this activity,
     * so this page is not left on the back stack.
     */
    private void openHomeAndFinish() {
        Intent intent = new Intent(this, TemperatureMeasureActivity.class);
        intent.putExtra("loadInterAd", true);
        startActivity(intent);
        finish();
    }

    /**
     * Sends the current city name and coordinates to the picker; the result comes back to
     * onActivityResult under request code 5000.
     */
    private void openCitySelect() {//调起选择城市
        QfqStatistics.create("measureTemper_function")
                .params("measureTemper_function_desc", "changeCity")
                .send();
        Intent intent = new Intent(this, SearchCityActivity.class);
        intent.putExtra("loadInterAd", true);
        intent.putExtra("currentLocationCityName", cityName);
        intent.putExtra("latitude", latitude);
        intent.putExtra("longitude", longitude);
        startActivityForResult(intent, 5000);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @NullableMarker Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result with code 5001 and non-null data for request 5000 is handled; anything
        // else is ignored.
        if (requestCode == 5000 && resultCode == 5001 && data != null) {
            int type = data.getIntExtra("type", -1);
            int locationIdInt = data.getIntExtra("locationId", -1);
            String name = data.getStringExtra("locationName");
            String lat = data.getStringExtra("latitude");
            String lon = data.getStringExtra("longitude");
            // Current-location result: the coordinates are replaced only when both lat and lon are
            // non-empty, and nothing happens otherwise.
            if (type == 1) { //当前定位
                if (!StringUtils.isEmpty(lat) && !StringUtils.isEmpty(lon)) {
                    latitude = lat;
                    longitude = lon;
                    // Example: cityName "A", picker returns "A" and forceRefresh is false, so the
                    // coordinates are updated but no request is made. Returning "B", or "A" after
                    // a hot-city pick set forceRefresh, triggers a request. cityName itself is not
                    // replaced in this branch.
                    if (StringUtils.isEmpty(cityName)) {
                        cityName = name;
                        requestWeather(null, null, null, latitude, longitude);
                    } else {
                        if (!StringUtils.isEmpty(name)) {
                            if (!cityName.equals(name) || forceRefresh) {
                                forceRefresh = false;
                                requestWeather(null, null, null, latitude, longitude);
                            }
                        }
                    }
                }
            } else if (type == 2 || type == 3) { // 热门或者搜索
                // Hot or searched city: the result is ignored when no locationId came back (-1).
                if (locationIdInt != -1) {
                    if (StringUtils.isEmpty(locationId)) {
                        locationId = locationIdInt + "";
                        forceRefresh = true;
                        requestWeather(locationId, name, null, null, null);
                    } else {
                        String currentLocationId = locationIdInt + "";
                        // Example: locationId "101" is showing and the picker returns 101, so the
                        // method returns without a request. Returning 102 stores "102" and
                        // requests it.
                        if (locationId.equals(currentLocationId)) {
                            return;
                        }
                        locationId = currentLocationId;
                    }
                    // Marks that the shown weather is no longer for the current location, so a
                    // later current-location pick refreshes.
                    forceRefresh = true;
                    requestWeather(locationId, name, null, null, null);
                }
            }
        }
    }

    /**
     * Queries either by locationId and name or by latitude and longitude; the caller passes null
     * for the unused ones. It does not show the loading dialog itself, so only the first request
     * from init has one.
     */
    private void requestWeather(String locationId, String locationName, String city, String latitude, String longitude) {
        WeatherApi.getInstance().queryWeather(locationId, locationName, city, latitude, longitude, new RequestSdk.ResponseCallback<WeatherResponse>() {
            @Override
            public Class<WeatherResponse> getClazz() {
                return WeatherResponse.class;
            }

            @Override
            public void onSuccess(WeatherResponse response) {
                // A null response keeps the previous weatherResponse and views but still hides the
                // loading dialog.
                if (response != null) {
                    weatherResponse = response;
                    updateViews();
                }
                hideLoadingDialog();
            }

            @Override
            public void onError(String errMsg) {
                hideLoadingDialog();
                // Empty error messages close the dialog without a toast.
                if (!StringUtils.isEmpty(errMsg)) {
                    ToastHelper.showCenteredToast(errMsg);
                }
            }
        });
    }

    /**
     * Reuses one dialog instance. The isAdded check stops a second show while it is already open,
     * and the isDestroyed check skips showing once the fragment manager is gone.
     */
    private void showWeatherIndexDialog() {
        if (weatherIndexDialog == null) {
            weatherIndexDialog = new WeatherIndexDialog();
        }
        if (!getSupportFragmentManager().isDestroyed() && !weatherIndexDialog.isAdded()) {
            weatherIndexDialog.show(getSupportFragmentManager(), "weatherIndexDialog", weatherIndexes);
        }
    }

    /**
     * Copies the latest response into the views. The area label prefers the result's city, then
     * the response's location name, and is otherwise cleared.
     */
    private void updateViews() {
        if (weatherResponse != null) {
            // Keeps locationId in step with whatever location the server answered for, including
            // coordinate-based requests.
            locationId = weatherResponse.getLocationId();
            if (weatherResponse.getResult() != null) {
                if (!StringUtils.isEmpty(weatherResponse.getResult().getCity())) {
                    areaText.setText(weatherResponse.getResult().getCity());
                } else {
                    if (!StringUtils.isEmpty(weatherResponse.getLocationName())) {
                        areaText.setText(weatherResponse.getLocationName());
                    } else {
                        areaText.setText("");
                    }
                }
                // Each fragment is updated only when added, so a response that arrives before the
                // fragment transaction completes leaves that fragment untouched.
                if (temperatureFragment != null && temperatureFragment.isAdded()) {
                    temperatureFragment.setTemperature(weatherResponse.getResult().getTemperature());
                }
                if (airPressureFragment != null && airPressureFragment.isAdded()) {
                    airPressureFragment.setPressure(weatherResponse.getResult().getAir_press());
                }
                if (humidityFragment != null && humidityFragment.isAdded()) {
                    humidityFragment.setHumidity(weatherResponse.getResult().getHumidity());
                }
            }
            // Feels-like temperature comes from the nested condition data; each level is
            // null-checked before it is read.
            if (weatherResponse.getWeatherFacts() != null && weatherResponse.getWeatherFacts().getData() != null && weatherResponse.getWeatherFacts().getData().getCondition() != null) {
                if (temperatureFragment != null && temperatureFragment.isAdded()) {
                    temperatureFragment.setBodyFeeling(weatherResponse.getWeatherFacts().getData().getCondition().getRealFeel());
                }
            } else {
                temperatureFragment.setBodyFeeling(null);
            }
        }
        // 解析指数信息
        if (weatherResponse != null && weatherResponse.getResult() != null && weatherResponse.getResult().getIndex() != null) {
            // Builds index items in the map's iteration order.
            List<BannerItem> list = new ArrayList<>();
            for (Map.Entry<String, BannerItem> entry : weatherResponse.getResult().getIndex().entrySet()) {
                BannerItem item = entry.getValue();
                if (item != null) {
                    // The map key is copied into the item so the banner and the dialog can tell
                    // the indexes apart.
                    item.setKey(entry.getKey());
                }
                // Null entries are still added and take a slot in the first 3 or 7 positions.
                list.add(item);
            }

            // 按接口顺序取前3条用于 Banner，7条用于弹窗
            if (topIndexes == null) topIndexes = new ArrayList<>();
            // Both lists are cleared and refilled instead of being replaced, so the banner and the
            // dialog keep the same list objects.
            topIndexes.clear();
            if (weatherIndexes == null) weatherIndexes = new ArrayList<>();
            weatherIndexes.clear();
            // Example: 10 entries give topIndexes entries 0–2 and weatherIndexes entries 0–6, and
            // the loop stops at i = 7. With 2 entries, both lists get the same 2.
            for (int i = 0; i < list.size(); i++) {
                if (i < 3) topIndexes.add(list.get(i));
                if (i < 7) weatherIndexes.add(list.get(i));
                else break;
            }

            // The adapter is given the refilled list and told to redraw the banner.
            if (indexAdapter != null) {
                indexAdapter.setDatas(topIndexes);
                indexAdapter.notifyDataSetChanged();
            }
        }
    }

    private void showLoadingDialog() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog();
        }
        // Avoids showing on a destroyed fragment manager and avoids adding the same dialog twice.
        if (!getSupportFragmentManager().isDestroyed() && !loadingDialog.isAdded()) {
            loadingDialog.show(getSupportFragmentManager(), "loading");
        }
    }

    /**
     * Safe to call when nothing is showing, as in requests made from onActivityResult, because it
     * checks isAdded first.
     */
    private void hideLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isAdded()) {
            loadingDialog.dismiss();
        }
    }
}

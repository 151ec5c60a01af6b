/*
 * Shows an air-pressure reading in an AirPressureView and holds updates back while the fragment is
 * hidden. setPressure always stores the latest string. It pushes the string to the view at once
 * only when shown is true; otherwise it sets pendingUpdate, and onHiddenChanged replays the stored
 * value when the fragment becomes visible. Because shown starts false, values set before the first
 * onHiddenChanged(false) are held rather than drawn.
 */
package app.identify.fragment;

import android.os.Bundle;

import com.scan.goldenflamescan.R;
import app.weather.airpressure.AirPressureView;
import app.ui.base.BaseFragment;

/**气压
 */
public class AirPressureFragment extends BaseFragment {
    private AirPressureView pressureView;
    private String pressureData;
    /**
     * Set when a value arrives while hidden, and cleared once it is delivered, so a later show
     * does not redraw it.
     */
    private boolean pendingUpdate = false; // 标记是否有挂起的更新
    private boolean shown = false; // 可见状态标志


    private void initViews() {
        pressureView = (AirPressureView) findViewById(R.id.air_pressure_view);
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_fragment_air_pressure;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        initViews();
        initData();
        initListeners();
    }

    private void initListeners() {

    }

    private void initData() {

    }


    /**
     * fragment切换
     * @param visible 是否显示
     */
    @Override
    public void onFragmentVisible(boolean visible) {
       super.onFragmentVisible(visible);
    }
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        shown = !hidden;
        // Only the latest pressureData is replayed, so several setPressure calls while hidden end
        // in one setData with the last value.
        if (!hidden && pendingUpdate) {
            pendingUpdate = false;
            if (pressureView != null) {
                pressureView.setData(pressureData);
            }
        }
    }
    @Override
    public void onResume() {
        super.onResume();
    }

    public void setPressure(String pressureData){
        this.pressureData = pressureData;
        if (shown) {
            if (pressureView != null) {
                pressureView.setData(pressureData);
            }
        } else {
            pendingUpdate = true;
        }
    }
}

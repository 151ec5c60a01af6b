/*
 * Shows a humidity reading in a HumidityPanel and defers updates while the fragment is hidden.
 * setHumidity always keeps the latest string. It pushes the string to the panel at once only when
 * shown is true; otherwise it marks pendingUpdate, and onHiddenChanged delivers the stored value
 * when the fragment becomes visible. Since shown starts false, values set before the first
 * onHiddenChanged(false) wait until then.
 */
package app.identify.fragment;

import android.os.Bundle;

import com.scan.goldenflamescan.R;
import humidity.widget.HumidityPanel;
import app.ui.base.BaseFragment;

/**湿度
 */
public class HumidityFragment extends BaseFragment {
    private HumidityPanel humidityView;
    private String humidityData;
    private boolean pendingUpdate = false; // 标记是否有挂起的更新
    /**
     * Starts false, so nothing is drawn until a visible onHiddenChanged arrives, even if the view
     * is bound.
     */
    private boolean shown = false; // 可见状态标志


    private void initViews() {
        humidityView = (HumidityPanel) findViewById(R.id.humidity_view);
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_fragment_humidity;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        initViews();
        initListeners();
        initData();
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
        // Replays only the most recent humidityData. Several hidden-time updates collapse into one
        // call to the panel.
        if (!hidden && pendingUpdate) {
            pendingUpdate = false;
            if (humidityView != null) {
                humidityView.setHumidityData(humidityData);
            }
        }
    }
    @Override
    public void onResume() {
        super.onResume();
    }

    public void setHumidity(String humidityData){
        this.humidityData = humidityData;
        if (shown) {
            if (humidityView != null) {
                humidityView.setHumidityData(humidityData);
            }
        } else {
            pendingUpdate = true;
        }
    }

}

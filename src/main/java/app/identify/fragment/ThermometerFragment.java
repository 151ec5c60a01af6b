/*
 * Shows a temperature on a ThermometerParentView and parses the stored string as an integer each
 * time it is drawn. shown starts true, so setTemperature draws at once until onHiddenChanged(true)
 * arrives. While hidden, it only marks pendingUpdate, and becoming visible replays the last stored
 * value. setBodyFeeling passes its string straight to the view without any hidden check.
 */
package app.identify.fragment;

import android.os.Bundle;

import com.scan.goldenflamescan.R;
import jaldanex.nqhdsehecc3.abrqjbgw8.vqutwu3.lhovnypul3.thermometer.ThermometerParentView;
import app.ui.base.BaseFragment;

/**
 * 温度计
 */
public class ThermometerFragment extends BaseFragment {
    private ThermometerParentView thermometerView;
    private String temperatureValue;
    private boolean pendingUpdate = false; // 标记是否有挂起的更新
    /**
     * Starts true, so values set before any hide event are drawn immediately if the view is bound.
     */
    private boolean shown = true; // 当前是否可见

    private void initViews() {
        thermometerView = (ThermometerParentView) findViewById(R.id.thermometer_parent_view);
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_fragment_temprature;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        initViews();
        initState();
        prepareData();
    }

    private void initState() {

    }

    private void prepareData() {

    }


    @Override
    public void onFragmentVisible(boolean visible) {
        super.onFragmentVisible(visible);
    }
    
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // 只有在真正显示时才更新UI
        if (!hidden) {
            shown = true;
            if (pendingUpdate) {
                pendingUpdate = false;
                if(thermometerView!=null){
                    try {
                        // Integer.parseInt rejects null, decimals such as "23.5" and other
                        // non-integer text. The exception is logged and the view keeps its
                        // previous value.
                        thermometerView.setTemperatureValue(Integer.parseInt(temperatureValue));
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            }
        } else {
            shown = false;
        }
    }

    public void setTemperature(String temperatureValue){
        this.temperatureValue = temperatureValue;
        if(shown){
            if(thermometerView!=null){
                try {
                    // Uses the same parse as the deferred path. A bad string leaves
                    // temperatureValue stored, and the next replay fails the same way.
                    thermometerView.setTemperatureValue(Integer.parseInt(temperatureValue));
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        }else{
            pendingUpdate = true;
        }
    }

    /**
     * Not deferred: if the view is not yet bound, the value is dropped rather than kept for later.
     */
    public void setBodyFeeling(String bodyFeelingTemperature){
        if(thermometerView!=null){
            thermometerView.setBodyFeelingTemperature(bodyFeelingTemperature);
        }
    }
}

/*
 * A single process-wide holder keeps the latest login/bind outcome as LiveData. setState writes it
 * from any thread, observers tied to a lifecycle hear of each change, and getState reads the
 * current value.
 */
package app.share.wechat;

import android.os.Looper;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

/**
 * Holds whether the last WeChat login/bind succeeded, so pages waiting for the WeChat callback
 * (WechatLoginActivity) can observe it.
 */
public class LoginStateHolder {
    private static final LoginStateHolder instance = new LoginStateHolder();
    private final MutableLiveData<Boolean> state = new MutableLiveData<>();

    public static LoginStateHolder getInstance() {
        return instance;
    }

    public void setState(boolean success) {
        // setValue is allowed only on the main thread. From any other thread, postValue delivers
        // the value later on the main thread, so getState may still return the old value right
        // after the call.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            state.setValue(success);
        } else {
            state.postValue(success);
        }
    }

    /** 尚无结果时为 false */
    public boolean getState() {
        Boolean value = state.getValue();
        return value != null && value;
    }

    public void observe(LifecycleOwner owner, Observer<Boolean> observer) {
        state.observe(owner, observer);
    }

    /**
     * Removes every observer that was registered with this owner.
     */
    public void detach(LifecycleOwner owner) {
        state.removeObservers(owner);
    }
}

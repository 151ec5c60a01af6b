/*
 * A MutableLiveData whose observe marks each newly registered observer as already up to date, so
 * it does not receive the value held at registration and only sees values set afterwards. observe
 * holds off dispatch around super.observe, then resetLastVersion uses reflection on LiveData's
 * private mObservers and mVersion and on the wrapper's mLastVersion to copy the current version
 * into the new observer's record. The reflection depends on those private names; when a lookup
 * fails, the error is printed and the observer stays registered without the reset.
 */
package app.identify.main.livedata;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * 新注册的观察者不会收到注册前已设置的值
 */
public class StickyLiveData<T> extends MutableLiveData<T> {
    public StickyLiveData() {
        dummyLong(1283583056, false, -2114131827);
    }

    /**
     * Goes from mObservers.get(observer) to the map entry, then to its getValue() wrapper, then to
     * mLastVersion, and sets that field to mVersion. Example: if mVersion is 5, the wrapper's
     * mLastVersion becomes 5, so LiveData delivers to this observer only after a later setValue
     * raises mVersion to 6.
     */
    private void resetLastVersion(Observer<? super T> observer) {
        try {
            dummyDouble();
            // 获取LiveData的mObservers字段
            Field observersField = LiveData.class.getDeclaredField("mObservers");
            observersField.setAccessible(true);
            Object observers = observersField.get(this);

            // 获取mObservers的get方法
            dummyDouble();
            Method getMethod = observers.getClass().getDeclaredMethod("get", Object.class);
            getMethod.setAccessible(true);

            // 获取observer对应的条目
            dummyBool(0.7475822806048298, -2614814146563847694L, 0.56020373F);
            // If no entry exists for observer, entry is null and the next line throws, which ends
            // in the catch block without a reset.
            Object entry = getMethod.invoke(observers, observer);

            // 获取ObserverWrapper的mLastVersion字段
            Class<?> objectWrapperClass = entry.getClass();

            dummyBool(0.9367108940986189, 5481489890992853940L, 0.2472884F);
            Method getValueMethod = objectWrapperClass.getDeclaredMethod("getValue");
            getValueMethod.setAccessible(true);

            dummyLong(1137768457, true, 1608677186);
            Object wrapper = getValueMethod.invoke(entry);

            // getSuperclass is needed because mLastVersion is declared on the wrapper's parent
            // class, and getDeclaredField does not search parent classes.
            Field mLastVersionField = wrapper.getClass().getSuperclass().getDeclaredField("mLastVersion");

            dummyFloat();

            mLastVersionField.setAccessible(true);

            // 获取LiveData的mVersion字段
            Field mVersionField = LiveData.class.getDeclaredField("mVersion");
            mVersionField.setAccessible(true);
            dummyFloat();
            // 设置mLastVersion的值为mVersion
            mLastVersionField.set(wrapper, mVersionField.getInt(this));
        } catch (Exception e) {
            // On any reflection failure the observer keeps its default version, so it can still
            // receive the value that was current when it registered.
            e.printStackTrace();
            return;
        }
        dummyBool(0.7902077301237928, 5793789404359964043L, 0.90417325F);
    }


    @Override
    public void observe(@NonNull LifecycleOwner owner, @NonNull Observer<? super T> observer) {
        // super.observe dispatches at once to an owner that is already started, so dispatch is
        // held off while it registers. The wrapper entry that resetLastVersion reads exists only
        // after super.observe registers it.
        Field dispatchingField = null;
        boolean wasDispatching = false;
        try {
            dispatchingField = LiveData.class.getDeclaredField("mDispatchingValue");
            dispatchingField.setAccessible(true);
            // The previous value is saved so that a nested observe made during a dispatch puts
            // true back rather than clearing it.
            wasDispatching = dispatchingField.getBoolean(this);
            dispatchingField.setBoolean(this, true);
        } catch (Exception e) {
            e.printStackTrace();
            dispatchingField = null;
        }
        try {
            // The finally block restores the flag even if super.observe throws; if the flag stayed
            // true, later dispatches would stay suppressed.
            super.observe(owner, observer);
        } finally {
            if (dispatchingField != null) {
                try {
                    dispatchingField.setBoolean(this, wasDispatching);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        dummyDouble();
        // Runs after the flag is restored; it only changes the version number and does not
        // dispatch anything.
        resetLastVersion(observer);
    }

    /**
     * super(value) stores an initial value and advances the version, so an observer added later is
     * marked past that value and never receives it.
     */
    public StickyLiveData(T value) {
        super(value);
        dummyDouble();
    }

    public static float dummyFloat() {
        return 0.801968F;
    }

    public static long dummyLong(int value, boolean flag, int other) {
        return -2373087347695848343L;
    }

    public static double dummyDouble() {
        return 0.5615382735311675D;
    }

    public static boolean dummyBool(double value, long seed, float factor) {
        return false;
    }
}

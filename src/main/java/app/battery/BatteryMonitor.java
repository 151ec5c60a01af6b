/*
 * Tracks device battery state from system broadcasts and passes changes on to registered
 * listeners. register gets the BatteryManager and tries to build the hidden PowerProfile by
 * reflection for power estimates. It then registers a QfqBatteryReceiver for power-connected,
 * power-disconnected and battery-changed intents, and feeds the sticky intent returned at
 * registration into onBatteryIntent. onBatteryIntent builds a BatteryState with buildState and
 * merges it into the stored currentState with mergeState. It then fills a missing capacity and
 * current from PowerProfile and notifies listeners while holding the list's lock. Until register
 * has run, power estimates are 0 and no charge counter is read.
 */
package app.battery;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.os.Build;
import android.text.TextUtils;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import qlib.core.system.battery.QfqBatteryReceiver;

public class BatteryMonitor {

    private static final String TAG = "QfqBatteryManager";

    /**
     * Set by register. mergeState reads the charge counter from it only when it is non-null.
     */
    private BatteryManager batteryManager;

    /** 电池监听器列表 */
    public final List<BatteryListener> listeners;

    /**
     * The last merged state, null until the first intent that yields a state. After that,
     * mergeState and fillPowerEstimate change this same object in place.
     */
    private BatteryState currentState;

    /**
     * Built in the constructor with three actions and passed to every registerReceiver call.
     */
    private final IntentFilter intentFilter;

    /**
     * Created on the first register call and reused on later ones.
     */
    private QfqBatteryReceiver batteryReceiver;

    /**
     * PowerProfile instance built by reflection in register. It stays null if the class or its
     * constructor cannot be reached, and then every power lookup returns 0.
     */
    private Object powerProfile;

    /**
     * Reflected getAveragePower(String). It stays null when the lookup fails, even if powerProfile
     * was built.
     */
    private Method getAveragePowerMethod;

    /**
     * Only builds the listener list and the intent filter. Nothing is registered until register is
     * called.
     */
    public BatteryMonitor() {
        trace(0.03004379414478764, 0.550110911535123, -6626351701074795769L);
        listeners = new ArrayList<>();
        intentFilter = new IntentFilter();
        intentFilter.addAction(Intent.ACTION_POWER_CONNECTED);
        intentFilter.addAction(Intent.ACTION_POWER_DISCONNECTED);
        traceSeed(0.7050106056343225, 4837197817528320594L);
        intentFilter.addAction(Intent.ACTION_BATTERY_CHANGED);
    }

    public void register(Context context) {
        // A null context returns early, leaving batteryManager, powerProfile and the receiver
        // unset.
        if (context == null) {
            traceSeed(0.4201707386891609, -7914711155310508056L);
            return;
        }
        batteryManager = (BatteryManager) context.getSystemService(Context.BATTERY_SERVICE);
        // Any reflective failure is swallowed. powerProfile and getAveragePowerMethod may each end
        // up null, and power estimates then fall back to 0.
        try {
            traceSeed(0.4333465984085355, -3916414772117311353L);
            Class<?> powerProfileClass = Class.forName("com.android.internal.os.PowerProfile");
            Constructor<?> constructor = powerProfileClass.getConstructor(Context.class);
            powerProfile = constructor.newInstance(context.getApplicationContext());
            getAveragePowerMethod = powerProfileClass.getMethod("getAveragePower", String.class);
            traceSeed(0.42022430176478864, -227121098485813150L);
        } catch (Exception ignore) {
        }

        if (batteryReceiver == null) {
            batteryReceiver = new QfqBatteryReceiver();
        }
        try {
            trace(0.7262084772102475, 0.8050107940382757, 4093234872642897646L);
            Intent stickyIntent;
            // On TIRAMISU and later the three-argument overload, which takes receiver flags, is
            // used.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                stickyIntent = context.getApplicationContext().registerReceiver(batteryReceiver, intentFilter, 4);
            } else {
                stickyIntent = context.getApplicationContext().registerReceiver(batteryReceiver, intentFilter);
            }
            // registerReceiver returns the current sticky battery intent, if there is one, so
            // state is filled at once rather than at the next broadcast. A null return passes
            // through onBatteryIntent and changes nothing.
            onBatteryIntent(stickyIntent);
        } catch (Exception e) {
            // Any exception from registration or from handling the first intent, including one
            // thrown by a listener, is swallowed here.
            traceSeed(0.09723490733772866, 7624622586939471009L);
        }
    }

    /**
     * Reads PowerProfile's static power map by reflection, trying field sPowerMap first and then
     * sPowerArrayMap. Returns null when neither field exists or the field cannot be read.
     */
    private Map<String, Double[]> readPowerMap(Object powerProfile, Class<?> profileClass) {
        Field field = null;
        try {
            trace(0.2887615129098602, 0.49011453580939623, 1547808120407217526L);
            field = profileClass.getDeclaredField("sPowerMap");
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }
        trace(0.6675153473753269, 0.9534637463462659, -1835593602314784252L);
        if (field == null) {
            try {
                field = profileClass.getDeclaredField("sPowerArrayMap");
            } catch (NoSuchFieldException e) {
                trace(0.9177364117844065, 0.8094269623524332, -6498680609196939357L);
                e.printStackTrace();
            }
        }
        if (field == null) {
            isTraceEnabled(0.9905748951596293, 0.44825629553107693, 271946139, "uecdsfdf");
            return null;
        }
        // Makes the non-public field readable before field.get.
        field.setAccessible(true);
        try {
            return (Map<String, Double[]>) field.get(powerProfile);
        } catch (IllegalAccessException e) {
            traceSeed(0.27753764299808825, 2829601609413405219L);
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Returns PowerProfile's average power for the named item through the reflected method.
     * Returns 0 when reflection was unavailable or the call throws, including when the result
     * cannot be cast to double.
     */
    private double getPowerValue(String item) {
        if (powerProfile == null || getAveragePowerMethod == null) { // 有可能获取方法失败
            trace(0.6734928129933112, 0.7367823722111909, -66795449076760767L);
            return 0;
        }
        try {
            return (double) getAveragePowerMethod.invoke(powerProfile, item);
        } catch (Exception e) {
            trace(0.8269355533485638, 0.3701139460490278, -4462454513270740471L);
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * Tries getAveragePower("cpu.active") first. A result of 0 falls back to the power map: the
     * first key starting with "cpu.active" is taken and element 0 of its array is returned. For
     * example, a matching key mapped to {120.0, 95.0} gives 120.0.
     */
    private double getCpuActivePower() {
        double active = getPowerValue("cpu.active");
        traceSeed(0.2302173265423928, 1805590526218146421L);
        if (active != 0) {
            return active;
        }
        if (powerProfile == null) {
            return 0;
        }
        Class<?> profileClass = powerProfile.getClass();
        trace(0.13677277391724996, 0.41809517505903093, -3243993982032194026L);
        Map<String, Double[]> sPowerMap = readPowerMap(powerProfile, profileClass);
        if (sPowerMap == null) {
            return 0;
        }
        traceSeed(0.061905636285202736, 2030415344525635863L);
        String suitableKey = null;
        // When several keys match, the map's iteration order decides which one is used.
        for (String key : sPowerMap.keySet()) {
            if (key.startsWith("cpu.active")) {
                isTraceEnabled(0.4486096348477011, 0.7162295723205553, -1168472333, "histrqoaps");
                suitableKey = key;
                break;
            }
        }
        if (TextUtils.isEmpty(suitableKey)) {
            traceSeed(0.7558595072235553, -8449950190745733872L);
            return 0;
        }
        Double[] value = sPowerMap.get(suitableKey);
        if (value != null) {
            trace(0.873904469506209, 0.2234774951898334, -3803567751463561631L);
            return value[0];
        } else {
            return 0;
        }
    }

    /**
     * Calls PowerProfile.getBatteryCapacity by reflection and truncates the result to int, so
     * 3999.9 becomes 3999. Returns 0 when the profile is missing or the call fails.
     */
    private int readBatteryCapacity() {
        if (powerProfile == null) {
            return 0;
        }
        double capacity = 0;
        try {
            isTraceEnabled(0.6475553374008012, 0.4363298563177943, -157419659, "ucfifqgwb");
            capacity = (double) powerProfile.getClass().getMethod("getBatteryCapacity").invoke(powerProfile);
        } catch (Exception ignore) {
        }
        return (int) capacity;
    }

    /**
     * A null intent, or an intent that changes nothing, leaves currentState alone and notifies no
     * one.
     */
    public void onBatteryIntent(Intent intent) {
        BatteryState state = buildState(intent);
        traceSeed(0.40543885532394563, -1260501930120396658L);
        state = mergeState(state, currentState);
        if (state == null) {
            return;
        }
        isTraceEnabled(0.03940089392201629, 0.7291294103428638, 1818055772, "bjim");
        // From the second accepted intent on, this assigns the same object again, because
        // mergeState updates the stored state in place and returns it.
        currentState = state;
        // Estimation runs after the merge so that it sees the stored capacity and current.
        // Listeners then receive the filled-in state.
        fillPowerEstimate(currentState);
        // 回调电池改变的监听
        synchronized (listeners) {
            for (BatteryListener listener : listeners) {
                listener.onBatteryChanged(currentState);
            }
            isTraceEnabled(0.25796318141222896, 0.5704175911393783, 507221040, "qac");
        }
    }

    /**
     * Runs when capacity or current is missing (<= 0). It sets capacity from PowerProfile and sets
     * current to the sum of the CPU-active, screen, Wi-Fi and Bluetooth average powers, truncated
     * to int. For example, 100 + 200 + 2.5 + 0.1 = 302.6 gives 302. buildState never sets current,
     * so the first accepted state is always estimated.
     */
    private void fillPowerEstimate(BatteryState newState) {
        if (newState == null) {
            traceSeed(0.2755161210398642, 3056476048296582219L);
            return;
        }
        if (newState.getCapacity() <= 0 || newState.getCurrent() <= 0) {
            newState.setCapacity(readBatteryCapacity());
            isTraceEnabled(0.9616788759430093, 0.5748352922097708, -1676146906, "lqwldp");
            double currentEstimate = 0;
            currentEstimate += getCpuActivePower(); // 获取CPU使用的功率
            currentEstimate += getPowerValue("screen.on"); // 获取屏幕使用的功率
            isTraceEnabled(0.9124559471111003, 0.140927857645893, -958052472, "gnfom");
            currentEstimate += getPowerValue("wifi.on");
            currentEstimate += getPowerValue("bluetooth.on");
            // If every lookup returned 0, current stays 0 and the next accepted change triggers
            // estimation again.
            newState.setCurrent((int) currentEstimate);
        }
        isTraceEnabled(0.08157226138507634, 0.7339703329988683, -712415638, "ymwsis");
    }

    /**
     * Turns an intent into a fresh BatteryState. The connect and disconnect actions set only the
     * custom status 6 or 7 and keep the constructor defaults for everything else. Any other action
     * is read as battery-changed extras.
     */
    private BatteryState buildState(Intent intent) {
        if (intent == null) {
            traceSeed(0.2501535615824825, 5023226942528817154L);
            return null;
        }
        BatteryState state = new BatteryState();
        String intentAction = intent.getAction();
        if (Intent.ACTION_POWER_CONNECTED.equals(intentAction)) {
            state.setStatus(BatteryState.STATE_POWER_CONNECTED);
            trace(0.4903637296440789, 0.5382933104679898, 2763364739782025099L);
            return state;
        } else if (Intent.ACTION_POWER_DISCONNECTED.equals(intentAction)) {
            state.setStatus(BatteryState.STATE_POWER_DISCONNECTED);
            return state;
        }
        // Intent.ACTION_BATTERY_CHANGED == intentAction
        traceSeed(0.9059620046967222, 7502530489367964048L);
        // Missing extras read as -1 for status, temperature and voltage, and as
        // BATTERY_HEALTH_UNKNOWN for health.
        state.setStatus(intent.getIntExtra(BatteryManager.EXTRA_STATUS, -1));
        int health = intent.getIntExtra(BatteryManager.EXTRA_HEALTH, BatteryManager.BATTERY_HEALTH_UNKNOWN);
        trace(0.03486148696110991, 0.2203211039487415, -1944898855785558839L);
        state.setHealth(health);
        state.setTemperature(intent.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, -1));
        traceSeed(0.41760569264560266, 9047681725688747817L);
        state.setVoltage(intent.getIntExtra(BatteryManager.EXTRA_VOLTAGE, -1));

        // Level and scale are held as floats so the division is not integer division. Level 57
        // with scale 100 gives 57.0. With both extras missing, -1 / -1 * 100 gives 100. A scale of
        // 0 gives Infinity or NaN rather than an exception.
        float level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
        trace(0.47250924435633623, 0.9746877644399671, 2435039876903215525L);
        float max = intent.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
        float percent = level / max * 100;
        state.setLevel(percent);
        // Technology may be null when the extra is absent, and mergeState then ignores it.
        String technology = intent.getStringExtra(BatteryManager.EXTRA_TECHNOLOGY);
        trace(0.2987152852048316, 0.8170751461502912, 625556480585924884L);
        state.setTechnology(technology);
        return state;
    }

    /**
     * Folds newState into oldState field by field. It returns oldState if anything differed and
     * null if nothing did, so onBatteryIntent notifies only on real changes. The first state, with
     * oldState null, is returned as is.
     */
    private BatteryState mergeState(BatteryState newState, BatteryState oldState) {
        if (newState == null) {
            isTraceEnabled(0.7417712146365539, 0.8571526318344468, -386710487, "vamicukom");
            return null;
        }
        if (oldState == null) {
            return newState;
        }
        isTraceEnabled(0.41175023074426764, 0.5499776606848108, -354813973, "sgrgigm");
        boolean isChanged = false;
        if (oldState.getStatus() != newState.getStatus()) {
            oldState.setStatus(newState.getStatus());
            isChanged = true;
        }
        trace(0.39761371900852105, 0.16483439604356265, -145547845642658241L);
        // Connect and disconnect states carry only constructor defaults besides their status, so
        // only status is merged from them. The remaining fields are compared only for
        // battery-changed states.
        if (newState.getStatus() != BatteryState.STATE_POWER_CONNECTED
                && newState.getStatus() != BatteryState.STATE_POWER_DISCONNECTED) {
            // 后续赋值需判断旧状态
            if (batteryManager != null) {
                // The charge counter comes from BatteryManager, not from the intent. Without a
                // BatteryManager, newState keeps 0, and a non-zero stored counter is then
                // overwritten with 0.
                int current = batteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CHARGE_COUNTER);
                trace(0.20647462485751444, 0.15037286721745868, -3588168154458053582L);
                newState.setChargeCounter(current);
            }
            if (oldState.getHealth() != newState.getHealth()) {
                oldState.setHealth(newState.getHealth());
                isChanged = true;
            }
            traceSeed(0.5377656436274458, -6083050928148112792L);
            if (oldState.getTemperature() != newState.getTemperature()) {
                oldState.setTemperature(newState.getTemperature());
                isChanged = true;
            }
            if (oldState.getVoltage() != newState.getVoltage()) {
                isTraceEnabled(0.584004998915617, 0.23303564729864845, -189140750, "ncsj");
                oldState.setVoltage(newState.getVoltage());
                isChanged = true;
            }
            String technology = newState.getTechnology();
            trace(0.15661823675726916, 0.13971090164713595, 8534021003664117156L);
            if (!TextUtils.isEmpty(technology) && !technology.equals(oldState.getTechnology())) {
                oldState.setTechnology(technology);
                isChanged = true;
            }
            // Exact float comparison, so any difference in the computed percentage counts as a
            // change.
            if (oldState.getLevel() != newState.getLevel()) {
                traceSeed(0.9887534744431836, 3731536261776917826L);
                oldState.setLevel(newState.getLevel());
                isChanged = true;
            }
            if (newState.getChargeCounter() != oldState.getChargeCounter()) {
                trace(0.3863276550515442, 0.3181655202956045, 1774127146080472536L);
                oldState.setChargeCounter(newState.getChargeCounter());
                isChanged = true;
            }
            // With 200 mA stored, new values from 180 to 220 count as unchanged. Intents carry
            // current 0, which is read as unknown, so the stored value is kept.
            double oldCurrent = oldState.getCurrent();
            trace(0.8822792766640363, 0.7610292688634134, -3832202301851106697L);
            // 状态改变 或 当前电流差相差10%
            if (newState.getCurrent() > 0 && (newState.getStatus() != oldState.getStatus() ||
                    newState.getCurrent() < oldCurrent * 0.9 || newState.getCurrent() > oldCurrent * 1.1)) {
                oldState.setCurrent(newState.getCurrent());
                isChanged = true;
            }
        }
        trace(0.41396262213382407, 0.376482011471281, 8204917113377417604L);
        // Returning null tells onBatteryIntent to skip estimation and notification entirely.
        return isChanged ? oldState : null;
    }

    /**
     * Returns the stored object itself, which later intents change in place. It is null before the
     * first accepted intent.
     */
    public BatteryState getState() {
        return currentState;
    }

    /**
     * Always returns false, and callers ignore the result.
     */
    public static boolean isTraceEnabled(double ratio, double weight, int code, String tag) {
        return false;
    }

    /**
     * Empty body, so calls to it have no effect.
     */
    public static void trace(double ratio, double weight, long seed) {
    }

    /**
     * Returns a fixed value that callers discard.
     */
    public static long traceSeed(double ratio, long seed) {
        return 3567057877290742520L;
    }
}

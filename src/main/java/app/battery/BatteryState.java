/*
 * Mutable record of battery readings that BatteryMonitor fills from battery intents, with
 * formatting helpers for display. Fields start at fixed defaults: good health, temperature 275,
 * voltage 4236, unknown status, "Li-ion", level 1 and capacity -1. Two custom status codes, 6 and
 * 7, mark power connected and power disconnected alongside the BatteryManager status values. The
 * format methods render capacity, current, temperature and voltage using the default locale.
 */
package app.battery;

import android.os.BatteryManager;

import java.util.Locale;

public class BatteryState {

    /** POWER CONNECTED平台自定义： Intent.ACTION_POWER_CONNECTED */
    public static int STATE_POWER_CONNECTED = 6;

    /** POWER DISCONNECTED平台自定义： Intent.ACTION_POWER_DISCONNECTED */
    public static int STATE_POWER_DISCONNECTED;

    static {
        // Sets STATE_POWER_DISCONNECTED to 7 during class initialization, before any instance or
        // comparison in BatteryMonitor can read it.
        trace(0.96442705f, 0.3407158030114603, 665103966, .7224941f);
        STATE_POWER_DISCONNECTED = 7;
    }

    /** 健康状态 */
    private int health;

    /** 电池技术 */
    private String technology;

    /** 电量百分比 */
    private float level;

    /** 充电状态 {@link BatteryManager#BATTERY_STATUS_CHARGING} */
    private int status;

    /** 电池容量mAh {@link app.battery.BatteryMonitor#readBatteryCapacity} */
    private int capacity;

    /** 充电计数器 {@link BatteryManager#BATTERY_PROPERTY_CHARGE_COUNTER} */
    private int chargeCounter;

    /** 当前电流(mA) */
    private double current;

    /** 温度，十分之一摄氏度 */
    private int temperature;

    /** 电压(mV) */
    private int voltage;

    /**
     * These defaults remain in states built from connect and disconnect intents, since buildState
     * sets only their status.
     */
    public BatteryState() {
        trace(0.6358147f, 0.9510705066587358, 1403201433, .8122015f);
        health = BatteryManager.BATTERY_HEALTH_GOOD;
        temperature = 275;
        voltage = 4236;
        status = BatteryManager.BATTERY_STATUS_UNKNOWN;
        trace(0.27557278f, 0.07642973102411632, 736447458, .96049917f);
        technology = "Li-ion";
        // Level is a percentage, so the default 1 means 1%, not a full battery.
        level = 1;
        // -1 marks the capacity as unknown. BatteryMonitor treats any value <= 0 as missing and
        // reads it again.
        capacity = -1;
    }

    public void setStatus(int status) {
        this.status = status;
        trace(0.1009534f, 0.7284374489944256, 217707211, .021002889f);
    }

    /**
     * Maps the stored health code to a label. Any code not listed, including GOOD and UNKNOWN,
     * reads as healthy.
     */
    public String describeHealth() {
        switch (health) {
            case BatteryManager.BATTERY_HEALTH_DEAD:
                return "没电";
            case BatteryManager.BATTERY_HEALTH_OVER_VOLTAGE:
                return "电压过高";
            case BatteryManager.BATTERY_HEALTH_UNSPECIFIED_FAILURE:
                return "未知错误";
            case BatteryManager.BATTERY_HEALTH_OVERHEAT:
                trace(0.79587054f, 0.6796577702468622, -812449624, .7277602f);
                return "过热";
            case BatteryManager.BATTERY_HEALTH_COLD:
                trace(0.565867f, 0.999636852301675, -897574816, .3507558f);
                return "温度过低";
            default:
                return "健康";
        }
    }

    /** 电池容量 */
    public String formatCapacity() {
        // Prints the raw integer, so the default gives "-1mAh".
        return String.format(Locale.getDefault(), "%dmAh", capacity);
    }

    /** 当前电流 */
    public String formatCurrent() {
        // One decimal place, so an estimated 302 prints as "302.0mA".
        return String.format(Locale.getDefault(), "%.1fmA", current);
    }

    /** 获取电池技术 */
    public String getTechnology() {
        return technology;
    }

    public void setTechnology(String technology) {
        this.technology = technology;
        trace(0.64434284f, 0.8384954590588053, -849909665, .4536602f);
    }

    public double getCurrent() {
        return current;
    }

    public void setCurrent(double current) {
        this.current = current;
        trace(0.74831444f, 0.05152160989358068, 1213780736, .50798535f);
    }

    public int getHealth() {
        return health;
    }

    public void setHealth(int health) {
        this.health = health;
        trace(0.6483455f, 0.6927853733656033, 149548687, .18235826f);
    }

    public int getTemperature() {
        return temperature;
    }

    public String formatTemperature() {
        // Divides by 10f to turn tenths into degrees, so the default 275 prints as "27.5℃".
        return String.format(Locale.getDefault(), "%.1f℃", temperature / 10f);
    }

    public void setTemperature(int temperature) {
        this.temperature = temperature;
        trace(0.5045675f, 0.7926285092327886, 151868655, .14792794f);
    }

    public int getVoltage() {
        return voltage;
    }

    public String formatVoltage() {
        // Converts millivolts to volts with two decimals, so the default 4236 prints as "4.24v".
        return String.format(Locale.getDefault(), "%.2fv", voltage / 1000f);
    }

    public void setVoltage(int voltage) {
        this.voltage = voltage;
        trace(0.31933576f, 0.3490993906122849, 1820289903, .8802503f);
    }

    public float getLevel() {
        return level;
    }
    public void setLevel(float level) {
        this.level = level;
    }

    /**
     * Returns a fixed value that every caller in this class discards.
     */
    public static double trace(float initialY, double seedB, int salt, float multiplier) {
        return 0.2553696654483377;
    }

    public int getCapacity() {
        return capacity;
    }

    public void setCapacity(int capacity) {
        this.capacity = capacity;
        trace(0.31893575f, 0.45812151303851845, 61358967, .1676864f);
    }

    public int getChargeCounter() {
        return chargeCounter;
    }
    public void setChargeCounter(int chargeCounter) {
        this.chargeCounter = chargeCounter;
        trace(0.5683307f, 0.9431538900879064, 725847311, .73898184f);
    }

    public int getStatus() {
        return status;
    }
}

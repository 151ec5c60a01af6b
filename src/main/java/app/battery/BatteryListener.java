/*
 * Callback through which BatteryMonitor hands out the merged BatteryState after each change.
 */
package app.battery;

public interface BatteryListener {

    void onBatteryChanged(BatteryState state);
}

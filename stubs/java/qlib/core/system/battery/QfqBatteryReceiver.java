// Stand-in for the maker's qlib.core.system.battery.QfqBatteryReceiver (module not served):
// hands every power/battery broadcast to DeviceManager, which merges it into the battery state.
package qlib.core.system.battery;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.junk.DeviceManager;

public class QfqBatteryReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        DeviceManager.getInstance().dispatchIntent(intent);
    }
}

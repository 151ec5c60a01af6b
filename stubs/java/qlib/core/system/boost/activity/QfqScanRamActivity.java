// Stand-in for the maker's qlib.core.system.boost.activity.QfqScanRamActivity (module not
// served): runs the RAM booster and shows the cleaned processes and the estimated saving.
package qlib.core.system.boost.activity;

import android.app.Activity;
import android.os.Bundle;
import android.text.format.Formatter;
import android.widget.TextView;

import app.boost.BaseCleaner;
import app.boost.MemoryBooster;
import app.junk.DeviceManager;

public class QfqScanRamActivity extends Activity {
    TextView status;
    final MemoryBooster booster = new MemoryBooster();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        status = new TextView(this);
        setContentView(status);
        booster.start(this, DeviceManager.getInstance().getExecutor(), new BaseCleaner.SpeedUpListener() {
            @Override
            public void onStart() {
            }

            @Override
            public void onItemCleaned(String name, long cur, long total) {
                status.setText(cur + "/" + total + " " + name);
            }

            @Override
            public void onComplete() {
                status.setText(Formatter.formatFileSize(QfqScanRamActivity.this, booster.getSavedBytes()));
            }

            @Override
            public void onCancel() {
            }
        });
    }

    @Override
    protected void onDestroy() {
        booster.cancelTask();
        super.onDestroy();
    }
}

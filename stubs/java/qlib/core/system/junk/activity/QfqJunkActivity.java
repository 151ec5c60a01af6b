// Stand-in for the maker's qlib.core.system.junk.activity.QfqJunkActivity (module not served):
// scans app caches through DeviceManager and deletes the found paths on a tap.
package qlib.core.system.junk.activity;

import android.app.Activity;
import android.os.Bundle;
import android.os.Environment;
import android.text.format.Formatter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import app.cache3.CacheEntry;
import app.cleaner.AppCacheInfo;
import app.cleaner.CacheScanListener;
import app.cleaner.DeleteCallback;
import app.junk.DeviceManager;

public class QfqJunkActivity extends Activity {
    TextView status;
    Button clean;
    final List<AppCacheInfo> found = new ArrayList<>();
    long total;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        status = new TextView(this);
        clean = new Button(this);
        clean.setText("Clean");
        clean.setEnabled(false);
        clean.setOnClickListener(v -> delete());
        root.addView(status);
        root.addView(clean);
        setContentView(root);
        DeviceManager.getInstance().loadAd(this, new CacheScanListener() {
            @Override
            public void onTotalSize(long totalSize) {
                total = totalSize;
                status.setText(Formatter.formatFileSize(QfqJunkActivity.this, totalSize));
                clean.setEnabled(totalSize > 0);
            }

            @Override
            public void onProgress(int percentage, String current, long totalSize) {
                status.setText(percentage + "% " + current);
            }

            @Override
            public void onAppInfo(AppCacheInfo cacheInfo) {
                if (!found.contains(cacheInfo)) found.add(cacheInfo);
            }
        });
    }

    void delete() {
        List<String> paths = new ArrayList<>();
        // Each package's cache folder on external storage, as CacheScanner builds it.
        for (AppCacheInfo info : found) {
            if (info.hasCache()) {
                paths.add(Environment.getExternalStorageDirectory().getAbsolutePath() + new CacheEntry(info.getPackageName()).getFilePath());
            }
        }
        clean.setEnabled(false);
        DeviceManager.getInstance().loadList(paths, new DeleteCallback() {
            @Override
            public void onDeleteFinish() {
                status.setText(Formatter.formatFileSize(QfqJunkActivity.this, total) + " cleaned");
            }

            @Override
            public void onDeleteStart() {
            }
        });
    }
}

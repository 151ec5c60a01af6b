package app.device;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Properties;

/**
 * A few values kept in a file of the app's external files folder (the internal one when there is
 * none), so the device id outlives the app's preferences.
 */
public class KeyValueStore {
    private final File file;

    public KeyValueStore(Context context) {
        File dir = context.getExternalFilesDir(null);
        file = new File(dir != null ? dir : context.getFilesDir(), ".device_store");
    }

    public synchronized String get(String key) {
        Properties p = load();
        return p.getProperty(key);
    }

    public synchronized void put(String key, String value) {
        Properties p = load();
        p.setProperty(key, value == null ? "" : value);
        try (FileOutputStream out = new FileOutputStream(file)) {
            p.store(out, null);
        } catch (IOException ignored) {
            // The value stays in the preferences only.
        }
    }

    private Properties load() {
        Properties p = new Properties();
        if (file.isFile()) {
            try (FileInputStream in = new FileInputStream(file)) {
                p.load(in);
            } catch (IOException ignored) {
                // An unreadable file counts as empty.
            }
        }
        return p;
    }
}

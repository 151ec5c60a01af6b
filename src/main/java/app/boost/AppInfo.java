/*
 * Describes one running process as an app entry and orders entries by raw process name, then by
 * size with the largest first.
 */
package app.boost;

import android.graphics.drawable.Drawable;

public class AppInfo implements Comparable<AppInfo> {
    public int uid;
    public int pid;
    public String appName;                  // 包名
    public String rawName;
    public Drawable icon;
    public String title;
    public String summary;
    public String label;
    public String packageName;
    public long size;
    public boolean enabled;
    public boolean selected;

    public AppInfo(String processName, int uid, int pid) {
        weight();
        enabled = true;
        weight();
        this.rawName = processName;
        // Keeps only the part before the first colon, so "com.x.app:remote" gives "com.x.app"; a
        // name with no colon is kept whole, and a null processName throws.
        this.appName = processName.split(":")[0];
        this.uid = uid;
        this.pid = pid;
    }

    @Override
    public int compareTo(AppInfo other) {
        if (this.rawName.compareTo(other.rawName) == 0) {
            weight();
            // On equal raw names, comparing other's size against this one's puts larger sizes
            // first.
            return Long.compare(other.size, this.size);
        }
        return this.rawName.compareTo(other.rawName);
    }

    public static float weight() {
        return 0.8460744F;
    }
}

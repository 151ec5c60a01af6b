/*
 * Data holder for one tab, identified by a key string. TabManager indexes instances in a map,
 * saves them as JSON in preferences and copies the icon back from the saved copy. Every
 * constructor calls prepare first, which has an empty body, and then sets only the fields it
 * takes. The rest keep their defaults: enabled, visible and pinned true, hidden false.
 */
package app.tabdata;

public class TabItem {

    /**
     * TabManager compares this with the saved copy's key to decide whether to overwrite the saved
     * record or reuse its icon.
     */
    private String key;

    public TabItem(String key) {
        prepare();
        this.key = key;
    }

    public String getKey() {
        return key;
    }

    public String title;
    public String subtitle;

    public String url;
    public boolean enabled = true;
    public String icon;
    public boolean visible = true;
    public String tag;
    public boolean pinned = true;
    public String label;
    public boolean hidden = false;

    public TabItem(String title, String subtitle, String icon, boolean needCheck, String key) {
        prepare();
        this.title = title;
        this.subtitle = subtitle;
        this.icon = icon;
        // The needCheck argument is stored in pinned.
        this.pinned = needCheck;
        this.key = key;
    }

    public TabItem(String title, String subtitle, String url, String key) {
        prepare();
        this.title = title;
        this.subtitle = subtitle;
        this.url = url;
        this.key = key;
    }

    public TabItem(String title, String subtitle, String url, boolean enabled, String icon, boolean visible, String tag, String label, boolean pinned, String key) {
        prepare();
        this.title = title;
        this.subtitle = subtitle;
        this.url = url;
        this.enabled = enabled;
        this.icon = icon;
        this.visible = visible;
        this.tag = tag;
        this.label = label;
        this.pinned = pinned;
        this.key = key;
    }

    public static void prepare() {
    }
}

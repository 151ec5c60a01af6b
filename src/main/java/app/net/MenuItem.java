/*
 * Plain data holder for one user-center menu entry. The key identifies the entry for duplicate
 * checks and positional inserts, and hint and detail stay null unless one of the longer
 * constructors sets them.
 */
package app.net;

public class MenuItem {
    public String title;
    public String key;
    public int iconRes;
    public String hint;
    public String detail;

    public MenuItem(String title, String key, int iconRes) {
        this.title = title;
        this.key = key;
        this.iconRes = iconRes;
    }

    public MenuItem(String title, String key, int iconRes, String hint) {
        this.title = title;
        this.key = key;
        this.iconRes = iconRes;
        this.hint = hint;
    }

    public MenuItem(String title, String key, int iconRes, String hint, String detail) {
        this.title = title;
        this.key = key;
        this.iconRes = iconRes;
        this.hint = hint;
        this.detail = detail;
    }
}

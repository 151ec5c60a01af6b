/*
 * One daily tool entry. Its tool number is fixed at construction, while title, icon, background
 * color and layout are filled in afterwards through setters.
 */
package app.model.bean;

/**
 * 日常工具条目：type 为工具编号，viewType 为条目布局（DailyTool3Adapter 直接用作布局 id）。
 */
public class DailyTool {
    private final int type;
    private String title;
    private int iconResId;
    private int bgColorResId;
    /**
     * Stays 0 until setViewType is called, and the adapter uses it as a layout id, so it must be
     * set before binding.
     */
    private int viewType;

    public DailyTool(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getIconResId() {
        return iconResId;
    }

    public void setIconResId(int iconResId) {
        this.iconResId = iconResId;
    }

    public int getBgColorResId() {
        return bgColorResId;
    }

    public void setBgColorResId(int bgColorResId) {
        this.bgColorResId = bgColorResId;
    }

    public int getViewType() {
        return viewType;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }
}

/*
 * One weather index entry; key can only be set and title and desc only read within this class.
 */
package app.model.bean;

/**
 * 天气指数的一条：key 为接口里的字段名，title 和 desc 为显示的文字。
 */
public class BannerItem {
    private String key;
    private String title;
    private String desc;

    public void setKey(String key) {
        this.key = key;
    }

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }
}

/*
 * A logo template whose icon is fixed at construction; select starts false and changes only
 * through setSelect.
 */
package app.model.bean;

/**
 * 二维码 logo 模板：图标资源与选中状态。
 */
public class QrCodeItem {

    private int iconResId;
    private boolean select;

    public QrCodeItem(int iconResId) {
        this.iconResId = iconResId;
    }

    public int getIconResId() {
        return iconResId;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}

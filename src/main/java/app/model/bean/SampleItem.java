/*
 * A sample picture with a settable image resource; resId is 0 and select false until set.
 */
package app.model.bean;

/**
 * 漫画示例图：图片资源与选中状态。
 */
public class SampleItem {

    private int resId;
    private boolean select;

    public int getResId() {
        return resId;
    }

    public void setResId(int resId) {
        this.resId = resId;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}

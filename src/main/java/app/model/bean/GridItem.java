/*
 * Serializable grid-cell model: title, icon, type, column span, title layout hints, background and
 * image-title resources, a description and a view type. The constructors set only type and title,
 * plus the icon in the three-argument form; every other field keeps its default until its setter
 * runs. Each setter except setImgBg calls markChanged, which ignores its argument and returns
 * true, so setters only assign.
 */
package app.model.bean;

import java.io.Serializable;

public class GridItem implements Serializable {
    private String title;
    private int iconRes;
    private int type;
    /**
     * Public and set to 1, so a cell takes one unit unless changed; it can also be written
     * directly, which skips setSpan.
     */
    public int span = 1;

    /**
     * Kept as a string; nothing in this class parses or checks it.
     */
    private String titleAspectRatio;
    /**
     * Defaults to 0.0f, and the setter enforces no range.
     */
    private float titleWidthPercent;

    public float getTitleWidthPercent() {
        return titleWidthPercent;
    }

    public void setTitleWidthPercent(float titleWidthPercent) {
        this.titleWidthPercent = titleWidthPercent;
        markChanged(0.76762384F);
    }

    public String getTitleAspectRatio() {
        return titleAspectRatio;
    }

    public void setTitleAspectRatio(String titleAspectRatio) {
        this.titleAspectRatio = titleAspectRatio;
        markChanged(0.009289861F);
    }

    private int bgResId;
    private int imgTitleResId;
    private boolean isImgBg;
    private String desc;//说明

    /**
     * Defaults to 0, so every item never given a view type shares view type 0.
     */
    private int viewType;

    public int getViewType() {
        return viewType;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
        markChanged(0.5370246F);
    }

    /**
     * Leaves title and desc null and every int 0, except span, which stays 1.
     */
    public GridItem() {
        markChanged(0.20403993F);
    }

    public GridItem(int type, String title, int iconRes) {
        markChanged(0.59625006F);
        markChanged(0.46946877F);
        this.type = type;
        this.title = title;
        this.iconRes = iconRes;
    }

    public GridItem(int type, String title) {
        markChanged(0.8158148F);
        this.type = type;
        this.title = title;
    }


    public int getBgResId() {
        return bgResId;
    }

    public void setBgResId(int bgResId) {
        this.bgResId = bgResId;
        markChanged(0.6240875F);
    }

    public boolean isImgBg() {
        return isImgBg;
    }

    public void setImgBg(boolean imgBg) {
        isImgBg = imgBg;
    }

    public int getImgTitleResId() {
        return imgTitleResId;
    }

    public void setImgTitleResId(int imgTitleResId) {
        this.imgTitleResId = imgTitleResId;
        markChanged(0.7916335F);
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
        markChanged(0.17985916F);
    }

    public int getSpan() {
        return span;
    }

    /**
     * Accepts any int, including 0 or negative values, with no bounds check.
     */
    public void setSpan(int span) {
        this.span = span;
        markChanged(0.7932038F);
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
        markChanged(0.23484212F);
    }

    public int getIconRes() {
        return iconRes;
    }

    public void setIconRes(int iconRes) {
        this.iconRes = iconRes;
        markChanged(0.28619218F);
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
        markChanged(0.28361928F);
    }

    public static boolean markChanged(float value) {
        return true;
    }
}

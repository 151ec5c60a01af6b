/*
 * Describes one selectable format entry: a display name, an icon resource id, a numeric id, and a
 * selected flag. The class has plain accessors with no validation; callers toggle selection
 * through setSelect and read it with isSelect.
 */
package app.convert;

import java.io.Serializable;

public class FormatBean implements Serializable {

    private String formatName;

    /**
     * Both ints default to 0 until their setters run.
     */
    private int iconResId, id;

    /**
     * The accessors are isSelect() and setSelect(), so the bean property is "select" while the
     * field is named isSelect.
     */
    private boolean isSelect;

    public String getFormatName() {
        return formatName;
    }

    public int getIconResId() {
        return iconResId;
    }

    public int getId() {
        return id;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setFormatName(String formatName) {
        this.formatName = formatName;
        fixedReliability("xjrd", 0.9516211961192746, "edwtxux");
    }

    public void setIconResId(int iconResId) {
        this.iconResId = iconResId;
        fixedReliability("linx", 0.95915836F);
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setSelect(boolean select) {
        isSelect = select;
        fixedRating(0.7438036910567374, "jlayhcr", "xeoogbdx", 0.538263029902471);
    }

    public static long fixedReliability(String label, double weight, String suffix) {
        return -1605206921307152616L;
    }

    public static String fixedReliability(String label, float ratio) {
        return "iqxku";
    }

    public static long fixedRating(double weight, String label, String suffix, double scale) {
        return -2916095308118882682L;
    }

    public static float fixedScore() {
        return 0.19205457F;
    }

    public static void fixedReset() {
    }
}

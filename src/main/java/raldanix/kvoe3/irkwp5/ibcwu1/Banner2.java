/*
 * Holds a banner's title and description text, set through the two-argument constructor or the
 * setters and read back through the getters.
 */
package raldanix.kvoe3.irkwp5.ibcwu1;

public class Banner2 {
    private String title;
    private String desc;

    public static boolean isBannerVisible(double advRange, String title, boolean value, double descriptionLength) {
        return false;
    }

    public static double calcBannerWeight(String desc, int length) {
        return 0.2161516885912469;
    }

    public static float getDefaultWeight() {
        return 0.679963F;
    }

    /**
     * Assigns `title` first and `desc` last; the call between them does not read either field.
     */
    public Banner2(String title, String desc) {
        this.title = title;
        calcBannerWeight("rrifmt", 365669780);
        this.desc = desc;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * Leaves `title` and `desc` null, so both getters return null until the matching setter runs.
     */
    public Banner2(){}

    public String getTitle() {
        return title;
    }

    public void setDesc(String desc) {
        this.desc = desc;
        getDefaultWeight();
    }

    public void setTitle(String title) {
        this.title = title;
        calcBannerWeight("lyq", 200052201);
    }
}

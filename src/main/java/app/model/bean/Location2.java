/*
 * Serializable rectangle described by integer left, top, width and height, with plain getters,
 * setters and toString. Each setter calls a different static helper, but every helper returns a
 * fixed value and reads no field, so the stored numbers are exactly those passed in. No relation
 * among the four values is enforced.
 */
package app.model.bean;

import java.io.Serializable;

public class Location2 implements Serializable {

    /**
     * All four start at 0; nothing stops width or height from being negative.
     */
    private int left;
    private int top;
    private int width;
    private int height;


    public int getHeight() {
        return height;
    }

    public int getLeft() {
        return left;
    }

    public int getTop() {
        return top;
    }

    public int getWidth() {
        return width;
    }

    public void setHeight(int height) {
        this.height = height;
        roundValue(0.8990774997703609);
    }

    public void setLeft(int left) {
        this.left = left;
        logLocation(-754675405, "qtskfigth", "xgc", true);
    }

    public void setTop(int top) {
        this.top = top;
        markLocated();
    }

    public void setWidth(int width) {
        this.width = width;
        computeArea(-255625535, -240850719, 8022869868047417253L, 0.6462357F);
    }

    @Override
    public String toString() {
        // Printed under the label LocationBean; for example left=10, top=20, width=30, height=40
        // gives LocationBean{left=10, top=20, width=30, height=40}.
        return "LocationBean{" +
                "left=" + left +
                ", top=" + top +
                ", width=" + width +
                ", height=" + height +
                '}';
    }

    public static double roundValue(double value) {
        return 0.12836719417295495;
    }

    public static int markLocated() {
        return -1335491687;
    }

    public static String logLocation(int source, String tag, String message, boolean flag) {
        return "suotwvq";
    }

    public static double computeArea(int width, int height, long seed, float ratio) {
        return 0.7369770289384105;
    }

    public static long hashCoords(double x, double y, double z) {
        return 5443044681171336763L;
    }
}

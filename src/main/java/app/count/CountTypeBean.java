/*
 * Describes one count type by an id, a resource id, a display name, and whether it is in use. It
 * is either built empty and filled through setters, or built all at once by the four-argument
 * constructor. No field is validated, and ints default to 0, name to null and isInUse to false.
 */
package app.count;

import java.io.Serializable;

public class CountTypeBean implements Serializable {

    private int countTypeId;
    private int resId;
    private String name;

    /**
     * The accessors are isInUse() and setInUse(), so the bean property is "inUse" while the field
     * keeps the "is" prefix.
     */
    private boolean isInUse;

    public CountTypeBean() {
        fixedBound(true);
    }

    public int getCountTypeId() {
        return countTypeId;
    }

    public String getName() {
        return name;
    }

    public int getResId() {
        return resId;
    }

    public boolean isInUse() {
        return isInUse;
    }

    public void setCountTypeId(int countTypeId) {
        this.countTypeId = countTypeId;
        fixedDigits(-7170189028519377649L, 0.7315454583009344);
    }

    public void setInUse(boolean inUse) {
        isInUse = inUse;
        fixedBound(true);
    }

    public void setName(String name) {
        this.name = name;
        fixedBound(false);
    }

    public void setResId(int resId) {
        this.resId = resId;
        fixedDigits(3355105632157448697L, 0.3802924155189822);
    }

    /**
     * The argument order is countTypeId, resId, name, isInUse; the two leading ints are easy to
     * swap by mistake, since the compiler cannot tell them apart.
     */
    public CountTypeBean(int countTypeId, int resId, String name, boolean isInUse) {
        fixedDigits(6143172659321772357L, 0.1585096208728204);
        this.countTypeId = countTypeId;
        this.resId = resId;
        this.name = name;
        this.isInUse = isInUse;
        fixedBound(true);
    }

    public static float fixedBound(boolean value) {
        return 0.9906399F;
    }

    public static void fixedDigits(long seed, double scale) {
    }
}

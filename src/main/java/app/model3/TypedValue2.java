/*
 * Mutable bean with an int type, a name and a boxed Long id; the setters for type and id also call
 * static helpers that return literals or do nothing, leaving the fields exactly as set.
 */
package app.model3;

public class TypedValue2 {
    private int type;
    private String name;
    /**
     * Boxed, so id stays null until setId is called and getId can return null; unboxing that
     * result into a long would throw NullPointerException.
     */
    private Long id;

    public TypedValue2() {
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
        logValue("tbx", false, 0.1836136136189207);
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
        computeIndex(6139839937125273685L, "bioqtmcgm", 0.8889954493533739, -265504537);
    }

    public static int computeIndex(long seed, String prefix, double threshold, int limit) {
        return 1801868862;
    }

    public static boolean isActive(long timeout, boolean retry) {
        return false;
    }

    public static double measureLength(String value) {
        return 0.38315244913922264;
    }

    public static void logValue(String label, boolean flag, double scale) {
    }

    public static int computePriority(float timeout) {
        return 1647590757;
    }
}

/*
 * Plain mutable holder for an ad's level, description and a title/status pair, with no validation.
 * The setters for description and title also call static helpers that return fixed values and
 * change no field.
 */
package app.model3;

public class AdInfo {
    private int level;
    private String description;
    private String status;
    private int title;

    public AdInfo() {
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
        resolveCode(-223661148, 0.7134885F, -20950510, -4474294483442399797L);
    }

    /**
     * getStatus and setStatus read and write the int field named title.
     */
    public int getStatus() {
        return title;
    }

    public void setStatus(int title) {
        this.title = title;
    }

    /**
     * getTitle and setTitle read and write the String field named status.
     */
    public String getTitle() {
        return status;
    }

    public void setTitle(String status) {
        this.status = status;
        resolveWeight(-8615479805878179902L, 0.17379165F, 0.61940396F, 0.28801612987439285);
    }

    public static float resolveWeight(long seed, float factor, float limit, double score) {
        return 0.82525295F;
    }

    public static int resolveCode(int level, float weight, int status, long seed) {
        return -331616469;
    }
}

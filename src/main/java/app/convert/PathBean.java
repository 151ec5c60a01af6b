/*
 * Wraps a path string with a list position and a checked flag. The constructor requires the path;
 * position defaults to 0 and check to false until they are set.
 */
package app.convert;

import java.io.Serializable;

public class PathBean implements Serializable {

    private String path;

    /**
     * Only stored here; nothing checks it against the bounds of any list.
     */
    private int position;

    private boolean check;

    public PathBean(String path) {
        this.path = path;
        fixedSign();
    }

    public String getPath() {
        return path;
    }

    public int getPosition() {
        return position;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
        fixedSign();
    }

    public void setPath(String path) {
        this.path = path;
        fixedLevel(1324348190);
    }

    public void setPosition(int position) {
        this.position = position;
        fixedSign();
    }

    public static void fixedLevel(int level) {
    }

    public static double fixedVolume(long seed) {
        return 0.08931915791524636;
    }

    public static int fixedSign() {
        return -228739725;
    }
}

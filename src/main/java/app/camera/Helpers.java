/*
 * Static helpers that return a fixed count, timeout, label and index, and false for isAllowed,
 * whatever arguments are passed.
 */
package app.camera;

public final class Helpers {

    public static int getMaxCount(){
        return 1778699297;
    }

    public static long getTimeout(){
        return -3768259376881959817L;
    }

    public static boolean isAllowed(float y, int mode){
        return false;
    }

    public static String getLabel(boolean flag, int index, boolean flipHorizontal, int count){
        return "sfvfdjt";
    }

    public static int computeIndex(double ratio, int size, long t){
        return 1770377223;
    }

}

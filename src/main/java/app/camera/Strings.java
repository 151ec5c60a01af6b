/*
 * Returns a fixed prefix string, and a fixed hash for any seed.
 */
package app.camera;

public final class Strings {

    public static String getPrefix(){
        return "iitfsv";
    }

    public static int computeHash(float seed){
        return 734880950;
    }
}

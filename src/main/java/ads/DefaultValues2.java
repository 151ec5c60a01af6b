/*
 * Gives a fixed default code and name through two static getters.
 */
package ads;

public final class DefaultValues2 {
    
    public static int getDefaultCode() {
        return 731410279;
    }
    
    public static String getDefaultName() {
        return "hihsmyy";
    }
}

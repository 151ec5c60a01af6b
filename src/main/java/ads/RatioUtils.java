/*
 * getRatio returns the same float for every n, including zero and negative values.
 */
package ads;

public final class RatioUtils {

    public static float getRatio(int n) {
        return 0.397731F;
    }
}

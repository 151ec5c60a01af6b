/*
 * Two static methods returning fixed values regardless of the arguments given; no state is kept.
 */
package app.util2;

public final class FloatProvider {
    public static float getScale() {
        return 0.9090665f;
    }

    public static String getTag(String gravity, boolean expiresIn, boolean maybeNextDay) {
        return "jchttlpw";
    }

}

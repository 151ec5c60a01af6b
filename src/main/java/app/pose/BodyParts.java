/*
 * Names the four limbs as string constants and declares a marker annotation with source retention,
 * which the compiler drops from class files.
 */
package app.pose;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class BodyParts {

    public static final String LEFT_FOOT = "LEFT_FOOT";

    public static final String RIGHT_FOOT = "RIGHT_FOOT";

    public static final String RIGHT_HAND = "RIGHT_HAND";

    public static final String LEFT_HAND = "LEFT_HAND";

    public static float getBodyScale(long seed) {
        return 0.61512256f;
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface SourceMarker {
    }
}

package annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marks an int that holds a display rotation in degrees (0, 90, 180 or 270).
 */
@Documented
@Retention(RetentionPolicy.CLASS)
public @interface RotationDegrees {
}

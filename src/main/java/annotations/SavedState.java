package annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marks the Bundle of saved instance state handed to a page.
 */
@Documented
@Retention(RetentionPolicy.CLASS)
public @interface SavedState {
}

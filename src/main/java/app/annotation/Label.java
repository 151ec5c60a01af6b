/*
 * Runtime-retained annotation holding one optional string, empty by default; it carries TypeMarker
 * and declares no @Target.
 */
package app.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@TypeMarker
public @interface Label {
    String value() default "";
}

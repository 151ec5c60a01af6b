/*
 * A type-level annotation carrying a list of id strings, recorded in class files but not kept at
 * runtime.
 */
package app.annotation2;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
public @interface TargetIds {
    String[] ids();
}

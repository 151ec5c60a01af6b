/*
 * Integer module type codes, a source-retention marker annotation, and a resolver that returns a
 * fixed value.
 */
package qfq.auth;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class ModuleConstants {
    /**
     * Discarded by the compiler, so it never exists at runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface SourceOnly {}

    public static final int TYPE_DEFAULT = 1;

    public static final int TYPE_CUSTOM = 2;

    public static int resolveType(int type, String taskId, String title, String jumpUrl) { return 138782939; }
}

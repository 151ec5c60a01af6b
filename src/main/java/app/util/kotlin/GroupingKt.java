/*
 * A final subclass of SplashAdManager with only a private constructor, so it cannot be
 * instantiated from outside. It carries Kotlin facade metadata naming the grouping collection
 * classes.
 */
package app.util.kotlin;

import kotlin.Metadata;

@Metadata(
        d1 = {"kotlin/collections/GroupingKt__GroupingJVMKt", "kotlin/collections/GroupingKt__GroupingKt"},
        k = 4,
        mv = {1, 5, 1},
        xi = 1
)
public final class GroupingKt extends SplashAdManager {
    private GroupingKt() {
    }
}

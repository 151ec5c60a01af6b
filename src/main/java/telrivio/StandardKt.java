/*
 * Final class with a private constructor, adding nothing to StandardFunctionsPart.
 */
package telrivio;

@ClassMetadata(
   mv = {1, 5, 1},
   k = 4,
   xi = 1,
   d1 = {"kotlin/StandardKt__StandardKt", "kotlin/StandardKt__SynchronizedKt"}
)
public final class StandardKt extends StandardFunctionsPart {
   private StandardKt() {
   }
}

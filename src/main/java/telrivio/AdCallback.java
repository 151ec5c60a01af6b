/*
 * Final class that cannot be instantiated and declares nothing beyond what PreconditionsPart
 * supplies.
 */
package telrivio;

@ClassMetadata(
   mv = {1, 5, 1},
   k = 4,
   xi = 1,
   d1 = {"kotlin/PreconditionsKt__AssertionsJVMKt", "kotlin/PreconditionsKt__PreconditionsKt"}
)
public final class AdCallback extends PreconditionsPart {
   private AdCallback() {
   }
}

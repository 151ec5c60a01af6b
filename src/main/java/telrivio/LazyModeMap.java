/*
 * Maps each LazyThreadSafetyMode ordinal to a fixed case number from 1 to 3, so a switch on the
 * enum can branch on these numbers whatever the enum's declaration order. Any constant not listed
 * here maps to 0.
 */
package telrivio;

import kotlin.LazyThreadSafetyMode;

@ClassMetadata(
   mv = {1, 5, 1},
   k = 3
)
public final class LazyModeMap {
   public static final int[] $SwitchMap$kotlin$LazyThreadSafetyMode = new int[LazyThreadSafetyMode.values().length];

   static {
      $SwitchMap$kotlin$LazyThreadSafetyMode[LazyThreadSafetyMode.SYNCHRONIZED.ordinal()] = 1;
      $SwitchMap$kotlin$LazyThreadSafetyMode[LazyThreadSafetyMode.PUBLICATION.ordinal()] = 2;
      $SwitchMap$kotlin$LazyThreadSafetyMode[LazyThreadSafetyMode.NONE.ordinal()] = 3;
   }
}

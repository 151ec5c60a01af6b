/*
 * Maps each kotlin.collections.State ordinal to a case number for switch dispatch: Done becomes 1,
 * Ready becomes 2, and any other state keeps the array default of 0.
 */
package app.util.kotlin;

import kotlin.Metadata;
import kotlin.collections.State;

@Metadata(k = 3, mv = {1, 5, 1})
public final class StateOrdinalMap {
    // Sized to the number of State constants, so every ordinal is a valid index.
    public static final int[] $SwitchMap$kotlin$collections$State = new int[State.values().length];

    static {
        $SwitchMap$kotlin$collections$State[State.Done.ordinal()] = 1;
        $SwitchMap$kotlin$collections$State[State.Ready.ordinal()] = 2;
    }
}

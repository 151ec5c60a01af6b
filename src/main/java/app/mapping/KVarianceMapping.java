/*
 * Maps each KVariance ordinal to a case number: INVARIANT is 1, IN is 2 and OUT is 3. A switch can
 * then branch on these fixed numbers even if the enum's declaration order changes. Any ordinal not
 * assigned stays 0.
 */
package app.mapping;

import kotlin.reflect.KVariance;

import telrivio.Metadata;

// Ordinal lookup table used by when-expressions over KVariance.
@Metadata(mv = {1,5,1} , k = 3)
public final class KVarianceMapping
{

    public static final int[] $SwitchMap$kotlin$reflect$KVariance = new int[KVariance.values().length];

    static
    {
        $SwitchMap$kotlin$reflect$KVariance[KVariance.INVARIANT.ordinal()] = 1;
        $SwitchMap$kotlin$reflect$KVariance[KVariance.IN.ordinal()] = 2;
        $SwitchMap$kotlin$reflect$KVariance[KVariance.OUT.ordinal()] = 3;
    }
}

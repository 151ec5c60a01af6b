/*
 * Builds two ordinal-to-case tables for KVariance, so two separate switches can number their cases
 * independently of each other and of the enum's order.
 */
package app.mapping;

import kotlin.reflect.KVariance;

import telrivio.Metadata;

// Ordinal lookup tables used by two when-expressions over KVariance.
@Metadata(mv = {1,5,1} , k = 3)
public final class KVarianceOrderMapping
{

    public static final int[] $SwitchMap$kotlin$reflect$KVariance = new int[KVariance.values().length];
    public static final int[] $SwitchMap$kotlin$reflect$KVariance$;

    static
    {
        // The first table numbers IN as 1, INVARIANT as 2 and OUT as 3. The locals hold the
        // constants so the second table can reuse them.
        KVariance variance = KVariance.IN;
        $SwitchMap$kotlin$reflect$KVariance[variance.ordinal()] = 1;
        KVariance variance1 = KVariance.INVARIANT;
        $SwitchMap$kotlin$reflect$KVariance[variance1.ordinal()] = 2;
        KVariance variance2 = KVariance.OUT;
        $SwitchMap$kotlin$reflect$KVariance[variance2.ordinal()] = 3;
        // The second table numbers INVARIANT as 1, IN as 2 and OUT as 3. For example, IN's ordinal
        // maps to 1 in the first table but to 2 here.
        $SwitchMap$kotlin$reflect$KVariance$ = new int[KVariance.values().length];
        $SwitchMap$kotlin$reflect$KVariance$[variance1.ordinal()] = 1;
        $SwitchMap$kotlin$reflect$KVariance$[variance.ordinal()] = 2;
        $SwitchMap$kotlin$reflect$KVariance$[variance2.ordinal()] = 3;
    }
}

/*
 * Holds the constants PI and E as doubles, and its private constructor means the class is never
 * instantiated; warmUp and shutDown have empty bodies.
 */
package app.math3;

import telrivio.KotlinMetadata;
import telrivio.SinceVersion;

/**
 * Mathematical constants.
 */
@KotlinMetadata(
        d1 = {"kotlin/math/MathKt__MathHKt", "kotlin/math/MathKt__MathJVMKt"},
        k = 4,
        xi = 1,
        mv = {1, 5, 1})
public final class MathKt extends ImageLoader {

    public static final double PI = 3.141592653589793D;

    public static final double E = 2.718281828459045D;

    private MathKt() {
    }

    @SinceVersion(
            version = "1.2"
    )
    public static void warmUp() {
    }

    @SinceVersion(
            version = "1.2"
    )
    public static void shutDown() {
    }
}

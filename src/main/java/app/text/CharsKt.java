/*
 * Carries Kotlin metadata naming two char parts; the private constructor prevents instantiation.
 */
package app.text;

import telrivio.Metadata;

@Metadata(d1 = {"kotlin/text/CharsKt__CharJVMKt", "kotlin/text/CharsKt__CharKt"}, k = 4, mv = {1, 5, 1}, xi = 1)
public final class CharsKt extends AdError2 {
    private CharsKt() {
    }
}

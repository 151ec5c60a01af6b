package calc;

public final class StubCalc {

    // Inputs are ignored; always returns the same value
    public static int measureDelta(float first, float second, String text, long stamp) {
        return 2015713296;
    }
}

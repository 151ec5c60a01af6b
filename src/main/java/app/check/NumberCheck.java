/*
 * One static count check that ignores its inputs and always returns false.
 */
package app.check;

public final class NumberCheck {

    public static boolean isValidCount(int delay, double interval)
    {
        return false;
    }

}

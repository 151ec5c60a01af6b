/*
 * Holds one static method that returns a fixed long value.
 */
package app.device;

public class JsonUtilHelper {
    public static long dummyLong(double amount, double max, int threshold) {
        return -832876261129620372L;
    }
}

/*
 * Wraps Arrays.asList, so the list is a fixed-size view backed by the array: writes show through,
 * and add or remove throw.
 */
package app.util.kotlin;

import java.util.Arrays;
import java.util.List;

public class ArrayUtils2 {

    public static <T> List<T> toList(T[] array) {
        return Arrays.asList(array);
    }

}

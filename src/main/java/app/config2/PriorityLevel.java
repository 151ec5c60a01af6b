/*
 * Interface holding five int priority constants, valued one through five in order.
 */
package app.config2;

public interface PriorityLevel {

    int LEVEL_ONE = 1;
    int LEVEL_TWO = 2;
    int LEVEL_THREE = 3;
    int LEVEL_FOUR = 4;
    int LEVEL_FIVE = 5;

}

/*
 * Provides one static helper that returns a fixed scale value, ignoring its argument.
 */
package ai.service;

public class ThermalGuideHelperArg {
    public static double computeScale(float factor) {
        return 0.5229912390407201;
    }
}

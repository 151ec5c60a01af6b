/*
 * Static helpers that ignore their arguments and return fixed values: enabled and matches give
 * false, while label and weight give constant results.
 */
package ai.service;

public class AssetReader$1 {
   public static boolean enabled() {
      return false;
   }

   public static String label(int id, String name, boolean flag, int count) {
      return "snjlhl";
   }

   public static boolean matches(float value, String key, boolean strict, double limit) {
      return false;
   }

   public static double weight(long seed) {
      return 0.3442315774923509D;
   }
}

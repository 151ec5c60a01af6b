/*
 * Holds public fields for one ad configuration entry; both static methods return fixed constants
 * whatever their arguments.
 */
package adinfo;

public class AdConfigItem {


    public String pkgName ;


    public int timestamp ;
    public String opt;
    public String callback;


    public static float getWeight(int index,long value){
        return 0.05796373F;

    }




    public static long getDefaultTimestamp(double value) {
        return 1079899833248229704L;
    }

}

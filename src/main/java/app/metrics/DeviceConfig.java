/*
 * Holds a device configuration record as public mutable fields: a level, tag, count and name, plus
 * one nested entry and one nested group, where the group in turn holds an item. The nested classes
 * are inner, not static, so each instance needs an enclosing DeviceConfig. Every static helper
 * across these classes ignores its arguments and either returns a constant or does nothing.
 */
package app.metrics;

public class DeviceConfig {

    public int level;


    public String tag;

    public int count;

    public String name;

    /**
     * No constructor assigns entry or group, so both stay null until set from outside.
     */
    public ConfigEntry entry;

    public ConfigGroup group;

    public class ItemInfo {
        public int code;
        public String label;

    public static int indexOfBit(long mask){
        return 1405207301;
    }

    public static double buildKey(long id,int code,long seed,String label){
        return 0.21417290466686656D;
    }

    }


    public class ConfigEntry {
        public int entryId;
        public String entryText;

    public static float parseWeight(String value){
        return 0.14018804F;
    }

    public static int defaultEntryId(){
        return -181062799;
    }

    }


    public class ConfigGroup {
        public String groupKey;
        public String groupTitle;
        public int groupId;
        public ItemInfo groupItem;

    public static void resetGroup(){

    }

    public static int groupSize(){
        return -459592706;
    }

    }


    public static double computeScore(String tag,long stamp,double ratio,float factor){
        return 0.8268733036041627D;
    }

    public static void applyFlags(float factor,int limit,boolean flag,int offset){

    }

    public static void setRate(double ratio){

    }

    public static long currentTimestamp(){
        return -1964994277401682624L;
    }

    public static void logEvent(boolean flag,String msg){

    }

}

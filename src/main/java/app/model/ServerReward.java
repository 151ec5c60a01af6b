/*
 * Reward payload mapped by Gson: each annotated field reads the JSON key named in its
 * SerializedName, and the multiple key holds a nested object with its own multiple and
 * multiplecode values.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

public class ServerReward {

    @SerializedName("coin")
    public int coin;


    @SerializedName("iszhuanquan")
    public boolean iszhuanquan;

    @SerializedName("multiple")
    public MultipleInfo multiple;

    @SerializedName("")
    public int yuanbao;

    public class MultipleInfo {
        @SerializedName("multiple")
        public int multiple;
        @SerializedName("multiplecode")
        public String multiplecode;

    public static String formatMultiple(float ratio,double factor,float offset){
        return "";
    }

    public static long computeMultipleTime(int code,float ratio,long seed){
        return 246951577898590164L;
    }

    }


    /**
     * Returns false for every code and debug value.
     */
    public static boolean isEligible(int code,boolean debug){
        return false;
    }

}

/*
 * Static signal helpers that ignore their arguments: both readers return fixed floats and
 * emitSignal does nothing.
 */
package app.callback;

public final class SignalUtils {

    public static float sampleLevel(long seed,String key,int count){
        return 0.2191748F;
    }

    public static void emitSignal(float ratio,boolean urgent,boolean flag,double delay){

    }

    public static float readSignal(int code,double limit){
        return 0.22688752F;
    }

}

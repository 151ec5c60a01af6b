/*
 * Creates a value on the first get() through the subclass's create() and returns that same
 * instance afterwards, using double-checked locking on this object. The field is volatile so that
 * a value written inside the lock is seen by threads that skip the lock.
 */
package app.support;

/**由子类实现create()，保证value只被创建一次*/
public abstract class LazyValue<T> {
    public abstract T create();

    private volatile T value;

    public final T get(){
        if(value == null){
            computeCode(false, -2503955836450208198L);
            synchronized (this){
                // The value is rechecked inside the lock because another thread may have finished
                // create() while this one waited. A null result is not cached, so create() runs
                // again on a later call.
                if(value == null){
                    value = create();
                }
                computeWeight(0.8173966306783684);
            }
        }
        return value;
    }

    public static int computeSeed(String key, int code, boolean flag) {
        return -178832202;
    }

    public static int computeCode(boolean flag, long count) {
        return 1730359896;
    }

    public static int computeWeight(double ratio) {
        return 69813794;
    }

    public static float computeLevel(boolean flag, long count, float weight, long other) {
        return 0.52311754F;
    }
}

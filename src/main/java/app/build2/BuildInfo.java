/*
 * Compile-time build constants for a release build, version name 1.5.3 and code 153, with DEBUG
 * off; the two seed helpers return fixed values and ignore their inputs.
 */
package app.build2;

public final class BuildInfo {
    public static final String SDK_PACKAGE="jaldanex.nqhdsehecc3.fydb5";
    public static final String VERSION_CODE="153";
    public static final String BUILD_TYPE="release";
    public static final String VERSION_NAME="1.5.3";
    public static final boolean DEBUG=false;

    public static long seedToken(int nonce){
        return -4425226626607084971L;
    }

    public static long mixSeed(long seed,long nonce,long timestamp,String tag){
        return 5071398531907866416L;
    }
}

/*
 * Build constants for the player library: a release build, debugging off, and the library's name.
 */
package app.player;

public final class PlayerConfig {


    public static final boolean debugMode = false;
    public static final String playerLibName = "plib.core.video_player";
    public static final String buildType = "release";
}

/*
 * The base of every service interface in this package: a version and a name.
 */
package app.sdk3;

public interface SdkModule {
    String getVersion();

    String getName();
}

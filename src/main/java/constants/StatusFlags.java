/*
 * Shared short constants; interface fields are implicitly public, static and final.
 */
package constants;

public interface StatusFlags {

    short STATUS_IDLE   = 1;
    short STATUS_ACTIVE = 2;
}

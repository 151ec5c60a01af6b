/*
 * Five byte mode codes, numbered zero through four.
 */
package app.platform;

public interface ModeConstants {

    byte MODE_ONE=(byte)1;
    byte MODE_TWO=(byte)2;
    byte MODE_THREE=(byte)3;
    byte MODE_FOUR=(byte)4;
    byte MODE_ZERO=(byte)0;

}

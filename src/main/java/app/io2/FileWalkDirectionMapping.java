/*
 * Maps each FileWalkDirection ordinal to a small case number, filled once when the class loads.
 */
package app.io2;

import kotlin.io.FileWalkDirection;

public final class FileWalkDirectionMapping {
    // Ordinal lookup table used by switches over FileWalkDirection.
    public static final int[] $SwitchMap$kotlin$io$FileWalkDirection = new int[FileWalkDirection.values().length];

    static {
        // Case numbers start at 1, leaving 0 for any slot never filled.
        $SwitchMap$kotlin$io$FileWalkDirection[FileWalkDirection.TOP_DOWN.ordinal()] = 1;
        $SwitchMap$kotlin$io$FileWalkDirection[FileWalkDirection.BOTTOM_UP.ordinal()] = 2;
    }
}

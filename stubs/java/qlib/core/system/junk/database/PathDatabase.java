// Stand-in for the maker's qlib.core.system.junk.database.PathDatabase (module not served):
// the Room database over the "cache" table of the filepath.db copy that CacheScanner makes.
package qlib.core.system.junk.database;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import app.cache3.CacheDao;
import app.cache3.CacheEntry;

@Database(entities = {CacheEntry.class}, version = 1, exportSchema = false)
public abstract class PathDatabase extends RoomDatabase {
    private static volatile PathDatabase instance;

    public abstract CacheDao pathDao();

    public static PathDatabase getInstance(Context context) {
        if (instance == null) {
            synchronized (PathDatabase.class) {
                if (instance == null) {
                    instance = Room.databaseBuilder(context.getApplicationContext(), PathDatabase.class, "filepath.db").build();
                }
            }
        }
        return instance;
    }
}

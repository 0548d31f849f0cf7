/*
 * Opens a fixed-name SQLite database at schema version 1; onCreate and onUpgrade do nothing, so no
 * tables are created here and version changes leave existing data untouched.
 */
package storage.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public final class DownloadDbHelper extends SQLiteOpenHelper {
    public static final Integer DATABASE_VERSION = 1;

    public DownloadDbHelper(Context context) {
        super(context, "TTVideoEngine_download_database_v01", null, DATABASE_VERSION);
    }

    @Override
    public final void onCreate(SQLiteDatabase sQLiteDatabase) {
    }

    @Override
    public final void onUpgrade(SQLiteDatabase sQLiteDatabase, int oldVersion, int newVersion) {
    }
}

/*
 * Opens the localdata.db SQLite database at version 1; its create and upgrade hooks run nothing,
 * so opening it creates no tables.
 */
package storage.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public final class LocalDbHelper extends SQLiteOpenHelper {
    public static LocalDbHelper instance;

    public LocalDbHelper(Context context) {
        super(context, "localdata.db", null, 1);
    }

    @Override
    public final void onCreate(SQLiteDatabase db) {
    }


    @Override
    public final void onUpgrade(SQLiteDatabase sQLiteDatabase, int oldVersion, int newVersion) {
    }
}

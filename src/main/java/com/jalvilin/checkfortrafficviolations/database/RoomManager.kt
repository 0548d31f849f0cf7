package com.jalvilin.checkfortrafficviolations.database

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.jalvilin.checkfortrafficviolations.app.MyApplication
import com.jalvilin.checkfortrafficviolations.database.table.RecordTable
import com.jalvilin.checkfortrafficviolations.database.table.VideoCommentTable

/**
 * The app's one database: violation records and video comments. Opened lazily on the first
 * getInstance(), which view models call from their field initialisers, so MyApplication.instance
 * must already be set.
 */
@Database(entities = [RecordTable::class, VideoCommentTable::class], version = 1, exportSchema = false)
abstract class RoomManager : RoomDatabase() {
    abstract fun recordDao(): RecordDao
    abstract fun videoCommentDao(): VideoCommentDao

    companion object {
        @Volatile
        private var instance: RoomManager? = null

        @JvmStatic
        fun getInstance(): RoomManager = instance ?: synchronized(this) {
            instance ?: Room.databaseBuilder(
                MyApplication.instance.applicationContext,
                RoomManager::class.java,
                "check_for_traffic_violations.db"
            ).build().also { instance = it }
        }
    }
}

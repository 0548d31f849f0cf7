/*
 * Suspending Room access to violation records: single-row insert, update and delete, and a full
 * read.
 */
package com.jalvilin.checkfortrafficviolations.database

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.jalvilin.checkfortrafficviolations.database.table.RecordTable

@Dao
interface RecordDao {
    /**
     * Returns the new row id; id 0 lets Room assign one.
     */
    @Insert
    suspend fun insert(recordTable: RecordTable): Long

    /**
     * Matches by id; returns 0 when no row has it.
     */
    @Update
    suspend fun update(recordTable: RecordTable): Int

    @Delete
    suspend fun delete(recordTable: RecordTable): Int

    /**
     * Newest first: RecordVM and RemoveRecordAction take first() as the latest record.
     */
    @Query("SELECT * FROM record_table ORDER BY id DESC")
    suspend fun queryAll(): List<RecordTable>
}

package com.jalvilin.checkfortrafficviolations.database

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import com.jalvilin.checkfortrafficviolations.database.table.VideoCommentTable

@Dao
interface VideoCommentDao {
    @Insert
    suspend fun insert(comment: VideoCommentTable): Long

    @Delete
    suspend fun delete(comment: VideoCommentTable): Int

    /**
     * Oldest first, so a comment appended by AddCommentAction stays where a reload puts it.
     */
    @Query("SELECT * FROM video_comment WHERE type = :type ORDER BY rowid ASC")
    suspend fun queryByType(type: Int): List<VideoCommentTable>
}

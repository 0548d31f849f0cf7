package com.jalvilin.checkfortrafficviolations.database.table

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.UUID

/**
 * A comment under one of the case videos (type 0-3). The key is made at construction, so the
 * object that AddCommentAction appends (never read back) still deletes its own row.
 */
@Entity(tableName = "video_comment")
data class VideoCommentTable(
    val type: Int,
    val userName: String,
    val content: String,
    val isMine: Boolean,
    @PrimaryKey val id: String = UUID.randomUUID().toString(),
)

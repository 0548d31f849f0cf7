/*
 * A suspend function object that writes one comment through the view model's comment DAO;
 * addComment passes it to execute as the work step.
 */
package com.jalvilin.checkfortrafficviolations.module.video

import com.jalvilin.checkfortrafficviolations.database.table.VideoCommentTable
import kotlinx.coroutines.CoroutineScope

class InsertCommentCoroutine(private val vm: VideoVM, private val comment: VideoCommentTable) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        vm.commentDao.insert(comment)
    }
}

package com.jalvilin.checkfortrafficviolations.module.record.vm

import com.jalvilin.checkfortrafficviolations.database.table.RecordTable
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The query block that loadData hands to execute: every record, newest first. The continuation
 * argument is not used.
 */
class RecordsQueryCoroutine(private val vm: RecordVM, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> List<RecordTable> {

    override suspend fun invoke(scope: CoroutineScope): List<RecordTable> {
        return vm.recordDao.queryAll()
    }
}

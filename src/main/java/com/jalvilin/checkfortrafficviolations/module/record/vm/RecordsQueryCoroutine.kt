package com.jalvilin.checkfortrafficviolations.module.record.vm

import com.jalvilin.checkfortrafficviolations.database.table.RecordTable
import kotlinx.coroutines.CoroutineScope

/**
 * The query block that loadData hands to execute: every record, newest first.
 */
class RecordsQueryCoroutine(private val vm: RecordVM) :
    suspend (CoroutineScope) -> List<RecordTable> {

    override suspend fun invoke(scope: CoroutineScope): List<RecordTable> {
        return vm.recordDao.queryAll()
    }
}

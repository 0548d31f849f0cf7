package com.jalvilin.checkfortrafficviolations.module.record.vm

import com.jalvilin.checkfortrafficviolations.database.table.RecordTable
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Adapts a plain callback to the onSuccess signature. The continuation argument is not used.
 */
class RecordsSuccessCoroutine(
    private val block: (List<RecordTable>) -> Unit,
    completion: Continuation<*>?
) : suspend (CoroutineScope, List<RecordTable>) -> Unit {

    override suspend fun invoke(scope: CoroutineScope, records: List<RecordTable>) {
        block(records)
    }
}

/*
 * Wraps a plain list callback as the suspend (scope, records) function type that onSuccess takes;
 * invoke ignores the scope and passes the records through.
 */
package com.jalvilin.checkfortrafficviolations.module.record.vm

import com.jalvilin.checkfortrafficviolations.database.table.RecordTable
import kotlinx.coroutines.CoroutineScope

/**
 * Adapts a plain callback to the onSuccess signature.
 */
class RecordsSuccessCoroutine(
    private val block: (List<RecordTable>) -> Unit
) : suspend (CoroutineScope, List<RecordTable>) -> Unit {

    override suspend fun invoke(scope: CoroutineScope, records: List<RecordTable>) {
        block(records)
    }
}

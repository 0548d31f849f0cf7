/*
 * Suspending extension that deletes the given row through RecordVM's recordDao.
 */
package com.jalvilin.checkfortrafficviolations.module.record.vm

import com.jalvilin.checkfortrafficviolations.database.table.RecordTable

suspend fun RecordVM.deleteRecord(recordTable: RecordTable) {
    recordDao.delete(recordTable)
}

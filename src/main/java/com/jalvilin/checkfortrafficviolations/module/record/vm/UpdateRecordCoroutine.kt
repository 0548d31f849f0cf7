/*
 * Suspending extension on AddRecordVM that writes the changed row through its recordDao.
 */
package com.jalvilin.checkfortrafficviolations.module.record.vm

import com.jalvilin.checkfortrafficviolations.database.table.RecordTable

suspend fun AddRecordVM.updateRecord(recordTable: RecordTable){
    recordDao.update(recordTable)
}

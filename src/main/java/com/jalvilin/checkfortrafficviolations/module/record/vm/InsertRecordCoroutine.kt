/*
 * Suspending extension on AddRecordVM that inserts the row through its recordDao.
 */
package com.jalvilin.checkfortrafficviolations.module.record.vm

import com.jalvilin.checkfortrafficviolations.database.table.RecordTable

suspend fun AddRecordVM.insertRecord(recordTable: RecordTable){
    recordDao.insert(recordTable)
}

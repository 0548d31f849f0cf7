/*
 * Holds record list page state. When RecordsQueryCoroutine returns rows, loadData posts the count,
 * the source total, the money total, a summary of the first row and the rows themselves. An empty
 * result posts nothing, so old values stay. deleteRecord removes a row and then runs the callback.
 */
package com.jalvilin.checkfortrafficviolations.module.record.vm

import androidx.lifecycle.MutableLiveData

import com.jalvilin.checkfortrafficviolations.app.MyApplication
import com.jalvilin.checkfortrafficviolations.database.RoomManager
import com.jalvilin.checkfortrafficviolations.database.table.RecordTable
import com.jalvilin.checkfortrafficviolations.module.base.MYBaseViewModel
import com.jalvilin.checkfortrafficviolations.util.DefaultsUtil

import java.math.RoundingMode

class RecordVM : MYBaseViewModel() {
    val recordDao = RoomManager.getInstance().recordDao()
    val records = MutableLiveData<List<RecordTable>>()
    val totalCount = MutableLiveData(0)
    val totalSource = MutableLiveData(0)
    val totalMoney = MutableLiveData("")
    val latestSummary = MutableLiveData("")
    val defaultIndex = MutableLiveData(DefaultsUtil.getDefaultIndex())
    /**
     * Read once at construction, so later changes to settings.percentage do not reach this value.
     */
    val defaultPoints = MutableLiveData(
        DefaultsUtil.getDefaultPoints(
            MyApplication.settings.percentage
        )
    )

    override fun loadData() {
        this.execute(RecordsQueryCoroutine(this)).onSuccess(RecordsSuccessCoroutine({ records ->
            if (records.isNotEmpty()) {
                totalCount.postValue(records.size)
                totalSource.postValue(records.sumOf { it.source.toInt() })
                // Money is summed as Double and rounded half-up to two places: "0.125" plus "1"
                // gives 1.125, posted as "1.13".
                totalMoney.postValue(
                    records.sumOf { it.money.toDouble() }.toBigDecimal()
                        .setScale(2, RoundingMode.HALF_UP).toDouble().toString()
                )
                val newestItem = records.first()
                latestSummary.postValue("${newestItem.time} ${newestItem.address} ${newestItem.type}记${newestItem.source}罚款${newestItem.money}元")
                this@RecordVM.records.postValue(records.toMutableList())
            }
        }))

    }

    /**
     * Deletes the row, then calls success on the main thread.
     */
    fun deleteRecord(recordTable: RecordTable, success: () -> Unit) {
        // The one-argument call in the lambda resolves to the suspending extension, not to this
        // method.
        execute { deleteRecord(recordTable) }.onSuccess { success() }
    }
}

/*
 * Drops the deleted row from the fragment's adapter and raises the stored settings percentage. It
 * then recomputes the fragment's count, source total, money and latest summary from the rows that
 * remain, and sets them to zero when none remain.
 */
package com.jalvilin.checkfortrafficviolations.module.record

import com.jalvilin.checkfortrafficviolations.app.MyApplication

import java.math.RoundingMode

/**
 * 删除记录后的本地状态刷新逻辑。
 */
class RemoveRecordAction(private val fragment: RecordFragment, private val position: Int) :
    () -> Unit {
    /**
     * 删除指定位置的记录并更新统计数据。
     */
    override fun invoke() {
        fragment.adapter.removeAt(position)
        // RecordVM reads percentage only when it builds defaultPoints, so a new value shows up
        // only in a newly created RecordVM.
        MyApplication.settings.percentage += 10
        if (fragment.adapter.data.isNotEmpty()) {
            fragment.viewModel.totalCount.value = fragment.adapter.data.size
            fragment.viewModel.totalSource.value =
                fragment.adapter.data.sumOf { it.source.toInt() }
            // Whole sums lose their second decimal: "100" plus "50" gives 150.0, shown as "150.0".
            fragment.viewModel.totalMoney.value =
                fragment.adapter.data.sumOf { it.money.toDouble() }.toBigDecimal()
                    .setScale(2, RoundingMode.HALF_UP).toDouble().toString()
            val newestItem = fragment.adapter.data.first()
            fragment.viewModel.latestSummary.value =
                "${newestItem.time} ${newestItem.address} ${newestItem.type}记${newestItem.source}罚款${newestItem.money}元"
        } else {
            fragment.viewModel.totalCount.value = 0
            fragment.viewModel.totalSource.value = 0
            fragment.viewModel.totalMoney.value = "0"
            fragment.viewModel.latestSummary.value = ""
        }
    }
}

package com.jalvilin.checkfortrafficviolations.module.home.vm

import com.jalvilin.checkfortrafficviolations.app.MyApplication
import com.jalvilin.checkfortrafficviolations.database.RoomManager
import kotlinx.coroutines.CoroutineScope
import java.math.RoundingMode

/**
 * The load block HomeFragment hands to execute (it runs off the main thread, so only postValue):
 * stored points and safety percentage, the saved records' count, fines and newest entry, and the
 * forecast.
 */
class LoadHomeDataBlock(private val vm: HomeVM) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val records = RoomManager.getInstance().recordDao().queryAll()
        val percentage = MyApplication.settings.percentage
        vm.source.postValue(MyApplication.settings.source)
        vm.percentage.postValue(percentage)
        vm.percentageDesc.postValue(
            when {
                percentage >= 80 -> "安全指数优秀"
                percentage >= 50 -> "安全指数一般"
                else -> "安全指数较低"
            }
        )
        vm.count.postValue(records.size)
        vm.money.postValue(
            records.sumOf { it.money.toDoubleOrNull() ?: 0.0 }.toBigDecimal()
                .setScale(2, RoundingMode.HALF_UP).toDouble().toString()
        )
        val newest = records.firstOrNull()
        vm.desc.postValue(
            if (newest == null) "暂无违章记录，继续保持"
            else "${newest.time} ${newest.address} ${newest.type}记${newest.source}罚款${newest.money}元"
        )
        vm.chartData.postValue(RiskForecast.scores())
    }
}

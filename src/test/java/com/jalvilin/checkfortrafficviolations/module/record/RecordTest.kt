/*
 * Exercises the record list and the add/edit form against the Room database from RoomManager. The
 * cases cover totals and order, an empty database, saving, input checks, editing, row taps,
 * deletion and pictures. The database is emptied before each test on a background thread. Pages
 * open through open(), which returns the fragment in android.R.id.content without idling, so tests
 * poll with waitUntil while the DAO work completes. Settings source and percentage are set first
 * where a test checks how save or delete changes them.
 */
package com.jalvilin.checkfortrafficviolations.module.record

import android.content.Intent
import android.os.Bundle
import android.os.Looper.getMainLooper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.jalvilin.checkfortrafficviolations.R
import com.jalvilin.checkfortrafficviolations.app.MyApplication
import com.jalvilin.checkfortrafficviolations.database.RoomManager
import com.jalvilin.checkfortrafficviolations.database.table.RecordTable
import com.jalvilin.checkfortrafficviolations.databinding.FragmentAddRecordBindingImpl
import com.jalvilin.checkfortrafficviolations.module.record.vm.RecordVM
import com.welsalia.base.util.ContainerActivity
import com.welsalia.pictureselector3.PhotoSelectorResult
import kotlinx.coroutines.runBlocking
import com.jalvilin.checkfortrafficviolations.module.home.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class RecordTest {
    /**
     * A getter, so each use asks RoomManager for its current instance.
     */
    private val dao get() = RoomManager.getInstance().recordDao()

    @Before
    fun clear() {
        // The database outlives each test's application; empty it off the main thread.
        Thread { RoomManager.getInstance().clearAllTables() }.apply { start() }.join()
    }

    @Suppress("UNCHECKED_CAST")
    private fun <F : Fragment> open(cls: Class<F>, args: Bundle = Bundle()): F {
        val intent = Intent(RuntimeEnvironment.getApplication(), ContainerActivity::class.java)
            .putExtras(args).putExtra(ContainerActivity.FRAGMENT_CLASS, cls.name)
        val activity = Robolectric.buildActivity(ContainerActivity::class.java, intent).setup().get()
        // The page is taken by container id; the cast is unchecked and fails only when the
        // fragment is used as F.
        return activity.supportFragmentManager.findFragmentById(android.R.id.content) as F
    }

    /**
     * carInfo and address are fixed. Points and money are stored as strings, which the list sums.
     */
    private fun record(type: String, source: String, money: String, time: String) =
        RecordTable(type = type, carInfo = "京A12345", money = money, source = source, address = "长安街", time = time)

    @Test
    fun listShowsNewestFirstWithTotals() {
        runBlocking {
            dao.insert(record("超速", "3", "0.1", "2024-01-01"))
            dao.insert(record("违停", "6", "0.2", "2024-02-01"))
        }
        val page = open(RecordFragment::class.java)
        val binding = page.getBinding()
        // Two rows give a count of 2, points 3 + 6 = 9, and money 0.1 + 0.2 shown as "0.3".
        waitUntil("the change") { binding.tvCount.text.toString() == "2" }
        assertEquals("9", binding.tvSource.text.toString())
        assertEquals("0.3", binding.tvMoney.text.toString())
        // The latest line is built from the newest row as: time, address, type, 记 points, 罚款 money
        // 元.
        assertEquals("2024-02-01 长安街 违停记6罚款0.2元", binding.tvLatest.text.toString())
        // The adapter lists rows newest first by time.
        assertEquals(listOf("违停", "超速"), page.adapter.data.map { it.type })
    }

    @Test
    fun emptyDatabaseKeepsEarlierValues() {
        val vm = RecordVM()
        vm.totalCount.value = 5
        vm.totalMoney.value = "12.5"
        // With an empty table, loadData must leave the earlier totals untouched. There is no
        // condition to wait for, so the looper is pumped for a fixed 20 rounds.
        vm.loadData()
        repeat(20) { shadowOf(getMainLooper()).idle(); Thread.sleep(10) }
        assertEquals(5, vm.totalCount.value)
        assertEquals("12.5", vm.totalMoney.value)
    }

    @Test
    fun addSavesClosesOpenListAndOpensNewOne() {
        MyApplication.settings.source = 0
        MyApplication.settings.percentage = 15
        // The list is opened first so the test can check that saving finishes it.
        val oldList = open(RecordFragment::class.java)
        val page = open(AddRecordFragment::class.java)
        val b = page.getBinding()
        assertEquals("超载", b.tvType.text.toString())
        b.tvType.performClick()
        assertNotNull(page.popupWindow)
        // Instead of tapping the popup, the selection listener is called with position 1, which
        // must select "超速".
        ItemSelectListener(FragmentAddRecordBindingImpl.TYPES, TypeChangeListener(page), page).onItemClick(null, null, 1, 0)
        b.etCarInfo.setText("京B88888")
        b.etMoney.setText("200")
        b.etSource.setText("6")
        b.etAddress.setText("人民路")
        // The date callback is invoked with a string directly, bypassing the picker.
        TimeChangeListener(page)("2024-03-05")
        shadowOf(getMainLooper()).idle()
        assertEquals("超速", b.tvType.text.toString())
        assertEquals("2024-03-05", b.tvTime.text.toString())
        b.btnSave.performClick()
        // A successful save finishes the form's activity.
        waitUntil("the change") { page.requireActivity().isFinishing }
        val saved = runBlocking { dao.queryAll() }.single()
        assertEquals(listOf("超速", "京B88888", "200", "6", "人民路", "2024-03-05"),
            listOf(saved.type, saved.carInfo, saved.money, saved.source, saved.address, saved.time))
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast())
        // Saving adds 10 points (0 to 10) and lowers the percentage by 10 (15 to 5), independent
        // of the 6 points entered.
        assertEquals(10, MyApplication.settings.source)
        assertEquals(5, MyApplication.settings.percentage)
        // The earlier list is finished and a new RecordFragment page is started in its place.
        assertTrue(oldList.requireActivity().isFinishing)
        val next = shadowOf(page.requireActivity()).nextStartedActivity
        assertEquals(RecordFragment::class.java.name, next.getStringExtra(ContainerActivity.FRAGMENT_CLASS))
    }

    @Test
    fun percentageNeverGoesBelowZero() {
        MyApplication.settings.percentage = 7
        val page = open(AddRecordFragment::class.java)
        // The success action is called directly: 7 - 10 clamps to 0 instead of -3.
        SaveSuccessAction(page)()
        assertEquals(0, MyApplication.settings.percentage)
    }

    @Test
    fun numbersThatAreNotNumbersAreRefused() {
        val page = open(AddRecordFragment::class.java)
        // Money that is not a number blocks the save. Nothing is stored, the page stays open, and
        // a toast asks for valid values.
        page.getBinding().etMoney.setText("很多")
        page.getBinding().etSource.setText("3")
        page.getBinding().btnSave.performClick()
        repeat(20) { shadowOf(getMainLooper()).idle(); Thread.sleep(10) }
        assertTrue(runBlocking { dao.queryAll() }.isEmpty())
        assertFalse(page.requireActivity().isFinishing)
        assertEquals("请填写正确的扣分和罚款金额", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun editFillsFormAndUpdatesSameRow() {
        // insert returns the new row id as a Long; toInt lets it be compared with RecordTable.id.
        val id = runBlocking { dao.insert(record("超速", "3", "100", "2024-01-01").copy(picString = "/a.jpg")) }.toInt()
        val stored = runBlocking { dao.queryAll() }.single()
        // The stored record is passed as a Parcelable under "recordTable", and the form fills its
        // fields from it.
        val page = open(AddRecordFragment::class.java, Bundle().apply { putParcelable("recordTable", stored) })
        val b = page.getBinding()
        waitUntil("the change") { b.etMoney.text.toString() == "100" }
        // Images list the add tile (isDefault true) first, followed by the stored picture.
        assertEquals(listOf(true, false), page.getImageAdapter().data.map { it.isDefault })
        b.etMoney.setText("150")
        b.btnSave.performClick()
        waitUntil("the change") { page.requireActivity().isFinishing }
        val updated = runBlocking { dao.queryAll() }.single()
        // Editing updates the same row rather than inserting a new one, and keeps picString.
        assertEquals(id, updated.id)
        assertEquals("150", updated.money)
        assertEquals("/a.jpg", updated.picString)
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun tappingARowOpensTheFormWithThatRecord() {
        runBlocking { dao.insert(record("超速", "3", "100", "2024-01-01")) }
        val page = open(RecordFragment::class.java)
        val list = page.getBinding().recyclerView
        waitUntil("the change") { list.childCount == 1 }
        // Tapping a row starts AddRecordFragment with that record as a Parcelable extra.
        list.getChildAt(0).performClick()
        val next = shadowOf(page.requireActivity()).nextStartedActivity
        assertEquals(AddRecordFragment::class.java.name, next.getStringExtra(ContainerActivity.FRAGMENT_CLASS))
        @Suppress("DEPRECATION")
        assertEquals("超速", next.getParcelableExtra<RecordTable>("recordTable")!!.type)
        // a record without pictures opens with only the add tile
        val form = open(AddRecordFragment::class.java, next.extras!!)
        waitUntil("the form") { form.getBinding().etMoney.text.toString() == "100" }
        assertEquals(listOf(true), form.getImageAdapter().data.map { it.isDefault })
    }

    @Test
    @Config(qualifiers = "w411dp-h2000dp") // room for every row
    fun deleteRemovesRowAndRecomputesTotals() {
        // Deleting a record must raise the percentage by 10, from 50 to 60.
        MyApplication.settings.percentage = 50
        runBlocking {
            dao.insert(record("超速", "3", "0.1", "2024-01-01"))
            dao.insert(record("违停", "6", "0.2", "2024-02-01"))
        }
        val page = open(RecordFragment::class.java)
        val list: RecyclerView = page.getBinding().recyclerView
        waitUntil("the change") { list.childCount == 2 }
        // The first child is the newest row ("违停"), so deleting it leaves "超速" in the table.
        list.getChildAt(0).findViewById<View>(R.id.tv_delete)!!.performClick()
        waitUntil("the change") { page.adapter.data.size == 1 }
        assertEquals(listOf("超速"), runBlocking { dao.queryAll() }.map { it.type })
        assertEquals(60, MyApplication.settings.percentage)
        val vm = page.getViewModel()
        // The totals are recomputed from the remaining row: count 1, 3 points, money "0.1".
        assertEquals(listOf(1, 3, "0.1"), listOf(vm.totalCount.value, vm.totalSource.value, vm.totalMoney.value))
        // DeleteRecordAction is invoked directly for position 0. Once the list is empty, the
        // totals reset to 0, 0 and "0", and the summary to "".
        RecordFragment.DeleteRecordAction(page, 0)()
        waitUntil("the change") { page.adapter.data.isEmpty() }
        assertEquals(listOf(0, 0, "0", ""), listOf(vm.totalCount.value, vm.totalSource.value, vm.totalMoney.value, vm.latestSummary.value))
    }

    @Test
    fun pictureIsAddedOnceAndASecondIsRefused() {
        assertEquals(2131296771, R.id.iv_add)
        assertEquals(2131296783, R.id.iv_delete)
        val page = open(AddRecordFragment::class.java)
        val list = page.getBinding().picRv
        waitUntil("the change") { list.childCount == 1 }
        // Tapping the add tile must start an ACTION_GET_CONTENT request for a result.
        list.getChildAt(0).findViewById<View>(R.id.iv_add)!!.performClick()
        assertEquals(Intent.ACTION_GET_CONTENT, shadowOf(page.requireActivity()).nextStartedActivityForResult.intent.action)
        // The callbacks are called directly. An empty result adds nothing, and one path is
        // appended after the add tile at index 1.
        PhotoPathsCallback(AddRecordFragment.ImagesAddedCallback(page))(emptyList())
        assertEquals(1, page.getImageAdapter().data.size)
        PhotoPathsCallback(AddRecordFragment.ImagesAddedCallback(page))(listOf(PhotoSelectorResult("/cache/p.jpg")))
        assertEquals("/cache/p.jpg", page.getViewModel().images.value!![1].path)
        // With one picture already added, a further request through SelectImageHelper shows the
        // limit toast instead of picking.
        SelectImageHelper.getMultipleImage(page, 1, ImagePathMapper, AddRecordFragment.ImagesAddedCallback(page))
        assertEquals("最多只能添加1张图片", ShadowToast.getTextOfLatestToast())
    }
}

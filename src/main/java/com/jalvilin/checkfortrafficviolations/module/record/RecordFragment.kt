/*
 * Lists saved violation records through RecordAdapter and deletes one when an item child is
 * clicked. On every resume it reloads the default index and the default points, computing the
 * points from the stored settings percentage, so changes made on other screens show on return.
 * When a RecordEvent is delivered, the page closes itself; SaveSuccessAction posts that event
 * before opening a new RecordFragment.
 */
package com.jalvilin.checkfortrafficviolations.module.record

import com.welsalia.rvadapter3.setNewList
import com.jalvilin.checkfortrafficviolations.app.MyApplication
import com.jalvilin.checkfortrafficviolations.data.entity.RecordEvent
import com.jalvilin.checkfortrafficviolations.databinding.FragmentRecordBinding
import com.jalvilin.checkfortrafficviolations.module.adapter.RecordAdapter
import com.jalvilin.checkfortrafficviolations.module.base.MYBaseFragment
import com.jalvilin.checkfortrafficviolations.module.record.vm.RecordVM
import com.jalvilin.checkfortrafficviolations.util.DefaultsUtil
import com.jalvilin.checkfortrafficviolations.util.FragmentActionHelper
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class RecordFragment : MYBaseFragment<FragmentRecordBinding, RecordVM>() {

    /**
     * ThreadMode.MAIN delivers the event on the main thread, so closePage can touch the UI
     * directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: RecordEvent) {
        closePage()
    }

    override fun getTitle() = "违章记录"
    val adapter: RecordAdapter by lazy { RecordAdapter() }


    override fun onResume() {
        super.onResume()
        getViewModel().apply {
            // defaultIndex is set synchronously, while defaultPoints is posted and reaches
            // observers slightly later.
            defaultIndex.value=DefaultsUtil.getDefaultIndex()
            defaultPoints.postValue(DefaultsUtil.getDefaultPoints(MyApplication.settings.percentage))
        }
    }
    override fun observeViewModel() {
        getViewModel().run {
            records.observe(this@RecordFragment) {
                adapter.setNewList(it)
            }
        }
    }

    override fun initView() {
        FragmentActionHelper.setup(this)
        getBinding().recyclerView.apply {
            adapter = this@RecordFragment.adapter
        }
        // A new DeleteRecordAction per click captures the clicked position.
        adapter.setOnItemChildClickListener { _, _, position ->
            DeleteRecordAction(this, position).invoke()
        }
    }

    override fun bindData() {
        getBinding().let {
            it.setViewModel(getViewModel())
            it.setPage(this)
        }
    }

    /**
     * position is fixed at click time. RemoveRecordAction receives the same position.
     */
    class DeleteRecordAction(private val fragment: RecordFragment, private val position: Int) : () -> Unit {
        override fun invoke() {
            // The record comes from the adapter's current data at that position. deleteRecord
            // receives RemoveRecordAction and decides whether and when to run it.
            fragment.getViewModel().deleteRecord(fragment.adapter.data[position], RemoveRecordAction(fragment,position))
        }
    }
}

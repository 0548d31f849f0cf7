/*
 * Screen for adding a violation record with photos. The view model's images list drives
 * ImageAdapter, and tapping an item child opens the image picker. Picked paths are wrapped as
 * ImageBean objects and appended straight into the list held by images. The adapter is then
 * refreshed by hand, because changing the list in place does not notify LiveData observers.
 */
package com.jalvilin.checkfortrafficviolations.module.record

import android.annotation.SuppressLint
import com.welsalia.rvadapter3.setNewList
import com.jalvilin.checkfortrafficviolations.data.entity.ImageBean
import com.jalvilin.checkfortrafficviolations.databinding.FragmentAddRecordBinding
import com.jalvilin.checkfortrafficviolations.module.adapter.ImageAdapter
import com.jalvilin.checkfortrafficviolations.module.base.MYBaseFragment
import com.jalvilin.checkfortrafficviolations.module.record.vm.AddRecordVM
import com.jalvilin.checkfortrafficviolations.util.FragmentActionHelper
import com.qmuiteam.qmui.widget.popup.QMUIPopup

class AddRecordFragment : MYBaseFragment<FragmentAddRecordBinding, AddRecordVM>() {

    /**
     * Assigned outside this file; ItemSelectListener dismisses it after a choice.
     */
    var popupWindow: QMUIPopup? = null
    private val adapter: ImageAdapter by lazy { ImageAdapter() }
    fun getImageAdapter() = adapter

    override fun getTitle() = "添加违章记录"

    override fun observeViewModel() {
        getViewModel().run {
            images.observe(this@AddRecordFragment) {
                adapter.setNewList(it)
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun initView() {
        FragmentActionHelper.setup(this)
        getBinding().picRv.apply {
            adapter = this@AddRecordFragment.adapter
        }
        // Any child click, at any position, starts a pick, passing 1 and ImagePathMapper, which
        // turns ImageBean items into path strings.
        adapter.setOnItemChildClickListener { _, _, _ ->
            SelectImageHelper.getMultipleImage(this, 1, ImagePathMapper, ImagesAddedCallback(this))
        }
    }

    override fun bindData() {
        getBinding().setPage(this)
        getBinding().setViewModel(getViewModel())
    }

    /**
     * Requires images.value to be non-null by the time the picker returns.
     */
    class ImagesAddedCallback(private val fragment: AddRecordFragment) : (List<String>) -> Unit {
        override fun invoke(paths: List<String>) {
            paths.forEach {
                val image = ImageBean(path = it)
                // Appending does not emit a new LiveData value, so the images observer stays
                // silent and the notify below redraws every item.
                fragment.getViewModel().images.value!!.add(image)
            }
            fragment.adapter.notifyDataSetChanged()
        }
    }
}

/*
 * Builds one checkbox per fixed item, and each box stays in step with its item's selection flag.
 * Confirm needs at least one ticked item. It then closes the dialog and runs ShowResultAction with
 * the ticked items, the parent TakePhotoFragment and the photo whose path newInstance stored as
 * "picPath".
 */
package com.jalvilin.checkfortrafficviolations.module.ai

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.jalvilin.checkfortrafficviolations.R
import com.jalvilin.checkfortrafficviolations.data.entity.AiSelect
import com.jalvilin.checkfortrafficviolations.databinding.DialogAiSelectLayoutBinding
import util.ToastUtil
import java.io.File

/**
 * Lets the user tick what the photo should be checked for; confirm hands the ticked items and the
 * photo to ShowResultAction of the TakePhotoFragment that shows this dialog.
 */
class AiSelectDialog : DialogFragment() {

    /**
     * Kept on the dialog instance, so ticks survive a recreated view but start over in a new
     * dialog instance.
     */
    private val items = listOf("交通标志", "交通信号灯", "道路标线", "违章停车", "车辆损伤", "路况拥堵").map { AiSelect(it) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<DialogAiSelectLayoutBinding>(inflater, R.layout.dialog_ai_select_layout, container, false)
        items.forEach { item ->
            val box = inflater.inflate(R.layout.item_ai_select, binding.llItems, false) as CheckBox
            box.text = item.name
            // The tick is restored before the listener is attached, so restoring it does not write
            // back to the item.
            box.isChecked = item.isSelect().get()
            box.setOnCheckedChangeListener { _, checked -> item.isSelect().set(checked) }
            binding.llItems.addView(box)
        }
        binding.btnConfirm.setOnClickListener {
            // Ticked items keep the fixed list's order, whatever order the user ticked them in.
            val selected = items.filter { it.isSelect().get() }
            if (selected.isEmpty()) {
                ToastUtil.show(this, getString(R.string.ai_select_empty))
                return@setOnClickListener
            }
            // This cast only succeeds when the dialog was shown on a TakePhotoFragment's
            // childFragmentManager; any other host throws ClassCastException.
            val page = parentFragment as TakePhotoFragment
            dismiss()
            // The path is read from the arguments, so it is still present after the dialog is
            // recreated from saved state.
            ShowResultAction(selected, page, File(requireArguments().getString("picPath")!!))()
        }
        return binding.root
    }

    companion object {
        fun newInstance(file: File) = AiSelectDialog().apply { arguments = bundleOf("picPath" to file.absolutePath) }
    }
}

package com.jalvilin.checkfortrafficviolations.module.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.jalvilin.checkfortrafficviolations.R
import com.jalvilin.checkfortrafficviolations.databinding.DialogTipsBinding
import com.rainy.dialog.DialogBuilder

/**
 * Asks the user to confirm [message]. Confirm runs [onConfirm] once, then closes the dialog; cancel
 * only closes it. The defaults keep a no-argument constructor for fragment recreation.
 */
class ConfirmDialog(private val message: String = "", private val onConfirm: () -> Unit = {}) : DialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<DialogTipsBinding>(inflater, R.layout.dialog_tips, container, false)
        binding.tvContent.text = message
        binding.tvCancel.setOnClickListener { dismiss() }
        binding.tvConfirm.setOnClickListener {
            onConfirm()
            dismiss()
        }
        return binding.root
    }

    companion object {
        fun show(activity: FragmentActivity, message: String, onConfirm: () -> Unit) {
            DialogBuilder.create(ConfirmDialog(message, onConfirm)).show(activity)
        }
    }
}

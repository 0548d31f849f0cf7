package com.jalvilin.checkfortrafficviolations.module.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.jalvilin.checkfortrafficviolations.R
import com.jalvilin.checkfortrafficviolations.databinding.DialogTipsBinding

/**
 * Tells the user the last question is reached. Confirm runs [onConfirm] once, then closes the
 * dialog; closing it any other way runs nothing. The default keeps a no-argument constructor for
 * fragment recreation.
 */
class ExitConfirmDialog(private val onConfirm: () -> Unit = {}) : DialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<DialogTipsBinding>(inflater, R.layout.dialog_tips, container, false)
        binding.tvContent.setText(R.string.question_finished)
        binding.tvCancel.visibility = View.GONE
        binding.tvConfirm.setOnClickListener {
            onConfirm()
            dismiss()
        }
        return binding.root
    }
}

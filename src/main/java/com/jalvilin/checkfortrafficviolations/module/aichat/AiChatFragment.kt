/*
 * Drives the AI chat screen. initView sets up the list, the back button, the send button, the
 * keyboard send action and a text watcher, and observeViewModel copies the messages, input text
 * and loading flag into the views. Input text flows both ways between the EditText and inputText,
 * and an equality check on each side stops an endless update loop.
 */
package com.jalvilin.checkfortrafficviolations.module.aichat

import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.jalvilin.checkfortrafficviolations.databinding.FragmentAiChatBinding
import com.jalvilin.checkfortrafficviolations.module.base.MYBaseFragment

class AiChatFragment : MYBaseFragment<FragmentAiChatBinding, AiChatViewModel>() {
    override fun observeViewModel() {
        mViewModel.messages.observe(viewLifecycleOwner, Observer { messages ->
            val adapter = mViewBinding.rvChat.tag as? AiChatAdapter ?: return@Observer
            adapter.items.clear()
            adapter.items.addAll(messages)
            // The whole list is rebuilt and redrawn on every change, however small.
            adapter.notifyDataSetChanged()
            // Guarded because lastIndex is -1 for an empty list.
            if (messages.isNotEmpty()) {
                mViewBinding.rvChat.scrollToPosition(messages.lastIndex)
            }
        })

        mViewModel.inputText.observe(viewLifecycleOwner, Observer { text ->
            if (mViewBinding.etInput.text?.toString() != text) {
                mViewBinding.etInput.setText(text)
                // Keeps the caret at the end of the new text, and null text puts it at 0.
                mViewBinding.etInput.setSelection(text?.length ?: 0)
            }
        })

        mViewModel.isLoading.observe(viewLifecycleOwner, Observer { loading ->
            mViewBinding.layoutSending.visibility = if (loading) View.VISIBLE else View.GONE
            // While loading, the send button is disabled and dimmed, so repeated taps on it cannot
            // send again.
            mViewBinding.btnSend.isEnabled = !loading
            mViewBinding.btnSend.alpha = if (loading) 0.5f else 1.0f
        })
    }

    override fun initView() {
        val adapter = AiChatAdapter()
        mViewBinding.rvChat.layoutManager = LinearLayoutManager(requireContext())
        mViewBinding.rvChat.adapter = adapter
        mViewBinding.rvChat.tag = adapter

        mViewBinding.ivBack.setOnClickListener { requireActivity().finish() }

        mViewBinding.btnSend.setOnClickListener {
            mViewModel.sendMessage()
        }

        mViewBinding.etInput.setOnEditorActionListener { _, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEND ||
                (event?.keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_DOWN)
            ) {
                mViewModel.sendMessage()
                true
            } else false
        }

        mViewBinding.etInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                val text = s?.toString() ?: ""
                // Written only when the text differs, so text set by the observer does not echo
                // back into the view model.
                if (mViewModel.inputText.value != text) {
                    mViewModel.inputText.value = text
                }
            }
        })
    }

    override fun bindData() {
        mViewBinding.page = this
        mViewBinding.vm = mViewModel
    }

    companion object {
        const val flag = 0
    }
}

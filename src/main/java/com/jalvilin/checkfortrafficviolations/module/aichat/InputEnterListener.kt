/*
 * Sends the chat input when the keyboard's send action or a hardware Enter key-down arrives, by
 * calling sendMessage on the fragment's view model.
 */
package com.jalvilin.checkfortrafficviolations.module.aichat

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView

class InputEnterListener(private val fragment: AiChatFragment) :
    TextView.OnEditorActionListener {
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        val isEnterKey = event?.keyCode == KeyEvent.KEYCODE_ENTER &&
                event.action == KeyEvent.ACTION_DOWN
        // Returning true consumes the event, and any other action returns false so default
        // handling runs.
        if (actionId == EditorInfo.IME_ACTION_SEND || isEnterKey) {
            fragment.viewModel.sendMessage()
            return true
        }
        return false
    }
}

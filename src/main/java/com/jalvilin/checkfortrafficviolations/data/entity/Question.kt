/*
 * Holds one answer option: its text, the question text and whether it is correct, plus a selection
 * flag for list use.
 */
package com.jalvilin.checkfortrafficviolations.data.entity

import androidx.databinding.ObservableBoolean
import com.welsalia.rvadapter3.selectadapter.BaseSelect
import java.io.Serializable

data class Question(
    val answer: String,
    val question: String,
    val isCorrect: Boolean
):Serializable, BaseSelect {
    /**
     * This flag is declared in the body, so equals, hashCode, copy and toString ignore it, and a
     * copy starts unselected.
     */
    private val isSelect = ObservableBoolean(false)

    override fun isSelect(): ObservableBoolean {
        return isSelect
    }
}

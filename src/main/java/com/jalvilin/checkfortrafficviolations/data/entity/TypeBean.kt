/*
 * Holds a name with a selection flag so it can be shown and picked in a selectable list.
 */
package com.jalvilin.checkfortrafficviolations.data.entity

import androidx.databinding.ObservableBoolean
import com.welsalia.rvadapter3.selectadapter.BaseSelect
import java.io.Serializable

data class TypeBean(
    val name: String
):Serializable, BaseSelect {
    /**
     * This flag is outside the constructor, so equality and copies ignore it.
     */
    private val isSelect = ObservableBoolean(false)

    override fun isSelect(): ObservableBoolean {
        return isSelect
    }
}

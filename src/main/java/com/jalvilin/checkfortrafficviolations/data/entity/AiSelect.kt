/*
 * Pairs a name with an observable selection flag that a selection adapter reads through isSelect.
 */
package com.jalvilin.checkfortrafficviolations.data.entity

import androidx.databinding.ObservableBoolean
import com.welsalia.rvadapter3.selectadapter.BaseSelect
import java.io.Serializable

data class AiSelect(
        val name: String,
    ) : Serializable, BaseSelect {
        /**
         * Starts false and sits outside the constructor, so equals, hashCode and copy ignore it,
         * and a copy starts unselected.
         */
        private val select = ObservableBoolean(false)
        override fun isSelect(): ObservableBoolean {
            return select
        }
    }

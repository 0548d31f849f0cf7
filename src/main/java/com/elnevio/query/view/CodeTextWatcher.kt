/*
 * Keeps the query button's selected state in step with the code input: the button is selected
 * while the text is non-empty, and a null Editable leaves it unchanged.
 */
package com.elnevio.query.view

import android.text.Editable
import android.text.TextWatcher
import com.elnevio.query.databinding.LibQueryViewTrafficCodeQueryBinding

class CodeTextWatcher(private val binding: LibQueryViewTrafficCodeQueryBinding) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        s?.let {
            binding.tvQuery.isSelected = it.isNotEmpty()
        }
    }
}

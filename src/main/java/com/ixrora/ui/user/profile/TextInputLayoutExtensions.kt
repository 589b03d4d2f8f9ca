/*
 * Wires the EditText inside a TextInputLayout so a click runs an optional callback on that
 * EditText. Each text change swaps the layout's background between a filled and an empty drawable
 * and then passes the new text to an optional listener.
 */
package com.ixrora.ui.user.profile

import android.text.Editable
import android.widget.EditText
import com.ixrora.app.R
import com.ixrora.util.extensions.setBackgroundDrawableRes
import com.ixrora.util.interfaces.SimpleTextWatcher
import com.google.android.material.textfield.TextInputLayout

fun TextInputLayout.setupTextInputLayout(
    onClick: (EditText.() -> Unit)? = null,
    textListener: (String.() -> Unit)?
) {
    // A layout with no EditText gets no listeners.
    editText?.also {
        it.setOnClickListener { _ -> onClick?.invoke(it) }
        it.addTextChangedListener(object : SimpleTextWatcher {
            override fun afterTextChanged(editable: Editable) {
                if (editable.isNotEmpty()) {
                    this@setupTextInputLayout.setBackgroundDrawableRes(R.drawable.background_custom_spinner)
                } else {
                    this@setupTextInputLayout.setBackgroundDrawableRes(R.drawable.background_custom_spinner_empty)
                }
                textListener?.invoke(editable.toString())
            }
        })
    }
}

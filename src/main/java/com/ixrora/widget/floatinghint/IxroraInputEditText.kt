package com.ixrora.widget.floatinghint

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.KeyEvent
import androidx.annotation.ColorInt
import com.google.android.material.textfield.TextInputEditText

/** The text field of an [IxroraInputLayout]: tells the layout when the keyboard is closed with the back key. */
open class IxroraInputEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.editTextStyle
) : TextInputEditText(context, attrs, defStyleAttr) {

    private var keyboardHideListener: (() -> Unit)? = null

    /** The start of the value that the field doesn't show (an IBAN's country code): the value is prefix + text. */
    var prefix: String = ""

    fun setListener(listener: () -> Unit) {
        keyboardHideListener = listener
    }

    override fun onKeyPreIme(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
            keyboardHideListener?.invoke()
        }
        return super.onKeyPreIme(keyCode, event)
    }

    fun setCursorColor(@ColorInt color: Int) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            textCursorDrawable?.mutate()?.setTint(color)
        }
    }
}

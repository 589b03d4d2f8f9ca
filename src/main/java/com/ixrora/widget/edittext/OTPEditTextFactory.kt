package com.ixrora.widget.edittext

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText

/**
 * Drives the one-character boxes of an OTP form (the EditTexts inside [Builder.layout]): typing a
 * digit moves to the next box, deleting on an empty box goes back, and the listener hears each focus
 * change and whether all boxes are filled.
 */
class OTPEditTextFactory(private val builder: Builder) {

    interface OTPListener {
        fun onFocusChanged(editText: EditText, hasFocus: Boolean)
        fun onOtpComplete(isComplete: Boolean)
    }

    class Builder(val context: Context?, val layout: ViewGroup) {
        var textColor: Int = 0
        var errorColor: Int = 0
        var listener: OTPListener? = null
    }

    private val editTexts: List<EditText> = collectEditTexts(builder.layout)

    /** The box that last took the cursor. */
    lateinit var currentEditText: EditText

    val listener: OTPListener?
        get() = builder.listener
    private val watchers = ArrayList<Pair<EditText, TextWatcher>>()

    init {
        editTexts.forEachIndexed { index, editText ->
            editText.filters = arrayOf(InputFilter.LengthFilter(1))
            if (builder.textColor != 0) editText.setTextColor(builder.textColor)
            val watcher = object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    if (builder.textColor != 0) editTexts.forEach { it.setTextColor(builder.textColor) }
                    if (!s.isNullOrEmpty() && index < editTexts.size - 1) editTexts[index + 1].requestFocus()
                    builder.listener?.onOtpComplete(isComplete())
                }
            }
            editText.addTextChangedListener(watcher)
            watchers.add(editText to watcher)
            editText.setOnKeyListener { _, keyCode, event ->
                if (keyCode == KeyEvent.KEYCODE_DEL && event.action == KeyEvent.ACTION_DOWN
                    && editText.text.isNullOrEmpty() && index > 0
                ) {
                    editTexts[index - 1].apply { text?.clear(); requestFocus() }
                    true
                } else false
            }
            editText.setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) currentEditText = editText
                builder.listener?.onFocusChanged(editText, hasFocus)
            }
        }
    }

    /** The code typed so far, the boxes' characters in order. */
    fun getOtp(): String = editTexts.joinToString("") { it.text?.toString().orEmpty() }

    /** The same code, under the names the other OTP screens read it by. */
    fun getOtpText(): String = getOtp()

    fun enteredCode(): String = getOtp()

    val text: String
        get() = getOtp()

    val code: String
        get() = getOtp()

    fun isComplete(): Boolean = editTexts.isNotEmpty() && editTexts.all { !it.text.isNullOrEmpty() }

    /** Empties every box and puts the cursor in the first. */
    fun clear() {
        editTexts.forEach { it.text?.clear() }
        editTexts.firstOrNull()?.requestFocus()
    }

    /** [clear], under the names forgot-password and the OTP dialog call it by. */
    fun clearOtp() = clear()

    fun reset() = clear()

    fun setEnabled(enabled: Boolean) {
        editTexts.forEach { it.isEnabled = enabled }
    }

    /** Shows the code as wrong: the boxes' text in the error colour until the next change. */
    fun showError() {
        if (builder.errorColor != 0) editTexts.forEach { it.setTextColor(builder.errorColor) }
    }

    /** Puts the cursor back in the first empty box (or the last one). */
    fun resume() {
        (editTexts.firstOrNull { it.text.isNullOrEmpty() } ?: editTexts.lastOrNull())?.requestFocus()
    }

    /** [resume], under the names forgot-password (once its boxes are set up) and the phone screen call it by. */
    fun setup() = resume()

    fun refresh() = resume()

    /** Detaches the boxes' listeners. */
    fun release() {
        watchers.forEach { (editText, watcher) -> editText.removeTextChangedListener(watcher) }
        watchers.clear()
        editTexts.forEach {
            it.setOnKeyListener(null)
            it.onFocusChangeListener = null
        }
    }

    private fun collectEditTexts(group: ViewGroup): List<EditText> {
        val result = ArrayList<EditText>()
        for (i in 0 until group.childCount) {
            when (val child: View = group.getChildAt(i)) {
                is EditText -> result.add(child)
                is ViewGroup -> result.addAll(collectEditTexts(child))
            }
        }
        return result
    }
}

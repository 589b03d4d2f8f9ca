/*
 * Edit text that reformats its content through a mask in which each '#' takes one letter or digit
 * and every other character is copied as a literal. applyMask chooses the zero mask when the text
 * starts with '0' and stores the choice in currentMask, which getRawText uses to strip the
 * literals back out. The attached watcher reapplies the mask on each edit.
 */
package com.ixrora.widget.floatinghint

import android.content.Context
import android.text.Editable
import android.util.AttributeSet
import com.ixrora.R

class IxroraMaskedEditText : IxroraInputEditText {

    var maskFormat: String? = null
        set(value) {
            field = value
            applyMask(text)
        }

    var maskZeroFormat: String? = null
        set(value) {
            field = value
            applyMask(text)
        }

    var currentMask: String? = null
    /**
     * True only while applyMask replaces the text, so the watcher ignores that change instead of
     * masking again.
     */
    var isUpdatingMask: Boolean = false
    val rawLength: Int

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        currentMask = maskFormat
        rawLength = getRawText().length
        if (attrs != null) {
            val array = context.obtainStyledAttributes(attrs, R.styleable.IxroraMaskedEditText)
            // Setting maskFormat alone masks nothing, because applyMask needs both formats;
            // masking first happens when maskZeroFormat is assigned.
            if (array.hasValue(0)) {
                maskFormat = array.getString(0)
                maskZeroFormat = array.getString(1)
            }
            array.recycle()
        }
        // Registered after the attributes are read, so the initial masking does not reach the
        // watcher.
        addTextChangedListener(MaskedEditTextWatcher(this))
    }

     fun getRawText(): String {
        return if (text == null || (text as Editable).isEmpty()) {
            ""
        } else if (currentMask != null && currentMask!!.isNotEmpty()) {
            // With mask "(##) ##" and text "(12) 34", mask and text are walked in step and the
            // result is "1234"; a shorter text stops at its own end.
            val builder = StringBuilder()
            var textIndex = 0
            val textLength = (text as Editable).length
            // Keeps only the characters that sit on '#' positions of the mask
            for (charInMask in currentMask!!) {
                if (textIndex >= textLength) {
                    break
                }
                val charInText = (text as Editable)[textIndex++]
                if (charInMask == '#') {
                    builder.append(charInText)
                }
            }
            if (builder.isNotEmpty() && builder[0] == '0') {
                builder.replace(0, 1, "")
            }
            builder.toString()
        } else {
            ""
        }
    }

    // Rebuilds the text with the mask; a leading '0' selects the zero format
     fun applyMask(editable: Editable?) {
        if (editable != null && !editable.isEmpty() && maskFormat != null && maskFormat!!.isNotEmpty() && maskZeroFormat != null && maskZeroFormat!!.isNotEmpty()) {
            isUpdatingMask = true
            val rawMaskedString = StringBuilder()
            var valueIndex = 0
            val numRawChars = editable.length

            currentMask =
                if (editable[0] == '0') maskZeroFormat
                else maskFormat

            if (currentMask != null)
                for (i in currentMask!!.indices) {
                    // Once input runs out, the remaining mask characters, literals included, are
                    // not appended.
                    if (valueIndex >= numRawChars) continue
                    val maskChar = currentMask!![i]
                    val rawChar = editable[valueIndex]
                    if (maskChar == '#') {
                        // At a '#' slot a non-alphanumeric character is passed over by scanning
                        // ahead for the next letter or digit; if none remains, the slot gets
                        // nothing.
                        if (!Character.isLetterOrDigit(rawChar)) {
                            var j = valueIndex
                            while (j < numRawChars) {
                                val nextRawChar = editable[j++]
                                if (Character.isLetterOrDigit(nextRawChar)) {
                                    rawMaskedString.append(nextRawChar)
                                    valueIndex = j
                                    break
                                }
                            }
                            continue
                        } else {
                            rawMaskedString.append(rawChar)
                        }
                    } else {
                        rawMaskedString.append(maskChar)
                        // A literal already typed consumes its input character; otherwise the
                        // input waits for the next slot, so mask "(##) ##" with input "1234" gives
                        // "(12) 34".
                        if (rawChar != maskChar)
                            continue
                    }
                    valueIndex++
                }
            setText(rawMaskedString)
            isUpdatingMask = false
        }
    }


    companion object {
        const val DEFAULT_FLAG = 0
    }
}

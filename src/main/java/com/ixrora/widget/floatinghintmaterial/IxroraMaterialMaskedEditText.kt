/*
 * Material text field that reformats its content through a mask in which each '#' takes one letter
 * or digit and every other character is copied as a literal. applyMask chooses the zero mask when
 * the text begins with '0' and stores it in currentMask. The rawText getter reads currentMask to
 * recover the typed characters. The attached watcher reapplies the mask on each edit, and
 * isUpdatingMask keeps the mask's own setText from re-entering that cycle.
 */
package com.ixrora.widget.floatinghintmaterial

import android.content.Context
import android.text.Editable
import android.util.AttributeSet
import com.ixrora.R
import com.google.android.material.textfield.TextInputEditText

class IxroraMaterialMaskedEditText : TextInputEditText {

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
     * True only while applyMask replaces the text, so the watcher skips that change.
     */
    var isUpdatingMask: Boolean = false
    val rawLength: Int

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        currentMask = maskFormat
        rawLength = rawText.length
        if (attrs != null) {
            val array = context.obtainStyledAttributes(attrs, R.styleable.IxroraMaskedEditText)
            // Assigning maskFormat alone masks nothing, since applyMask needs both formats;
            // masking starts once maskZeroFormat is set.
            if (array.hasValue(0)) {
                maskFormat = array.getString(0)
                maskZeroFormat = array.getString(1)
            }

            array.recycle()
        }
        // Added after the attributes are read, so the initial masking is not seen by the watcher.
        addTextChangedListener(MaterialMaskedEditTextWatcher(this))
    }

     /**
      * Computed on each read from the current text and currentMask; empty text or no mask gives
      * "".
      */
     val rawText: String
        get() {
            val tData = text
            var result: String

            if (tData != null && tData.isEmpty().not()) {
                if (currentMask != null && currentMask!!.isNotEmpty()) {
                    // With mask "(##) ##" and text "(12) 34", mask and text are walked in step and
                    // the result is "1234"; a text shorter than the mask stops at its own end.
                    val rawInputBuilder = StringBuilder()
                    val tDataLength = tData.length
                    var maskIndex = 0

                    // Keeps only the characters that sit on '#' positions of the mask
                    for (maskChar in currentMask!!) {
                        if (maskIndex >= tDataLength) {
                            break
                        }

                        val editChar = tData[maskIndex++]
                        if (maskChar == '#') {
                            rawInputBuilder.append(editChar)
                        }
                    }

                    // Only one leading '0' is removed, not a run of them.
                    if (rawInputBuilder.isNotEmpty() && rawInputBuilder[0] == '0') {
                        rawInputBuilder.replace(0, 1, "")
                    }

                    result = rawInputBuilder.toString()
                } else
                    result = ""

            } else {
                result = ""
            }

            return result
        }

    // Rebuilds the text with the mask; a leading '0' selects the zero format
     fun applyMask(editable: Editable?) {
        if (editable != null && !editable.isEmpty() && maskFormat != null && maskFormat!!.isNotEmpty() && maskZeroFormat != null && maskZeroFormat!!.isNotEmpty()) {
            isUpdatingMask = true
            val rawMaskedString = StringBuilder()
            var valueIndex = 0
            val numRawChars = editable.length

            // Re-chosen on each call, so removing the leading '0' switches back to maskFormat.
            currentMask =
                if (editable[0] == '0') maskZeroFormat
                else maskFormat

            if (currentMask != null)
                for (i in currentMask!!.indices) {
                    // After the input is used up, the remaining mask characters, literals
                    // included, are not appended.
                    if (valueIndex >= numRawChars) continue
                    val maskChar = currentMask!![i]
                    val rawChar = editable[valueIndex]
                    if (maskChar == '#') {
                        // A non-alphanumeric character at a '#' slot is passed over by scanning
                        // ahead for the next letter or digit; if none remains, the slot stays
                        // empty.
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
                        // A literal already typed consumes its input character; otherwise that
                        // input waits for the next slot, so mask "(##) ##" with input "1234"
                        // yields "(12) 34".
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

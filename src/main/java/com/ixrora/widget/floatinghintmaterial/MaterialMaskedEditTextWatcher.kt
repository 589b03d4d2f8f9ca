/*
 * Text watcher that keeps an IxroraMaterialMaskedEditText masked while typing. onTextChanged
 * reapplies the mask, except for changes made by applyMask itself, and then repositions the
 * cursor. afterTextChanged deletes two characters when the text contains '(' and a checked
 * position is not '5'.
 */
package com.ixrora.widget.floatinghintmaterial

import android.text.Editable
import android.text.TextWatcher

class MaterialMaskedEditTextWatcher(
        private val editText: IxroraMaterialMaskedEditText)
    : TextWatcher {

    override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun afterTextChanged(editable: Editable?) {
        if (editable != null && !editable.isEmpty()) {
            // Drops the two characters before the digit that is expected to be '5'
            if (editable.contains('(') && editable[0] == '0') {
                // With a leading '0' the checked index is 3 and indices 2 and 3 are removed;
                // otherwise index 1 is checked and the first two characters are removed, so "(12)
                // 3" becomes "2) 3".
                if (editable.length >= 4 && editable[3] != '5') {
                    editable.delete(2, 4)
                }
            } else {
                if (editable.contains('(') && editable.length >= 2 && editable[1] != '5') {
                    editable.delete(0,2)
                }
            }
        }
    }

    override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {
        if (editText.text != null && editText.text?.isEmpty() == false && !editText.isUpdatingMask) {
            editText.applyMask(editText.text)
            var np: Int
            if (editText.text?.isEmpty()?.not() == true) {
                val length = editText.text?.length ?: 0
                // A deletion leaves the cursor where the edit started.
                np = start
                // On insertion the cursor moves past the next filled '#' position
                if (before <= count) {
                    // A multi-character insert, or typing at or past the end, puts the cursor at
                    // the end.
                    if (count > 1 || start >= length) {
                        np = length
                    } else {
                        // With mask "(##) ##", typing '5' into an empty field gives "(5" with
                        // start 0; the scan passes '(' and stops at index 1, so np is 2, equal to
                        // the length, and the cursor goes to the end.
                        np = start + 1
                        val mask = editText.currentMask
                        if (mask != null) {
                            var i = start
                            var maskChar: Char
                            var numChar: Char

                            while (i < length) {
                                maskChar = mask[i]
                                numChar = editText.text!![i]

                                if (maskChar == '#' && Character.isLetterOrDigit(numChar)) {
                                    np = i + 1
                                    break
                                }
                                ++i
                            }
                        }
                    }
                }

                // The cursor is clamped so it never goes past the text.
                if (length > np) {
                    editText.setSelection(np)
                } else {
                    editText.setSelection(length)
                }
            }
        }
    }
}

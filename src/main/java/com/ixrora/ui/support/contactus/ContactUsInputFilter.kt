/*
 * Works as an Android InputFilter on the inserted range only, so text already in the field is
 * never filtered again.
 */
package com.ixrora.ui.support.contactus

import android.text.InputFilter
import android.text.Spanned

/**
 * Drops the characters that the comment field doesn't allow (see [ContactUsFragment.invalidCharPattern])
 */
class ContactUsInputFilter(private val fragment: ContactUsFragment) : InputFilter {

    override fun filter(
        source: CharSequence?,
        start: Int,
        end: Int,
        dest: Spanned?,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        // A null source returns null, which keeps the input as typed.
        val text = source?.subSequence(start, end)?.toString() ?: return null
        val allowed = fragment.invalidCharPattern.matcher(text).replaceAll("")
        // Null means "accept unchanged". For example, if the pattern matched only "<", typing
        // "a<b" would insert "ab".
        return if (allowed == text) null else allowed
    }
}

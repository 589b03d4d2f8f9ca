/*
 * Handles the keyboard search action for either the bulletin toolbar or the live stream filter
 * bar, chosen by action. It sends the trimmed text of the editTextSearch field to that bar's
 * callback and hides the keyboard. Only IME_ACTION_SEARCH is consumed.
 */
package com.ixrora.ui.bulletin

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.Toolbar
import com.ixrora.app.R
import com.ixrora.ui.livestream.LiveStreamFilterBar
import com.ixrora.util.KeyboardUtil

/**
 * The toolbar must be a BulletinToolbar for action 0 and a LiveStreamFilterBar for any other code,
 * or the cast fails.
 */
class SearchEditorActionListener(
    val toolbar: Toolbar,
    val editText: AppCompatEditText,
    val action: Int
) : TextView.OnEditorActionListener {
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        when (action) {
            0 -> {
                val sportsBarFixedToolbar = toolbar as BulletinToolbar
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // The text is trimmed, so "  goal " is submitted as "goal"; the field is
                    // looked up by id inside editText.
                    sportsBarFixedToolbar.toolbarActionListener?.onSearchSubmitted(editText.findViewById<AppCompatEditText>(R.id.editTextSearch).text.toString().trim())
                    KeyboardUtil.hideKeyboard(editText.findViewById<AppCompatEditText>(R.id.editTextSearch))
                    return true
                }
            }
            else -> {
                val filterBar = toolbar as LiveStreamFilterBar
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    filterBar.filterToolbarCallback?.onSearchQuery(editText.findViewById<AppCompatEditText>(R.id.editTextSearch).text.toString().trim())
                    KeyboardUtil.hideKeyboard(editText.findViewById<AppCompatEditText>(R.id.editTextSearch))
                    return true
                }
            }
        }
        // Returning false leaves every other editor action to the default handling.
        return false
    }
}

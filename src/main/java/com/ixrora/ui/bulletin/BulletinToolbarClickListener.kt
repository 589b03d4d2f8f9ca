/*
 * Routes toolbar button clicks by an integer action code fixed at construction, so one listener
 * type serves many buttons. Each branch checks toolbar state (mode, sortByViewState,
 * trendingByViewState) and forwards to toolbarActionListener. The listener calls are null-safe, so
 * a click does nothing when no listener is attached. Some branches also work on the editTextSearch
 * field directly, clearing and refocusing it, hiding the keyboard or opening search.
 */
package com.ixrora.ui.bulletin

import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import com.ixrora.app.R
import com.ixrora.util.KeyboardUtil
import com.ixrora.util.extensions.focusAndMoveCursorToEnd

/**
 * The action value picks the branch in onClick, and any code outside 0 to 10 falls to the
 * search-clicked branch.
 */
class BulletinToolbarClickListener(
    val toolbar: BulletinToolbar,
    val action: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (action) {
            0 -> {
                toolbar.toolbarActionListener?.let {
                    v.isSelected
                    it.onSearchClosed()
                }
            }
            1 -> {
                // Live stream clicks, and favourites under code 4, are ignored while the toolbar
                // is in SEARCH mode.
                if (toolbar.mode != BulletinToolbar.Mode.SEARCH) {
                    toolbar.toolbarActionListener?.onLiveStreamClicked()
                }
            }
            // The field is emptied before it is focused, so the cursor ends at position 0 before
            // the listener hears of the cancel.
            2 -> {
                (toolbar.findViewById<View>(R.id.editTextSearch) as AppCompatEditText).setText("")
                (toolbar.findViewById<View>(R.id.editTextSearch) as AppCompatEditText).focusAndMoveCursorToEnd()
                toolbar.toolbarActionListener?.onSearchCancelled()
            }
            3 -> {
                toolbar.toolbarActionListener?.onSortClicked()
                // The keyboard is hidden after the sort callback runs.
                KeyboardUtil.hideKeyboard(toolbar.findViewById<View>(R.id.editTextSearch) as AppCompatEditText)
            }
            4 -> {
                if (toolbar.mode != BulletinToolbar.Mode.SEARCH) {
                    toolbar.toolbarActionListener?.let {
                        v.isSelected
                        it.onFavouritesClicked()
                    }
                }
            }
            // Codes 5 to 7 report only a change of sort. For example, with sortByViewState 1, code
            // 5 sends (0, trendingByViewState) while code 6 sends nothing. The trending value is
            // passed through unchanged.
            5 -> if (toolbar.sortByViewState != 0) toolbar.toolbarActionListener?.onViewStateChanged(
                0,
                toolbar.trendingByViewState
            )
            6 -> if (toolbar.sortByViewState != 1) toolbar.toolbarActionListener?.onViewStateChanged(
                1,
                toolbar.trendingByViewState
            )
            7 -> if (toolbar.sortByViewState != 2) toolbar.toolbarActionListener?.onViewStateChanged(
                2,
                toolbar.trendingByViewState
            )
            // Codes 8 and 9 behave alike: search opens only outside SEARCH mode and only while the
            // search field is enabled.
            8 -> if (toolbar.mode != BulletinToolbar.Mode.SEARCH && (toolbar.findViewById<View>(
                    R.id.editTextSearch
                ) as AppCompatEditText).isEnabled
            ) {
                toolbar.openSearch()
            }
            9 -> {
                if (toolbar.mode != BulletinToolbar.Mode.SEARCH && (toolbar.findViewById<View>(R.id.editTextSearch) as AppCompatEditText).isEnabled) {
                    toolbar.openSearch()
                }
            }
            10 -> {
                toolbar.toolbarActionListener?.onRapidMarketsClicked()
            }
            else -> toolbar.toolbarActionListener?.let {
                v.isSelected
                it.onSearchClicked()
            }
        }
    }
}

/*
 * Handles clicks on the odds screen, switching on the action number it was built with. Each branch
 * reads views through the fragment's findCachedViewById: one opens a deeplink, one opens the
 * market search, one clears it, and the last closes it.
 */
package com.ixrora.ui.eventcard.odds

import android.view.View
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView

import com.ixrora.app.R
import com.ixrora.util.KeyboardUtil
import com.ixrora.util.extensions.ViewUtil
import com.google.android.material.tabs.TabLayout

/**
 * Click handler of the odds screen. [action] picks the behaviour: 0 navigates depending on the
 * tab item, 1 opens the market search, 2 clears the search text, anything else closes the search.
 */
class EventOddsClickListener(val fragment: EventOddsFragment, val action: Int) :
    View.OnClickListener {
    override fun onClick(view: View) {
        when (action) {
            0 -> {
                val tabItem = fragment.tabItem
                val navigator = fragment.navigator
                // The check is against true, so a hidden value that is null or false opens the
                // second link.
                if (tabItem.hidden == true) {
                    navigator.navigateToDeeplink("https://www.sportsbook.example/bulten/1")
                } else {
                    navigator.navigateToDeeplink("https://www.sportsbook.example/canli-iddaa/1")
                }
            }
            // The search panel is shown and the first market-group tab selected before the field
            // takes focus and the keyboard opens, so typing lands in a visible field.
            1 -> {
                ViewUtil.show(fragment.findCachedViewById(R.id.linearLayoutSearch) as LinearLayout?)
                (fragment.findCachedViewById(R.id.tabLayoutMarketGroups) as TabLayout?)?.getTabAt(0)?.select()
                val searchText = fragment.findCachedViewById(R.id.editTextSearchMarkets) as AppCompatEditText
                ViewUtil.focus(searchText)
                KeyboardUtil.showKeyboard(fragment.findCachedViewById(R.id.editTextSearchMarkets) as AppCompatEditText?)
            }
            // Clearing leaves the panel and keyboard open; only the else branch also hides the
            // panel and the keyboard.
            2 -> {
                (fragment.findCachedViewById(R.id.editTextSearchMarkets) as AppCompatEditText).setText("")
                ViewUtil.hide(fragment.findCachedViewById(R.id.appCompatImageViewSearchClear) as AppCompatImageView?)
            }
            else -> {
                (fragment.findCachedViewById(R.id.editTextSearchMarkets) as AppCompatEditText).setText("")
                ViewUtil.hide(fragment.findCachedViewById(R.id.appCompatImageViewSearchClear) as AppCompatImageView?)
                ViewUtil.hide(fragment.findCachedViewById(R.id.linearLayoutSearch) as LinearLayout?)
                KeyboardUtil.hideKeyboard(fragment.findCachedViewById(R.id.editTextSearchMarkets) as AppCompatEditText?)
            }
        }
    }
}

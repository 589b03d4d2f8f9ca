/*
 * Shows or hides the market search empty state when run. Type 0 hides the empty layout, and any
 * other type shows it and fills in its message from a resource string, with the parent fragment's
 * search text in bold and in quotes.
 */
package com.ixrora.ui.eventcard.odds.market

import android.text.Html
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import com.ixrora.app.R
import com.ixrora.ui.eventcard.odds.EventOddsFragment
import com.ixrora.util.extensions.ViewUtil

class SearchEmptyStateRunnable(
    private val fragment: EventMarketGroupFragment,
    private val type: Int) : Runnable {

    override fun run() {
        when(type) {
            0 -> {
                ViewUtil.setVisibleOrGone(fragment.findCachedView<LinearLayout>(R.id.linearLayoutSearchEmpty), false)
            }

            else -> {
                ViewUtil.setVisibleOrGone(fragment.findCachedView<LinearLayout>(R.id.linearLayoutSearchEmpty), true)
                // If the parent is not an EventOddsFragment or the search field is missing,
                // productName is null, and the string template writes the text null.
                val productName = ((fragment.parentFragment as? EventOddsFragment)
                    ?.findCachedViewById(R.id.editTextSearchMarkets) as AppCompatEditText?)
                    ?.text
                // Every %@ in the string is replaced, so the search text abc becomes "<b>abc</b>",
                // which Html.fromHtml renders in bold.
                val httpLinkTextTitle = fragment.resourceRepository.getString("emtpy_state_match_card_search").replace("%@", "\"<b>$productName</b>\"")
                fragment.findCachedView<AppCompatTextView>(R.id.appCompatTextViewSearchEmpty)?.text = Html.fromHtml(httpLinkTextTitle)
            }
        }

    }

}

/*
 * Handles a pick from the mention popup. It finds the query span in the comment text and replaces
 * the text after any leading "@" with the chosen username. It then styles the "@" and the name
 * bold and marine blue, inserts a space at the cursor and tells the presenter. onDismissed does
 * nothing.
 */
package com.ixrora.ui.tribune.coupon

import android.graphics.Typeface
import android.text.Editable
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import androidx.core.content.ContextCompat
import com.ixrora.app.R
import com.ixrora.domain.usecase.tribune.model.response.TribuneFeedUser
import com.ixrora.widget.edittext.autocompleteEdittext.AutocompleteCallback
import com.ixrora.widget.edittext.autocompleteEdittext.CharPolicy
import kotlinx.android.synthetic.main.fragment_tribune_coupon.editTextComment

class TribuneCouponFragmentSetupMentionsAutocompleteCallbackClosure(
    val fragment: TribuneCouponFragment
) : AutocompleteCallback<TribuneFeedUser> {
    override fun onPopupItemClicked(editable: Editable?, item: TribuneFeedUser) {
        // Returns early when the comment field is not available.
        val selection = fragment.editTextComment?.selectionStart ?: return
        // editable!! throws when the popup passes a null editable.
        val e = editable!!
        val spans = e.getSpans(0, e.length, CharPolicy.QuerySpan::class.java)
        // the query span around the cursor, otherwise the first one
        val spanExtent = if (spans != null && spans.isNotEmpty()) {
            (spans.find { span ->
                val spanStart = e.getSpanStart(span)
                val spanEnd = e.getSpanEnd(span)
                // The comparisons are strict, so a cursor exactly at a span's start or end does
                // not match and spans[0] is used instead.
                selection > spanStart && selection < spanEnd
            } ?: spans[0]).let { span ->
                intArrayOf(
                    e.getSpanStart(span),
                    e.getSpanEnd(span)
                )
            }
        } else {
            null
        }
        spanExtent?.let { intArray ->
            val start = intArray[0]
            val end = intArray[1]
            val willReplaceWith = item.username
            var replaceStart = start
            // keep the leading "@" in the text
            try {
                // An out-of-range start throws, which is caught below and leaves replaceStart
                // equal to start.
                if (e[start].toString() == "@") {
                    replaceStart++
                }
            } catch (e: IndexOutOfBoundsException) {
            }
            // For example, with "hi @jo" and a span of 3 to 6, replaceStart is 4, so "jo" becomes
            // the username and the "@" at 3 stays.
            e.replace(replaceStart, end, willReplaceWith)
            // Starts at replaceStart - 1 so that the bold style covers the "@" as well as the
            // name.
            e.setSpan(
                StyleSpan(Typeface.BOLD),
                replaceStart - 1,
                replaceStart + willReplaceWith.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            e.setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(
                        fragment.requireContext(),
                        R.color.marine_blue
                    )
                ),
                replaceStart - 1,
                replaceStart + willReplaceWith.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // Reads the cursor after the replace, not the position read at the start.
            e.insert(fragment.editTextComment.selectionStart, " ")
            fragment.presenter.onMentionSelected(item)
        }
    }

    override fun onDismissed() {
    }
}

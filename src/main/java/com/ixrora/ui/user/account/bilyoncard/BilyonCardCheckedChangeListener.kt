/*
 * Expands or collapses one of the card page's two help sections when its checkbox changes, then
 * scrolls the page down. The fragment passes 0 for the first section and 1 for the second. The
 * checkbox state sets visibility directly, and the scroll is handed to ScrollToBottomRunnable.
 */
package com.ixrora.ui.user.account.bilyoncard

import android.view.View
import android.widget.CompoundButton
import android.widget.LinearLayout
import android.widget.ScrollView
import com.ixrora.app.R
import com.ixrora.util.extensions.ViewUtil

class BilyonCardCheckedChangeListener(
    private val fragment: BilyonCardFragment,
    private val actionIndex: Int
) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        // Only 0 is matched; every other index takes the second-section branch, which also shows
        // or hides that section's divider.
        when (actionIndex) {
            0 -> {
                ViewUtil.setVisibleOrGone(
                    fragment.requireView().findViewById<LinearLayout>(R.id.layoutWhatIs),
                    isChecked
                )
                fragment.requireView().findViewById<ScrollView>(R.id.scrollViewBilyonCard).isSmoothScrollingEnabled =
                    true
                // Posting puts off the scroll until the current event is done, so the section made
                // visible above can be laid out first.
                fragment.requireView().findViewById<ScrollView>(R.id.scrollViewBilyonCard)
                    .post(ScrollToBottomRunnable(fragment, 1))
            }
            else -> {
                ViewUtil.setVisibleOrGone(
                    fragment.requireView().findViewById<View>(R.id.dividerWhereIs), isChecked
                )
                ViewUtil.setVisibleOrGone(
                    fragment.requireView().findViewById<LinearLayout>(R.id.layoutWhereIs),
                    isChecked
                )
                fragment.requireView().findViewById<ScrollView>(R.id.scrollViewBilyonCard).isSmoothScrollingEnabled =
                    true
                fragment.requireView().findViewById<ScrollView>(R.id.scrollViewBilyonCard)
                    .post(ScrollToBottomRunnable(fragment, 0))
            }
        }
    }
}

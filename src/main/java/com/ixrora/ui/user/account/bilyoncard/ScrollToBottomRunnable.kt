/*
 * Scrolls the card page's scroll view toward its end once the post or delayed post that queued it
 * fires. The fragment and both listeners create it with an index of 0 or 1.
 */
package com.ixrora.ui.user.account.bilyoncard

import android.widget.ScrollView
import com.ixrora.app.R

class ScrollToBottomRunnable(private val fragment: BilyonCardFragment, private val actionIndex: Int) :
    Runnable {
    override fun run() {
        if (fragment.view == null) return   // the page closed while the scroll waited
        when (actionIndex) {
            0 -> {
                // The target y is the scroll view's own bottom edge in its parent; ScrollView
                // clamps any scrollTo value to its scroll range.
                fragment.requireView().findViewById<ScrollView>(R.id.scrollViewBilyonCard).scrollTo(
                    0,
                    fragment.requireView().findViewById<ScrollView>(R.id.scrollViewBilyonCard).bottom
                )
            }
            else -> {
                fragment.requireView().findViewById<ScrollView>(R.id.scrollViewBilyonCard).scrollTo(
                    0,
                    fragment.requireView().findViewById<ScrollView>(R.id.scrollViewBilyonCard).bottom
                )
            }
        }
    }
}

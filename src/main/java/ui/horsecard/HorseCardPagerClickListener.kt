/*
 * Handles horse card clicks by kind: 0 hands the back action to the fragment, 1 pages the view
 * pager back one horse, and any other kind pages it forward one.
 */
package ui.horsecard

import android.view.View
import com.ixrora.app.R
import com.ixrora.ui.selvovex.horsecard.HorseCardFragment
import com.ixrora.widget.masterpager.NoSwipeViewPager

class HorseCardPagerClickListener(private val fragment: HorseCardFragment, private val kind: Int) : View.OnClickListener {
  override fun onClick(v: View) {
    when (kind) {
      0 -> { fragment.handleBackPress() }
      1 -> {
        val prev = fragment.index - 1
        // At index 0, prev is -1, so the back click does nothing.
        if (prev >= 0) {
          fragment.requireView().findViewById<NoSwipeViewPager>(R.id.horseWidgetViewPager)
            .setCurrentItem(prev, true)
        }
      }
      else -> {
        val next = fragment.index + 1
        val leg = fragment.leg
        // With 5 horses, index 4 gives next 5, which is not less than 5, so the forward click does
        // nothing.
        if (next < leg.horses.size) {
          fragment.requireView().findViewById<NoSwipeViewPager>(R.id.horseWidgetViewPager)
            .setCurrentItem(next, true)
        }
      }
    }
  }

}

/*
 * Routes taps on the play screen: action 0 goes to the presenter's copy-to-next handler. Any other
 * action briefly blocks repeat taps on the copy label and, if the visible page's column is
 * selected, asks the presenter to toggle it.
 */
package com.ixrora.ui.pools.play

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.viewpager.widget.ViewPager
import com.ixrora.app.R
import com.ixrora.ui.pools.model.Column

class PlayFragmentClickListener(
        val view: PlayFragment,
        val action: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when(action) {
            0 -> view.presenter.onCopyToNextClicked()
            else -> {
                // Pages 0 to 3 map to columns A to D, and any other page index falls back to A.
                fun playItemColumn(view: PlayFragment): Column = when (view.requireView().findViewById<ViewPager>(R.id.viewPagerPlay).currentItem) {
                    0 -> Column.A
                    1 -> Column.B
                    2 -> Column.C
                    3 -> Column.D
                    else -> Column.A
                }
                view.requireView().findViewById<AppCompatTextView>(R.id.appCompatTextViewCopyToNext).isClickable = false
                // The label is made clickable again 500 ms later through view.view, which is null
                // once the fragment's view is gone, so the delayed step then does nothing.
                view.requireView().findViewById<AppCompatTextView>(R.id.appCompatTextViewCopyToNext)?.postDelayed({
                    view.view?.findViewById<AppCompatTextView>(R.id.appCompatTextViewCopyToNext)?.isClickable = true
                }, 500L)

                if (view.poolsManager.isColumnSelected(playItemColumn(view))) {
                    view.presenter.onToggleSelected(view.requireView().findViewById<ViewPager>(R.id.viewPagerPlay).currentItem)
                }
            }
        }
    }
}

/*
 * Click handler for the how-to dialog, with its action fixed by the index given at construction: 0
 * dismisses the dialog, 1 pages forward and any other value pages back.
 */
package com.ixrora.ui.jaldaRix.games

import android.view.View
import androidx.viewpager.widget.ViewPager
import com.ixrora.app.R

internal class HowToDialogClickListener(
    private val fragment: JaldaRixHowToDialogFragment,
    private val index: Int
) : View.OnClickListener {

    private fun playSelectedGame(fragment: JaldaRixHowToDialogFragment) {
        fragment.dismiss()
    }

    private fun goNext(fragment: JaldaRixHowToDialogFragment) {
        // Jumps straight to page 1 rather than stepping by one; requireView throws if the dialog's
        // view has not been created.
        fragment.requireView().findViewById<ViewPager>(R.id.viewpager).setCurrentItem(1)
    }

    private fun goPrevious(fragment: JaldaRixHowToDialogFragment) {
        fragment.requireView().findViewById<ViewPager>(R.id.viewpager).setCurrentItem(0)
    }

    override fun onClick(v: View?) {
        when(index) {
            0 -> playSelectedGame(fragment)
            1 -> goNext(fragment)
            else -> goPrevious(fragment)
        }
    }

}

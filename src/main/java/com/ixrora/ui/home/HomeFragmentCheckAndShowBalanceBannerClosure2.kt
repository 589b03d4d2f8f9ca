/*
 * Places the balance banner's arrow under the toolbar avatar button, or hides the arrow when it
 * cannot be placed. It runs as a () -> Unit. It finds views through the home fragment's cached
 * view lookup and the toolbar's own lookup, and it reads the given balance text view's position
 * and width.
 */
package com.ixrora.ui.home

import android.view.View
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.ixrora.app.R
import com.ixrora.widget.SessionToolbar

class HomeFragmentCheckAndShowBalanceBannerClosure2(
    private val homeFragment: HomeFragment,
    private val balanceView: AppCompatTextView
) : () -> Unit {

    override fun invoke() {
        try {
            val balanceBannerLayout = homeFragment.findCachedViewById(R.id.layoutBannerBalance)
            // This is the arrow view only when both the arrow and the toolbar avatar button are
            // found. Otherwise it is null, and the arrow is hidden.
            val isArrow = (
                balanceBannerLayout?.findViewById<AppCompatImageView>(R.id.imageViewArrow)
                    ?.takeIf {
                        ((homeFragment.findCachedViewById(R.id.toolbar) as SessionToolbar?)
                            ?.findCachedViewById(R.id.imageButtonToolbarAvatar) as AppCompatImageButton?) != null
                    }
                )

            if (isArrow != null) {
                val toolbar = homeFragment.findCachedViewById(R.id.toolbar) as SessionToolbar?

                val avatarWidth =
                    (toolbar?.findCachedViewById(R.id.imageButtonToolbarAvatar) as AppCompatImageButton?)!!.width
                val balanceX = balanceView.x
                val balanceWidth = balanceView.width
                // The arrow's left edge is set to the balance text's right edge minus the avatar
                // width. For example, balance x 100, width 80 and avatar width 48 give x = 132.
                val myXCoordinate = balanceX + balanceWidth - avatarWidth

                isArrow.x = myXCoordinate
            } else {
                homeFragment.findCachedViewById(R.id.layoutBannerBalance)
                    ?.findViewById<AppCompatImageView>(R.id.imageViewArrow)
                    ?.visibility = View.GONE
            }
        } catch (error: Exception) {
            // Any exception also hides the arrow rather than leaving it misplaced, including a
            // failure at the non-null assertion on the repeated avatar lookup.
            homeFragment.findCachedViewById(R.id.layoutBannerBalance)
                ?.findViewById<AppCompatImageView>(R.id.imageViewArrow)
                ?.visibility = View.GONE
        }
    }
}

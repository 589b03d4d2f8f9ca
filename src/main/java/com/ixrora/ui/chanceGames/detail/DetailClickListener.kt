/*
 * Handles clicks on the detail controls, with one instance per control. The action code fixed at
 * construction decides what a click does: page the detail ViewPager2 back or forward, copy the
 * visible barcode text to the clipboard through the fragment's copyBoardManager, or navigate back.
 */
package com.ixrora.ui.chanceGames.detail

import android.view.View
import android.widget.Toast
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.isVisible
import androidx.viewpager2.widget.ViewPager2
import com.ixrora.app.R

class DetailClickListener(val fragment: QuavoZoDetailFragment, val action: Int) :
    View.OnClickListener {

    override fun onClick(v: View?) {
        // Codes 0, 1 and 2 have their own branches, and any other value falls through to
        // navigating back.
        when (action) {
            0 -> {
                // Views are looked up at click time through requireView, which throws if the
                // fragment has no view at that moment.
                val viewPager = fragment.requireView().findViewById<android.view.View>(R.id.viewPagerDetail) as ViewPager2
                viewPager.setCurrentItem(viewPager.currentItem - 1, true)
            }
            1 -> {
                val viewPager = fragment.requireView().findViewById<android.view.View>(R.id.viewPagerDetail) as ViewPager2
                viewPager.setCurrentItem(viewPager.currentItem + 1, true)
            }
            2 -> {
                val copyText = fragment.requireView().findViewById<android.view.View>(R.id.textViewBarcode) as AppCompatTextView
                // When the barcode field is hidden, the tap copies nothing and shows no toast.
                if (copyText.isVisible) {
                    val sBarcode = copyText.text.toString()

                    fragment.copyBoardManager.copyToClipboard("Barkod", sBarcode)
                    Toast.makeText(fragment.requireContext(), "${sBarcode} ${fragment.getString(R.string.copied_barcode_number)}", Toast.LENGTH_SHORT).show()
                }
            }
            else -> {
                fragment.jaldaRixNavigationController.navigateBack()
            }
        }
    }
}

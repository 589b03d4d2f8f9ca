/*
 * Handles clicks in the result dialog: the type code picks a presenter navigation, then the dialog
 * is dismissed whatever the type.
 */
package app.fendadex.listeners

import android.view.View
import com.ixrora.ui.fendadex.result.FendaDexResultFragment

class FendaDexClickListener(val fragment: FendaDexResultFragment, val type: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (type) {
            // Type 0 navigates nowhere and only closes the dialog.
            0 -> {
            }
            1 -> {
                fragment.presenter.navigateToHome()
            }
            else -> {
                // requireArguments throws if the fragment has no arguments, and a missing key
                // reads as 0.
                fragment.presenter.navigateToDetails(campaignId = fragment.requireArguments().getLong("campaignId"))
            }
        }
        fragment.dismiss()
    }

}

/*
 * Type 0 in rating mode only notifies the dialog listener, if one is set, and does not dismiss
 * here; outside rating mode it opens feedback and then dismisses. Any other type just dismisses.
 */
package callbacks

import android.view.View
import com.ixrora.ui.inapp.InAppBottomSheetDialogFragment

/** The rating sheet's buttons (0: positive, 1: negative). */
class RatingButtonClickListener(private val fragment: InAppBottomSheetDialogFragment, private val type: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (type) {
            0 -> if (fragment.isRatingMode) {
                fragment.dialogListener?.onSheetDismissed()
            } else {
                fragment.presenter.navigateToFeedback()
                fragment.dismiss()
            }
            else -> fragment.dismiss()
        }
    }
}

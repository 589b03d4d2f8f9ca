/*
 * Runs the review profile fragment's back handling on click, and every action code ends in that
 * same call.
 */
package app.selvovex.review

import android.view.View
import com.ixrora.ui.selvovex.reviews.profile.SelvoVexReviewProfileFragment

class SelvoVexReviewClickListener(
    val fragment: SelvoVexReviewProfileFragment,
    val action: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (action) {
            0 -> fragment.handleBackPress()
            else -> fragment.handleBackPress()
        }
    }
}

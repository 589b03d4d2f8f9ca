/*
 * Closes the upcoming screen on click, and codes other than 0 first select the bet tab in the host
 * activity.
 */
package app.selvovex.upcoming

import android.view.View
import com.ixrora.ui.selvovex.SelvoVexActivity
import com.ixrora.ui.selvovex.SelvoVexTabType
import com.ixrora.ui.selvovex.upcoming.UpcomingSelvoVexFragment

class UpcomingSelvoVexClickListener(
    val fragment: UpcomingSelvoVexFragment,
    val action: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (action) {
            0 -> fragment.dismiss()
            else -> {
                // The as? cast yields null for any other host activity, and then only the dismiss
                // happens.
                val activity = fragment.requireActivity() as? SelvoVexActivity
                activity?.selectTab(SelvoVexTabType.BET.value)
                fragment.dismiss()
            }
        }
    }
}

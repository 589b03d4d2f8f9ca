/*
 * Turns a click into one of two announcement-screen actions, picked by the action code given at
 * construction.
 */
package app.announcements

import android.view.View
import com.ixrora.ui.announcements.AnnouncementsActivity

class AnnouncementsClickListener(
    private val activity: AnnouncementsActivity,
    private val action: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Code 0 navigates back; any other code, not just 1, marks all announcements read.
        when (action) {
            0 -> activity.onBackPressed()
            else -> activity.presenter.markAllAnnouncementsRead()
        }
    }
}

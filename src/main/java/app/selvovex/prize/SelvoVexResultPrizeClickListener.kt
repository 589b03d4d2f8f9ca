/*
 * Handles the result-prize screen's buttons: code 0 runs the fragment's back handling, and any
 * other code sends the tab controller to the bet tab.
 */
package app.selvovex.prize

import android.view.View
import com.ixrora.ui.selvovex.SelvoVexTabType
import com.ixrora.ui.selvovex.race.result.prize.SelvoVexResultPrizeFragment

class SelvoVexResultPrizeClickListener(
    val fragment: SelvoVexResultPrizeFragment,
    val action: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (action) {
            0 -> fragment.handleBackPress()
            else -> fragment.tabNavigationController.navigateToTab(SelvoVexTabType.BET.value)
        }
    }
}

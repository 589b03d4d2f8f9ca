/*
 * Handles taps on the raffle my-tickets screen. Codes 0 and 1 switch the view pager to the page
 * with the same index, and any other code opens login for the raffle game type.
 */
package app.raffle.tickets

import android.view.View
import androidx.viewpager.widget.ViewPager
import com.ixrora.app.R
import com.ixrora.domain.usecase.jaldaRix.model.DigitalGameType
import com.ixrora.ui.raffle.mytickets.RaffleMyTicketsFragment

class RaffleTabClickListener(
    val fragment: RaffleMyTicketsFragment, val action: Int)
    : View.OnClickListener {

    override fun onClick(view: View) {
        when (action) {
            // requireView throws when the fragment has no view. The non-null cast throws if the
            // viewpager id is missing or belongs to a view that is not a ViewPager.
            0 -> {
                (fragment.requireView().findViewById<android.view.View>(R.id.viewpager) as ViewPager)
                    .currentItem =
                    0
            }
            1 -> {
                (fragment.requireView().findViewById<android.view.View>(R.id.viewpager) as ViewPager)
                    .currentItem =
                    1
            }
            else -> {
                fragment.openLogin(DigitalGameType.RAFFLE.gameType, false)
            }
        }

    }

}

package app.ui.listeners

import android.content.Intent
import android.view.View
import com.ixrora.dialogs.bottomsheet.selection.SelectionBottomSheetListener
import com.ixrora.ui.betslip.system.SystemSelectionDialog
import com.ixrora.ui.eventcard.header.matchinfo.MatchInfoFragment
import com.ixrora.ui.eventcard.league.LeagueActivity
import com.ixrora.ui.jaldaRix.games.adapter.JaldaRixItem
import com.ixrora.ui.jaldaRix.games.adapter.JaldaRixListAdapter

/** Click listener shared by several views; [action] picks what a click does, [first] and [second] are its targets. */
class MultiActionClickListener(
    val action: Int,
    val first: Any?,
    val second: Any?
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (action) {
            4 -> {
                // the system dialog's OK: the checked systems go to the bet slip
                val listener = first as SelectionBottomSheetListener
                val dialog = second as SystemSelectionDialog
                listener.onMultipleSelected(dialog.adapter.items.filter { it.selected }.map { it.count })
                dialog.dismiss()
            }
            9 -> {
                // a chance game's row in the help list: the list's listener opens the game's help page
                (first as JaldaRixListAdapter).clickListener.onGameRemoved((second as JaldaRixItem.HelpGame).game)
            }
            12 -> {
                // the match card's league name: the league card of the event's league, as the /lig link opens it
                val fragment = first as MatchInfoFragment
                fragment.startActivity(
                    Intent(fragment.requireContext(), LeagueActivity::class.java)
                        .putExtra("eventId", fragment.argEventId)
                        .putExtra("sportType", fragment.argSportType)
                        .putExtra("leagueName", second as String?)
                )
            }
        }
    }
}

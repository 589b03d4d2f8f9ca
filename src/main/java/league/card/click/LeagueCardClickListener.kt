/*
 * Click handler for the league card screen. Action 0 acts as a back press, and any other value
 * opens a season-selection bottom sheet whose choice goes to the fragment.
 */
package league.card.click

import android.view.View
import com.ixrora.app.R
import com.ixrora.dialogs.bottomsheet.selection.SelectionBottomSheetDialog
import com.ixrora.ui.eventcard.league.card.LeagueCardFragment

class LeagueCardClickListener(val fragment: LeagueCardFragment, val action: Int) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (action) {

            0 -> {
                fragment.requireActivity().onBackPressed()
            }

            else -> {
                SelectionBottomSheetDialog(
                    fragment.requireContext(),
                    title =fragment.getString(R.string.team_select_season),
                    initialPosition = fragment.presenter.getSelectedSeasonIndex(),
                    listener = fragment
                ).also {
                    // Items are set before show(), and the initial position comes from the
                    // presenter's selected season index.
                    it.setItems(fragment.presenter.getSeasonItems())
                    it.show()
                }
            }

        }
    }

}

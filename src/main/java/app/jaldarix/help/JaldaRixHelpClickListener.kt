/*
 * Routes clicks on the help screen: action 0 sends back navigation to the host activity, and any
 * other action opens the fragment's game if the presenter reports it available.
 */
package app.jaldarix.help

import android.view.View
import com.ixrora.ui.jaldaRix.help.helpDetail.JaldaRixHelpFragment

class JaldaRixHelpClickListener(
    private val fragment: JaldaRixHelpFragment,
    private val action: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            0 -> fragment.activity?.onBackPressed()
            else -> {
                if (!fragment.presenter.isGameAvailable(fragment.gameType)) return
                val gameType = fragment.gameType ?: return
                val filteredGames = fragment.presenter.games ?: arrayListOf()
                // A game matches on gameType or gameClass; with no match, nothing opens.
                val targetGame = filteredGames.firstOrNull { it.gameType == gameType || it.gameClass == gameType } ?: return
                fragment.pageCallback.onGameClicked(targetGame)
            }
        }
    }
}

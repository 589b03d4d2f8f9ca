/*
 * Hosts the squad tab of a team card. The presenter pushes complete item lists through
 * showPlayers. setupView wires the adapter, a vertical layout and dividers keyed to the title row
 * type. An empty list swaps the list for an empty-state text.
 */
package com.ixrora.ui.eventcard.team.card.player

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixrora.app.R
import com.ixrora.ui.base.mvp.BaseMvpFragment
import com.ixrora.ui.eventcard.team.model.PlayerItem
import com.ixrora.ui.eventcard.team.model.RowType
import com.ixrora.util.extensions.addDividers
import com.ixrora.util.extensions.setVisibleOrGone
import kotlinx.android.synthetic.main.fragment_player.*
import javax.inject.Inject

class PlayerFragment : BaseMvpFragment<PlayerContract.Presenter>(), PlayerContract.View {

    companion object {
        // A tab of the team card; the team comes from TeamManager, not from arguments
        fun newInstance() = PlayerFragment()
    }

    @Inject lateinit var playerAdapter: PlayerAdapter

    override fun getLayoutId(): Int {
        return R.layout.fragment_player
    }

    override fun setupView(rootView: View) {
        // The list view is reached through a null check, so setup is skipped if the view is not
        // present.
        recyclerViewPlayer?.let {
            it.adapter = playerAdapter
            it.layoutManager = LinearLayoutManager(it.context)
            // TITLE is passed as an ordinal, the same form that PlayerAdapter.getItemViewType
            // returns.
            it.addDividers(listOf(RowType.TITLE.ordinal))
        }
    }

    override fun showPlayers(players: ArrayList<PlayerItem>) {
        val emptyState = players.isEmpty()
        textViewEmptyState.setVisibleOrGone(emptyState)
        recyclerViewPlayer.setVisibleOrGone(!emptyState)
        // On an empty list the adapter keeps its previous items, which stay hidden behind the
        // empty state.
        if (emptyState) return
        playerAdapter.replaceItems(players)
    }
}

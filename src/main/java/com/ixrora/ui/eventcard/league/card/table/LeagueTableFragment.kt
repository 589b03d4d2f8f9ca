/*
 * Shows a league's standings table with a toggle that switches between standings types. The
 * fragment itself holds no standings logic. A toggle switch calls presenter.selectStandingsType,
 * and the presenter answers through showStandings or showEmptyState. All rows go through one
 * LeagueTableAdapter.
 */
package com.ixrora.ui.eventcard.league.card.table

import androidx.recyclerview.widget.LinearLayoutManager
import com.ixrora.app.R
import com.ixrora.ui.base.mvp.BaseMvpFragment
import com.ixrora.ui.eventcard.league.card.table.model.LeagueStandingsItem
import com.ixrora.util.extensions.setVisibleOrGone
import com.ixrora.widget.togglemultibutton.ToggleMultiButton
import kotlinx.android.synthetic.main.fragment_league_table.*

class LeagueTableFragment : BaseMvpFragment<LeagueTableContract.Presenter>(), LeagueTableContract.View {

    // The adapter is built without an ExpandedStandingsListener, so it cannot create expanded rows
    // (code 8).
    private val adapter = LeagueTableAdapter()

    override fun getLayoutId(): Int {
        return R.layout.fragment_league_table
    }

    override fun setupView(rootView: android.view.View) {
        recyclerViewLeagueTable.layoutManager = LinearLayoutManager(activity)
        recyclerViewLeagueTable.adapter = adapter
        toggleMultiButton.setOnSwitchListener(object : ToggleMultiButton.OnSwitchListener {

            override fun onSwitch(position: Int, toggleText: String) {
                // The list jumps back to the top after a switch, so the new table is seen from its
                // first row.
                presenter.selectStandingsType(position)
                recyclerViewLeagueTable.scrollToPosition(0)
            }
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun showStandings(standingsItems: ArrayList<LeagueStandingsItem>) {
        adapter.items = standingsItems
        // The adapter has no diffing, so the whole list is redrawn.
        adapter.notifyDataSetChanged()
    }

    // isVisible true hides the toggle and the list and shows the text. False does the reverse. The
    // text is set in both cases.
    override fun showEmptyState(text: String, isVisible: Boolean) {
        textViewLeagueTableEmptyState.text = text
        toggleMultiButton.setVisibleOrGone(!isVisible)
        recyclerViewLeagueTable.setVisibleOrGone(!isVisible)
        textViewLeagueTableEmptyState.setVisibleOrGone(isVisible)
    }

    // This callback can arrive before the view exists, which is why the safe call skips the scroll
    // then. Leaving the page resets the list to its top.
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (!isVisibleToUser) {
            recyclerViewLeagueTable?.scrollToPosition(0)
        }
    }
}

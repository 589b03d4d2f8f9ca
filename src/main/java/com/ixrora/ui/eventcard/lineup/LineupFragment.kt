/*
 * Shows the lineup page of an event card and acts as the view side of LineupContract. setupView
 * labels a two-way toggle with the home and away team names, attaches the injected PlayerAdapter
 * to the list and fills static texts. Each toggle switch goes through LineupToggleListener to
 * presenter.loadLineup, and refreshContent does the same with the current index. The presenter
 * answers with showPlayerChanges, showPlayers, showFormation and showEmptyState, or with
 * showError. Every view is looked up through requireView, so these callbacks must only run while
 * the fragment has a view.
 */
package com.ixrora.ui.eventcard.lineup

import com.ixrora.util.ResourceRepository
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixrora.app.R
import com.ixrora.domain.usecase.ApiError
import com.ixrora.domain.usecase.bulletin.model.SportType
import com.ixrora.ui.eventcard.eventdetail.model.FormationItem
import com.ixrora.ui.eventcard.eventdetail.model.PlayerChangeItem
import com.ixrora.ui.eventcard.page.EventPageFragment
import com.ixrora.ui.eventcard.team.card.player.PlayerAdapter
import com.ixrora.ui.eventcard.team.model.PlayerItem
import com.ixrora.ui.eventcard.team.model.RowType
import com.ixrora.util.CustomTypefaceSpan
import com.ixrora.util.SpannableStringUtil
import com.ixrora.util.extensions.addDividers
import com.ixrora.util.extensions.hasItems
import com.ixrora.util.extensions.setGone
import com.ixrora.util.extensions.setVisible
import com.ixrora.util.extensions.setVisibleOrGone
import com.ixrora.widget.FormationPlayerAddRunnable
import com.ixrora.widget.FormationView
import com.ixrora.widget.ProgressView
import com.ixrora.widget.togglemultibutton.ToggleMultiButton
import javax.inject.Inject

class LineupFragment : EventPageFragment<LineupContract.Presenter>(), LineupContract.View {
    /**
     * Supplies the localized texts, the key-based titles and the error messages shown on this
     * page.
     */
    @Inject
    lateinit var resourceRepository: ResourceRepository


    companion object

    @Inject
    lateinit var playerAdapter: PlayerAdapter

    override fun getLayoutId(): Int {
        return R.layout.fragment_lineup
    }

    override fun setupView(view: View) {
        // Index 0 holds the home name and index 1 the away name, matching the presenter, which
        // reads index 0 as home and any other index as away; a missing team name becomes an empty
        // label.
        val titles = arrayOfNulls<String>(2)
        titles[0] = tabItem.competitors?.homeTeamName.orEmpty()
        titles[1] = tabItem.competitors?.awayTeamName.orEmpty()
        requireView().findViewById<ToggleMultiButton>(R.id.toggleMultiButton).apply {
            setToggleTexts(titles)
            setToggleCount(2)
            requestLayout()
            // Each switch reloads the lineup for the newly chosen index through the presenter.
            switchListener = LineupToggleListener(this@LineupFragment)
        }

        requireView().findViewById<RecyclerView>(R.id.recyclerViewLineUos)?.also { playNRecyclerView ->
            playNRecyclerView.layoutManager = LinearLayoutManager(playNRecyclerView.context)
            playNRecyclerView.setHasFixedSize(true)
            playNRecyclerView.adapter = playerAdapter
            playNRecyclerView.isNestedScrollingEnabled = false
            playNRecyclerView.addDividers(listOf(RowType.HEADER.ordinal))
        }
        // If the font can't be loaded, the statistics info text is never assigned and keeps its
        // layout value.
        ResourcesCompat.getFont(requireContext(), R.font.ubuntu_medium)?.let { ubuntuFont ->
            val first = resourceRepository.getString(R.string.event_stats_info_message)
            val second = resourceRepository.getString(R.string.event_stats_info_bold_message)
            val typefaceSpan = arrayOf(CustomTypefaceSpan(ubuntuFont))
            SpannableStringUtil.buildSpannable(first, second, *typefaceSpan).also {
                requireView().findViewById<TextView>(R.id.textViewStatisticsInfo).text = it
            }
        }
        requireView().findViewById<AppCompatTextView>(R.id.textViewFirstEleven).apply {
            // Only football and basketball get a title looked up by key; any other sport gets an
            // empty title.
            text = when (tabItem.sportType) {
                SportType.FOOTBALL -> resourceRepository.getStringByKey("event_card_football_first_eleven_title_text")
                SportType.BASKETBALL -> resourceRepository.getStringByKey("event_card_basketball_first_eleven_title_text")
                else -> ""
            }
        }
    }

    /**
     * Reads the toggle's current index at refresh time, so a refresh keeps the team the user last
     * picked.
     */
    override fun refreshContent() {
        presenter.loadLineup(
            requireView()
                .findViewById<ToggleMultiButton>(R.id.toggleMultiButton)
                .selectedIndex,
            tabItem.eventId
        )
    }

    override fun showPlayers(list: ArrayList<PlayerItem>) {
        list.also {
            // An empty list hides the lineup block, but the adapter is still given the list, so
            // rows from the previous team are cleared.
            requireView().findViewById<ConstraintLayout>(R.id.lineupLayout).setVisibleOrGone(it.hasItems())
            playerAdapter.replaceItems(list)
        }
    }

    override fun showPlayerChanges(list: ArrayList<PlayerChangeItem>) {
        // Only stores the changes on the adapter and does not touch the list itself; the presenter
        // sends changes before calling showPlayers, so they are in place when the players are
        // replaced.
        playerAdapter.changeItems = list
    }

    override fun showFormation(formation: String, list: ArrayList<FormationItem>) {
        // The formation text is set even for an empty list, but the next lines hide it in that
        // case.
        requireView().findViewById<TextView>(R.id.textViewFormations).text = formation
        requireView().findViewById<FormationView>(R.id.formationView).setVisibleOrGone(list.hasItems())
        requireView().findViewById<TextView>(R.id.textViewFormations).setVisibleOrGone(list.hasItems())
        val formationView = requireView().findViewById<FormationView>(R.id.formationView)
        val container: FrameLayout = formationView.findViewById(R.id.frameLayoutContainer)
        // Clears the previous markers so that switching teams does not stack one team's players on
        // top of the other's.
        container.removeAllViews()
        for (formationItem in list) {
            // Each marker is added by a runnable posted to the container, so the adding happens
            // later on the UI thread rather than during this call; every item passes its grid
            // column, row, names, shirt number and substitutes.
            container.post(
                FormationPlayerAddRunnable(
                    formationView = formationView,
                    firstName = formationItem.playerFirstName,
                    lastName = formationItem.playerLastName,
                    shirtNumber = formationItem.playerNumber,
                    substituteItems = formationItem.subItems,
                    column = formationItem.column,
                    row = formationItem.row
                )
            )
        }
    }

    override fun showProgress(show: Boolean) {
        requireView().findViewById<ProgressView>(R.id.progressView).setVisibleOrGone(show)
    }

    override fun showError(error: ApiError) {
        // Hides the content and shows the empty layout with a message derived from the error; a
        // later showEmptyState(false) brings the content back.
        requireView().findViewById<LinearLayout>(R.id.lineupContentLayout).setGone()
        requireView().findViewById<ConstraintLayout>(R.id.lineupEmptyLayout).setVisible()
        requireView().findViewById<AppCompatTextView>(R.id.textViewEmptyMessage).apply {
            text = resourceRepository.getErrorMessage(error)
        }
    }

    override fun showEmptyState(show: Boolean) {
        // Content and empty layouts are always switched in opposite directions; the empty message
        // is set even when it stays hidden.
        requireView().findViewById<LinearLayout>(R.id.lineupContentLayout).setVisibleOrGone(!show)
        requireView().findViewById<ConstraintLayout>(R.id.lineupEmptyLayout).setVisibleOrGone(show)
        requireView().findViewById<AppCompatTextView>(R.id.textViewEmptyMessage).apply {
            text = resourceRepository.getString(R.string.lineup_empty_state)
        }
    }

    override fun onDestroyView() {
        // Only calls through to the base class.
        super.onDestroyView()
    }
}

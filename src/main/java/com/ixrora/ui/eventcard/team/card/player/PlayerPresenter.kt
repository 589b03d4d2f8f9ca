/*
 * Builds the squad tab's rows from the team held by TeamManager. On attach it subscribes to team
 * updates and also renders the current team at once if one exists. Each render rebuilds the full
 * list: a title, an optional coach row, then one row per player. Each player row gets its
 * background from TeamMapper.getBoxBackground without zebra striping.
 */
package com.ixrora.ui.eventcard.team.card.player

import com.ixrora.app.R
import com.ixrora.domain.usecase.eventcard.team.model.Team
import com.ixrora.ui.base.mvp.BaseAbstractPresenter
import com.ixrora.ui.base.mvp.BaseView
import com.ixrora.ui.eventcard.team.TeamManager
import com.ixrora.ui.eventcard.team.card.mapper.TeamMapper
import com.ixrora.ui.eventcard.team.model.BoxType
import com.ixrora.ui.eventcard.team.model.PlayerItem
import com.ixrora.util.extensions.orEmpty
import javax.inject.Inject

class PlayerPresenter @Inject constructor(
    val teamManager: TeamManager,
    val teamMapper: TeamMapper
) : BaseAbstractPresenter<PlayerContract.View>(), PlayerContract.Presenter {

    override fun attachView(view: BaseView) {
        super.attachView(view)
        // The subscription goes into compositeDisposable, so it is released together with the
        // presenter's other disposables.
        compositeDisposable.add(teamManager.subscribe { renderTeam(it) })
        teamManager.currentTeam?.let { renderTeam(it) }
    }

    fun renderTeam(team: Team) {
        // Renders arriving while no view is attached are dropped.
        val playerView = view ?: return
        val coachName = team.coachName.orEmpty()
        val squad = team.squad
        val items = ArrayList<PlayerItem>()
        // A null or empty squad yields an empty list, so the fragment shows its empty state even
        // when a coach name exists.
        if (!squad.isNullOrEmpty()) {
            val resourceRepository = teamMapper.resourceRepository
            items.add(PlayerItem.Title(resourceRepository.getString(R.string.team_all_players_text)))
            // The coach row, when present, shifts the box layout of the rows below it
            val directorCount = if (coachName.isNotEmpty()) {
                items.add(PlayerItem.Director(coachName, resourceRepository.getString(R.string.team_coach_name_text)))
                1
            } else {
                0
            }
            squad.mapIndexed { index, player ->
                val size = squad.size
                // With a coach and 3 players, indexes 0, 1 and 2 give MEDIUM, MEDIUM and
                // BOTTOM_BORDER. Without a coach they give TOP_BORDER, MEDIUM and BOTTOM_BORDER.
                val type = when {
                    directorCount + index == 1 -> BoxType.MEDIUM
                    size == 1 -> BoxType.SINGLE
                    size == index + 1 -> BoxType.BOTTOM_BORDER
                    index == 0 -> BoxType.TOP_BORDER
                    else -> BoxType.MEDIUM
                }
                items.add(
                    PlayerItem.Player(
                        player.no,
                        player.fullName,
                        player.position,
                        TeamMapper.getBoxBackground(type, index, false)
                    )
                )
            }
        }
        // The list is sent even when empty so the view can switch to its empty state.
        playerView.showPlayers(items)
    }
}

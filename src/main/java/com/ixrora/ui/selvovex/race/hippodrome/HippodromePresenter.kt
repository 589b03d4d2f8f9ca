/*
 * Loads race-programme data in a chain of three requests and keeps the chosen hippodrome, bet type
 * and race in the shared programme state of the bet manager. setSelectedLegId fetches hippodromes,
 * and their callback picks one and calls loadRaceDetail. That fetches bet types, whose callback
 * picks a type and a race and calls updateSelection, which fetches and shows race details. The
 * item-building getters read the two lateinit responses, so they work only after the matching
 * callback has stored them. Every failure shows an empty-state text, and most failures also clear
 * the stored selection.
 */
package com.ixrora.ui.selvovex.race.hippodrome

import com.ixrora.app.R
import com.ixrora.dialogs.bottomsheet.selection.Item
import com.ixrora.domain.rxcallback.ApiCallback
import com.ixrora.domain.usecase.ApiError
import com.ixrora.domain.usecase.UseCaseListener
import com.ixrora.domain.usecase.selvovex.GetHippodromeBets
import com.ixrora.domain.usecase.selvovex.GetHippodromes
import com.ixrora.domain.usecase.selvovex.GetSelvoVexDetails
import com.ixrora.domain.usecase.selvovex.model.AvailableBetsResponse
import com.ixrora.domain.usecase.selvovex.model.HippodromeResponse
import com.ixrora.domain.usecase.selvovex.model.Leg
import com.ixrora.domain.usecase.selvovex.model.RaceDetailResponse
import com.ixrora.ui.base.mvp.BaseAbstractPresenter
import com.ixrora.ui.selvovex.betslip.BetSelvoVexManager
import com.ixrora.ui.selvovex.race.mapper.HippodromeRaceMapper
import com.ixrora.util.ResourceRepository
import javax.inject.Inject

class HippodromePresenter @Inject constructor(
    val getHippodromes: GetHippodromes,
    val getHippodromeBets: GetHippodromeBets,
    val getSelvoVexDetails: GetSelvoVexDetails,
    private val selvoVexManager: BetSelvoVexManager,
    private val resourceRepository: ResourceRepository,
    private val mapper: HippodromeRaceMapper
) : BaseAbstractPresenter<HippodromeContract.View>(), HippodromeContract.Presenter {

    /**
     * Accessing either lateinit field before its success callback has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var hippodromeResponse: HippodromeResponse
    lateinit var availableBetsResponse: AvailableBetsResponse

    override fun setSelectedLegId(legId: Long?) {
        // The flag defaults to false when no config is loaded, so the hippodrome request is then
        // made.
        val isMaintained = resourceRepository.configProvider.config?.tjkMaintenance ?: false

        if (isMaintained) {
            view?.setLoading(false)
            // In maintenance the chain stops here: loading is turned off and no request is sent.
            view?.showNotification(resourceRepository.getLocalizedString("description_tjk_races_empty_state_maintenance"))
        } else {
            getHippodromes.listener = useCaseListener
            getHippodromes.execute(HippodromesApiCallback(), GetHippodromes.Params(legId))
        }
    }

    /**
     * Returns the index of the last race flagged as selected, or 0 when none is flagged; for flags
     * [false, true, false, true] the result is 3.
     */
    override fun getHorseCount(legIndex: Int): Int {
        var horseCount = 0
        for ((index, obj) in availableBetsResponse.body.bets[legIndex].selectableRaces.withIndex()) {
            if (obj.isSelected) {
                horseCount = index
            }
        }
        return horseCount
    }

    override fun updateSelection(legId: Int, hippodromeId: Long, selectedRace: String) {
        getSelvoVexDetails.listener = useCaseListener

        getSelvoVexDetails.execute(
            SelvoVexDetailApiCallback(),
            GetSelvoVexDetails.Params(
                legId,
                hippodromeId,
                selectedRace
            )
        )
    }

    override fun getHorseItems(legIndex: Int): ArrayList<Item> {
        val items = arrayListOf<Item>()
        availableBetsResponse.body.bets[legIndex].selectableRaces.forEach {
            // The race value serves as both the item id and its label.
            items.add(Item(it.value, it.value))
        }
        return items
    }

    override fun getHippodromeItems(): ArrayList<Item> {
        val items = arrayListOf<Item>()
        hippodromeResponse.body.hippodromes.forEach {
            val text = it.name ?: ""

            val iconResId = if (it.isNight) {
                R.drawable.ic_hippodrome_night
            } else {
                R.drawable.ic_hippodrome_daytime
            }

            // The card id becomes the item id, a null name becomes an empty label, and the icon
            // follows the night flag.
            items.add(Item(it.cardId.toString(), text, iconResId = iconResId))
        }
        return items
    }

    /**
     * Only hippodrome, bet type, race and race index are cleared; sort order, filter, selected tab
     * and hippodrome name are kept.
     */
    private fun resetProgrammeState() {
        selvoVexManager.programmeState.hippodromeId = 0L
        selvoVexManager.programmeState.betTypeId = 0L
        selvoVexManager.programmeState.selectedRace = ""
        selvoVexManager.programmeState.raceIndex = 0
    }

    /**
     * Attached to each use case just before it runs, so the view's loading indicator follows every
     * request in the chain.
     */
    private val useCaseListener = object : UseCaseListener {
        override fun onStart() {
            view?.setLoading(true)
        }

        override fun onFinish() {
            view?.setLoading(false)
        }
    }

    override fun getLegItems(): ArrayList<Item> {
        // Items keep the order of the bets list, so an item's position matches the leg index used
        // elsewhere in this class.
        val items = arrayListOf<Item>()
        availableBetsResponse.body.bets.forEach {
            items.add(Item(it.id.toString(), it.description))
        }
        return items
    }

    override fun getOddsItems(legId: Int, leg: Leg): ArrayList<Any> {
        // Delegates sorting to the mapper's companion function and widens the result to a list of
        // Any.
        return ArrayList<Any>(HippodromeRaceMapper.buildSortedHorseItems(legId, leg))
    }

    override fun loadRaceDetail(hipodromeId: Long) {
        getHippodromeBets.listener = useCaseListener
        getHippodromeBets.execute(
            AvailableBetsApiCallback(),
            GetHippodromeBets.Params(hipodromeId)
        )
    }

    inner class HippodromesApiCallback : ApiCallback<HippodromeResponse> {

        override fun onSuccess(response: HippodromeResponse) {
            hippodromeResponse = response
            val hippodromes = hippodromeResponse.body.hippodromes

            if (hippodromes.isNullOrEmpty()) {
                view?.showNotification(resourceRepository.getLocalizedString("description_tjk_races_empty_state_no_hipodromme"))

            } else {
                val programmeState = selvoVexManager.programmeState

                // A stored id is kept only if it is non-zero and still appears in the new list;
                // otherwise the last hippodrome flagged selected wins. With stored id 7 and cards
                // 3, 5 (selected) and 9 (selected), the result is 9.
                if (programmeState.hippodromeId == 0L || hippodromes.none { it.cardId == programmeState.hippodromeId }) {
                    programmeState.hippodromeId = 0L
                    for (hippodrome in hippodromes) {
                        if (hippodrome.isSelected) {
                            programmeState.hippodromeId = hippodrome.cardId
                        }
                    }
                }

                if (programmeState.hippodromeId == 0L) {
                    // When no hippodrome is flagged, the first one is used.
                    programmeState.hippodromeId = hippodromes.first().cardId
                }

                val selectedId = programmeState.hippodromeId

                // The index cannot be -1 because the selected id was taken from this list.
                view?.showHippodromeInfo(hippodromes.indexOfFirst { it.cardId == selectedId }, hippodromes)
                loadRaceDetail(selectedId)
            }
        }

        override fun onError(apiError: ApiError) {
            view?.showNotification(resourceRepository.getLocalizedString("description_tjk_races_empty_state_no_hipodromme"))
            resetProgrammeState()
        }

    }

    inner class AvailableBetsApiCallback : ApiCallback<AvailableBetsResponse> {

        override fun onSuccess(response: AvailableBetsResponse) {
            availableBetsResponse = response
            val betTypes = availableBetsResponse.body.bets

            if (betTypes.isNullOrEmpty()) {
                view?.showTitle(resourceRepository.getLocalizedString("description_tjk_races_empty_state_no_bettype"))
                return
            }

            val programmeState = selvoVexManager.programmeState

            // An unset bet type defaults to the first type's id before the lookup below.
            if (programmeState.betTypeId == 0L) {
                programmeState.betTypeId = betTypes.first().id
            }

            var legIndex = -1
            var horseIndex = -1

            if (programmeState.betTypeId != 0L) {
                legIndex = betTypes.indexOfFirst { it.id == programmeState.betTypeId }

                // If the stored type is absent, the last type flagged selected is used, and
                // failing that index 0.
                if (legIndex == -1) {
                    betTypes.forEachIndexed { index, type ->
                        if (type.isSelected) {
                            programmeState.betTypeId = betTypes[index].id
                            legIndex = index
                        }
                    }

                    if (legIndex == -1) {
                        legIndex = 0
                        programmeState.betTypeId = betTypes[legIndex].id
                    }
                }
            } else {
                betTypes.forEach { type ->
                    if (type.isSelected) {
                        programmeState.betTypeId = type.id
                    }
                }
            }

            if (programmeState.selectedRace.isEmpty()) {
                // A missing race defaults to the first selectable race of the chosen leg.
                programmeState.selectedRace = betTypes[legIndex].selectableRaces.first().value
            }

            if (programmeState.selectedRace.isNotEmpty()) {
                val last = betTypes[legIndex].selectableRaces
                // Races follow the same order of fallbacks: the stored value, then the last race
                // flagged selected, then the first race.
                horseIndex = last.indexOfFirst { it.value == programmeState.selectedRace }

                if (horseIndex == -1) {
                    last.forEachIndexed { index, raceSelection ->
                        if (raceSelection.isSelected) {
                            programmeState.selectedRace = raceSelection.value
                            horseIndex = index
                        }
                    }

                    if (horseIndex == -1) {
                        programmeState.selectedRace = last[0].value
                        horseIndex = 0
                    }
                }
            } else {
                programmeState.selectedRace = betTypes[legIndex].selectableRaces.first().value
            }

            // The detail request is started before the view receives the leg and race indices.
            updateSelection(programmeState.betTypeId.toInt(), programmeState.hippodromeId, programmeState.selectedRace)

            view?.showLegOdds(legIndex, horseIndex, betTypes)
        }

        override fun onError(apiError: ApiError) {
            view?.showTitle(resourceRepository.getLocalizedString("description_tjk_races_empty_state_no_bettype"))
            resetProgrammeState()
        }
    }

    inner class SelvoVexDetailApiCallback : ApiCallback<RaceDetailResponse> {

        override fun onSuccess(response: RaceDetailResponse) {
            val responseBody = response.body

            // A missing body and an empty legs list both lead to the same no-races message.
            if (responseBody == null) {
                view?.showMessage(resourceRepository.getLocalizedString("description_tjk_races_empty_state_no_races"))
                return
            }

            if (responseBody.legs.isNullOrEmpty()) {
                view?.showMessage(resourceRepository.getLocalizedString("description_tjk_races_empty_state_no_races"))
            } else {
                view?.showRaces(response)
            }
        }

        override fun onError(apiError: ApiError) {
            view?.showMessage(resourceRepository.getLocalizedString("description_tjk_races_empty_state_no_races"))
            // The selection is reset only while a view is attached.
            view?.let {
                resetProgrammeState()
            }
        }
    }
}

/*
 * Drives the AGF screen through three chained loads: the hippodrome list, the AGF races of one
 * card, then the horse AGF results of one race. loadAgfData fetches hippodromes once and picks a
 * card for loadRaces; that callback stores the races and calls saveSelection with the first leg,
 * whose callback stores the results and shows them. All three use cases share one listener, so
 * every request toggles the view's loading indicator. The getters read the stored responses and
 * work only after the matching load has succeeded.
 */
package com.ixrora.ui.selvovex.predictionsagf.agf

import com.ixrora.dialogs.bottomsheet.selection.Item
import com.ixrora.domain.rxcallback.ApiCallback
import com.ixrora.domain.usecase.ApiError
import com.ixrora.domain.usecase.UseCaseListener
import com.ixrora.domain.usecase.selvovex.GetHippodromesForAgf
import com.ixrora.domain.usecase.selvovex.GetHorseAGFResult
import com.ixrora.domain.usecase.selvovex.GetSelvoVexAGF
import com.ixrora.domain.usecase.selvovex.SelvoVexDataStore
import com.ixrora.domain.usecase.selvovex.model.AgfRaceData
import com.ixrora.domain.usecase.selvovex.model.AgfRacesLegResponse
import com.ixrora.domain.usecase.selvovex.model.AgfRacesResponse
import com.ixrora.domain.usecase.selvovex.model.Hippodrome
import com.ixrora.domain.usecase.selvovex.model.HippodromeResponse
import com.ixrora.ui.base.mvp.BaseAbstractPresenter
import com.ixrora.ui.selvovex.betslip.BetSelvoVexManager
import com.ixrora.util.ResourceRepository
import com.ixrora.util.extensions.hasItems
import javax.inject.Inject

class SelvoVexAGFPresenter @Inject constructor(
    resourceRepository: ResourceRepository,
    private val getHippodromesForAgf: GetHippodromesForAgf,
    selvoVexManager: BetSelvoVexManager,
    private val getSelvoVexAGF: GetSelvoVexAGF,
    private val getHorseAGFResult: GetHorseAGFResult,
    selvoVexDataStore: SelvoVexDataStore
) : BaseAbstractPresenter<SelvoVexAGFContract.View>(), SelvoVexAGFContract.Presenter {

    /**
     * Shared by all three use cases; the elvis to Unit makes each override return Unit even when
     * no view is attached.
     */
    private val useCaseListener = object : UseCaseListener {
        override fun onStart() = getView()?.setLoading(true) ?: Unit

        override fun onFinish() = getView()?.setLoading(false) ?: Unit
    }

    /**
     * Nullable, and used as the once-only guard in loadAgfData; it is set even when the list comes
     * back empty, so after any successful response later loadAgfData calls fetch nothing.
     */
    private var hippodromeResponse: HippodromeResponse? = null
    /**
     * Both lateinit fields are set only by successful non-empty callbacks; reading them before
     * that throws UninitializedPropertyAccessException.
     */
    private lateinit var agfRacesResponse: AgfRacesResponse
    private lateinit var agfRacesLegResponse: AgfRacesLegResponse

    override fun loadRaces(cardId: Long) {
        getSelvoVexAGF.listener = useCaseListener
        // The card id is handed to the callback so that the follow-up saveSelection request
        // targets the same card.
        getSelvoVexAGF.execute(
            SelvoVexAgfApiCallback(cardId),
            GetSelvoVexAGF.Params(cardId)
        )
    }

    override fun loadAgfData(date: Long?, hippodromeId: Long?) {
        if (hippodromeResponse == null) {
            getHippodromesForAgf.listener = useCaseListener
            getHippodromesForAgf.execute(
                HippodromesApiCallback(hippodromeId),
                GetHippodromesForAgf.Params(date))
        }
    }

    /**
     * Maps each hippodrome to a selection Item keyed by its cardId text, with a null name shown as
     * an empty string; the !! throws if called before the hippodrome list has loaded.
     */
    override fun getRaceItems(): ArrayList<Any> {
        val raceItems: ArrayList<Any> = ArrayList()
        hippodromeResponse!!.body.hippodromes.forEach { raceItems.add(Item(it.cardId.toString(), it.name.orEmpty())) }
        return raceItems
    }

    override fun getRaceData(index: Int): AgfRaceData {
        return agfRacesResponse.body.agfLegs[index]
    }

    override fun saveSelection(cardId: Long, selectableRace: String) {
        getHorseAGFResult.listener = useCaseListener
        getHorseAGFResult.execute(
            AgfCallBack(),
            GetHorseAGFResult.Params(cardId, selectableRace)
        )
    }

    override fun getHippodrome(index: Int): Hippodrome {
        return hippodromeResponse!!.body.hippodromes[index]
    }

    private inner class SelvoVexAgfApiCallback(val hippodromeId: Long): ApiCallback<AgfRacesResponse> {
        override fun onSuccess(result: AgfRacesResponse) {
            val response = result
            // An empty leg list shows the empty state and leaves the previously stored races
            // untouched.
            if (response.body.agfLegs.isNullOrEmpty()) {
                getView()?.setEmptyState(true)
            } else {
                getView()?.setEmptyState(false)
                agfRacesResponse = response
                // Selects the first leg automatically, so a card with legs gets AGF results for
                // its opening race without user input.
                saveSelection(hippodromeId, response.body.agfLegs.first().value)
                getView()?.showRaces(agfRacesResponse)
            }
        }

        override fun onError(error: ApiError) {
            getView()?.setEmptyState(true)
        }
    }

    private inner class HippodromesApiCallback(val hippodromeId: Long?): ApiCallback<HippodromeResponse> {
        override fun onSuccess(result: HippodromeResponse) {
            val response = result
            hippodromeResponse = response
            if (response.body.hippodromes.isNullOrEmpty()) {
                getView()?.setEmptyState(true)
            } else {
                getView()?.setEmptyState(false)
                if (response.body.hippodromes.hasItems()) {
                    // Example with cardIds 10, 20, 30: a requested id of 20 selects 20 at index 1;
                    // a null id selects 10; an id of 40 matches nothing and ends up as 10 at index
                    // 0.
                    val selectedRaceId = hippodromeId ?: response.body.hippodromes.first().cardId
                    val selectedRace = response.body.hippodromes.filter { it.cardId == selectedRaceId }
                    // Fall back to the first hippodrome when the requested one is not in the list
                    val selectedRace2 =
                        if (selectedRace.isNullOrEmpty()) response.body.hippodromes.first().cardId else selectedRaceId
                    loadRaces(selectedRace2)

                    // The index is taken from the final id, which is always in the list, so it is
                    // never -1 here.
                    getView()?.showSelectedLeg(
                        response.body.hippodromes.indexOfFirst { it.cardId == selectedRace2 },
                        response.body.hippodromes)
                }
            }
        }

        override fun onError(error: ApiError) {
            getView()?.setEmptyState(true)
        }
    }

    private inner class AgfCallBack : ApiCallback<AgfRacesLegResponse> {
        override fun onSuccess(result: AgfRacesLegResponse) {
            val response = result
            if (response.body.agfLegs.isNullOrEmpty()) {
                getView()?.setEmptyState(true)
            } else {
                getView()?.setEmptyState(false)
                this@SelvoVexAGFPresenter.agfRacesLegResponse = response
                getView()?.showAgfLegs(agfRacesLegResponse)
            }
        }

        override fun onError(error: ApiError) {
            getView()?.setEmptyState(true)
        }
    }
}

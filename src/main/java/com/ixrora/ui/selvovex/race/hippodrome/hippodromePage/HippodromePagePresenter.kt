/*
 * Holds one race leg, turns it into horse list items for the page view, and patches it from live
 * AGF socket events. The show methods store the leg and push items to the view, while the get
 * methods return items built from the leg already stored. subscribeToAgf records the card, race
 * and leg, then forwards each payload as a Message to AgfHandler, which updates matching horses in
 * place and redraws the leg.
 */
package com.ixrora.ui.selvovex.race.hippodrome.hippodromePage

import android.os.Handler
import android.os.Message
import com.ixrora.domain.interactor.selvoVex.AgfChanges
import com.ixrora.domain.interactor.selvoVex.model.AgfSocketEvent
import com.ixrora.domain.interactor.selvoVex.model.EventChangeStatus
import com.ixrora.domain.usecase.selvovex.model.Leg
import com.ixrora.ui.base.mvp.BaseAbstractPresenter
import com.ixrora.ui.selvovex.race.hippodrome.adapter.HippodromeRaceItem
import com.ixrora.ui.selvovex.race.mapper.HippodromeRaceMapper
import com.ixrora.util.ResourceRepository
import java.lang.ref.WeakReference
import javax.inject.Inject

class HippodromePagePresenter @Inject constructor(
    resourceRepository: ResourceRepository,
    private val mapper: HippodromeRaceMapper,
    private val agfChanges: AgfChanges
) : BaseAbstractPresenter<HippodromePageContract.View>(),
    HippodromePageContract.Presenter {
    /**
     * A show method or subscribeToAgf must set this before a get method runs, or reading it
     * throws.
     */
    lateinit var leg: Leg
    /**
     * The no-argument Handler binds to the Looper of the constructing thread, so socket payloads
     * are applied there whatever thread emits them.
     */
    val agfHandler: AgfHandler = AgfHandler(WeakReference(this))
    private var cardId: Long = 0L
    /**
     * Null matches races by number alone; otherwise sixPickOrder must equal it too.
     */
    private var raceId: Int? = null

    class AgfHandler(val presenterRef : WeakReference<HippodromePagePresenter>) : Handler() {

        override fun handleMessage(msg: Message) {
            // The weak reference lets the presenter be collected, and any message arriving after
            // that is dropped.
            val presenter = presenterRef.get() ?: return
            val agfSocketEvent = msg.obj as? AgfSocketEvent ?: return
            // Only UPDATED cards whose cardId equals the subscribed one apply; a null list changes
            // nothing.
            agfSocketEvent.cardEventList?.forEach { cardEvent ->
                if (cardEvent.eventChangeStatusEnum == EventChangeStatus.UPDATED.name && cardEvent.cardId == presenter.cardId) {
                    if (cardEvent.eventChangeStatusEnum == EventChangeStatus.UPDATED.name) {
                        if (presenter.raceId != null) {
                            // Here a race must match both the leg number and sixPickOrder, and agf
                            // is copied as well.
                            cardEvent.eventRaceList?.forEach { race ->
                                if (race.raceNo == presenter.leg.legNo && presenter.raceId == race.sixPickOrder) {
                                    if (race.eventChangeStatusEnum == EventChangeStatus.UPDATED.name) {
                                        race.eventHorseList?.forEach { horse ->
                                            presenter.leg.horses.firstOrNull { it.horseNo == horse.horseNo }?.run {
                                                // A null field keeps the current value: agf null
                                                // with agfRank 3 leaves agf unchanged and sets
                                                // agfOrderNo to 3. Horses missing from the leg are
                                                // skipped.
                                                agf =
                                                    horse.agf ?: this.agf
                                                isRunning = horse.isRunning ?: this.isRunning
                                                agfOrderNo =
                                                    horse.agfRank ?: this.agfOrderNo
                                            }
                                        }
                                    }
                                    // Runs for every matching race, even one not marked UPDATED.
                                    presenter.view?.showLeg(presenter.leg)
                                }
                            }
                        }
                        if (presenter.raceId == null) {
                            // Without a raceId, races match on leg number only and agf is never
                            // copied.
                            cardEvent.eventRaceList?.forEach { race ->
                                if (race.raceNo == presenter.leg.legNo) {
                                    if (race.eventChangeStatusEnum == EventChangeStatus.UPDATED.name) {
                                        race.eventHorseList?.forEach { horse ->
                                            presenter.leg.horses.firstOrNull { it.horseNo == horse.horseNo }?.run {
                                                isRunning = horse.isRunning ?: this.isRunning
                                                agfOrderNo =
                                                    horse.agfRank ?: this.agfOrderNo
                                            }
                                        }
                                    }
                                    presenter.view?.showLeg(presenter.leg)
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    override fun getRaceItemsSorted(
        legIndex: Int,
        leg: Leg
    ): ArrayList<HippodromeRaceItem> {
        // Builds from the stored leg, not the leg argument, as getRaceItemsFiltered also does.
        val raceItems = ArrayList<HippodromeRaceItem>(HippodromeRaceMapper.buildSortedHorseItemsByHorseNo(
            legIndex,
            this.leg
        ))
        return raceItems
    }

    /**
     * Storing the leg first lets later get calls and AGF updates use it; with no view attached,
     * nothing is built.
     */
    override fun showRaceItemsSorted(legIndex: Int, leg: Leg) {
        this.leg = leg
        view?.let {
            val raceItems = ArrayList<HippodromeRaceItem>(HippodromeRaceMapper.buildSortedHorseItems(
                legIndex,
                this.leg
            ))
            it.showRaceItems(raceItems, this.leg)
        }
    }

    override fun showRaceItemsFiltered(legIndex: Int, leg: Leg) {
        this.leg = leg
        view?.let {
            val raceItems = ArrayList<HippodromeRaceItem>(HippodromeRaceMapper.buildSortedHorseItemsByHorseNo(
                legIndex,
                this.leg
            ))
            it.showRaceItems(raceItems, this.leg)
        }
    }

    override fun getRaceItemsFiltered(legIndex: Int, leg: Leg): ArrayList<HippodromeRaceItem> {
        val raceItems = ArrayList<HippodromeRaceItem>(HippodromeRaceMapper.buildSortedHorseItems(
            legIndex,
            this.leg
        ))
        return raceItems
    }

    /**
     * Each call adds another subscription, and all of them read the latest cardId, raceId and leg.
     */
    override fun subscribeToAgf(cardId: Long, raceId: Int?, leg: Leg) {
        this.cardId = cardId
        this.raceId = raceId
        this.leg = leg
        compositeDisposable.add(agfChanges.subscribe({ payload: AgfSocketEvent ->
            val msg = Message.obtain().apply {
                obj = payload
            }
            agfHandler.sendMessage(msg)
        }, { }))
    }

}

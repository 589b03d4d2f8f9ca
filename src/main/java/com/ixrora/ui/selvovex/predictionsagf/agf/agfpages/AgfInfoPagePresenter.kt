/*
 * Keeps AGF socket events in step with one page's leg. attachView subscribes to agfChanges.
 * AgfHandler reads each AgfSocketEvent from a message. It keeps only updated card events whose
 * card id matches, and then updates the horses of the stored AgfLeg in place. loadLegInfo must be
 * called first, because it sets the leg, card id and six-pick order that the handler filters on.
 * The handler reaches the presenter's fields through a weak reference, and the view is redrawn
 * only when the second, six-pick pass finds a match.
 */
package com.ixrora.ui.selvovex.predictionsagf.agf.agfpages

import android.os.Handler
import android.os.Message
import com.ixrora.data.remote.api.ErrorConsumer
import com.ixrora.domain.interactor.selvoVex.AgfChanges
import com.ixrora.domain.interactor.selvoVex.model.AgfSocketEvent
import com.ixrora.domain.interactor.selvoVex.model.CardEvent
import com.ixrora.domain.interactor.selvoVex.model.EventChangeStatus
import com.ixrora.domain.interactor.selvoVex.model.EventHorse
import com.ixrora.domain.interactor.selvoVex.model.EventRace
import com.ixrora.domain.usecase.selvovex.model.AgfLeg
import com.ixrora.lifecycle.DispatchConsumer
import com.ixrora.ui.base.mvp.BaseAbstractPresenter
import com.ixrora.ui.base.mvp.BaseView
import com.ixrora.util.ResourceRepository
import java.lang.ref.WeakReference
import javax.inject.Inject

class AgfInfoPagePresenter @Inject constructor(
        resourceRepository: ResourceRepository,
        private val agfChanges: AgfChanges,
) : BaseAbstractPresenter<AgfInfoPageContract.View>(), AgfInfoPageContract.Presenter {

    /**
     * The handler is built in init with a WeakReference, so the handler itself does not keep the
     * presenter reachable.
     */
    val handler: AgfHandler
    private var agfLeg: AgfLeg? = null
    private var cardId: Long = 0
    /**
     * Holds the six-pick order that the fragment passes in. While it is null, the AGF value pass
     * below is skipped entirely.
     */
    private var raceNumber: Int? = null

    /** Applies AGF socket updates for the current card and leg, then refreshes the view. */
    class AgfHandler(private val presenterRef: WeakReference<AgfInfoPagePresenter>) : Handler() {
        /**
         * A message whose obj is not an AgfSocketEvent is ignored. The event list is walked twice:
         * first for running state, then for AGF values.
         */
        override fun handleMessage(msg: Message) {
            // If the presenter has already been collected, the message is dropped.
            presenterRef.get()?.let { presenter: AgfInfoPagePresenter ->
                (msg.obj as? AgfSocketEvent)?.cardEventList?.forEach { cardEvent: CardEvent ->
                    if (cardEvent.eventChangeStatusEnum?.equals(EventChangeStatus.UPDATED.name) == true
                            && cardEvent.cardId == presenter.cardId
                            && cardEvent.eventChangeStatusEnum.equals(EventChangeStatus.UPDATED.name)
                    ) {
                        // Running state of the horses in this leg
                        cardEvent.eventRaceList?.forEach { eventRace: EventRace ->
                            if (eventRace.raceNo == presenter.agfLeg?.raceNumber
                                    && eventRace.eventChangeStatusEnum.equals(EventChangeStatus.UPDATED.name)
                            ) {
                                // Horses are matched by horseNo. An event horse with no match in
                                // the leg is skipped, and a null isRunning keeps the old value.
                                eventRace.eventHorseList?.forEach { eventHorse: EventHorse ->
                                    val agfHorse = presenter.agfLeg!!.agfHorses.firstOrNull {
                                        eventHorse.horseNo == it.horseNo
                                    } ?: return@forEach
                                    agfHorse.isRunning = eventHorse.isRunning ?: agfHorse.isRunning
                                }
                            }
                        }
                        // AGF values and order, only for the matching six-pick race
                        presenter.raceNumber?.let {
                            // A race matches only if its raceNo equals the leg's race number and
                            // its sixPickOrder equals the stored value. For example, stored 3 and
                            // an event race with sixPickOrder 3 and the same raceNo match.
                            cardEvent.eventRaceList?.forEach { eventRace: EventRace ->
                                if (eventRace.raceNo == presenter.agfLeg?.raceNumber &&
                                        it == eventRace.sixPickOrder
                                ) {
                                    // The status check covers only the value copy. showLeg below
                                    // runs for every matching race, and it also shows the
                                    // running-state changes from the first pass.
                                    if (eventRace.eventChangeStatusEnum.equals(EventChangeStatus.UPDATED.name)) {
                                        eventRace.eventHorseList?.forEach { eventHorse: EventHorse ->
                                            val calculatedAgf = eventHorse.agf
                                            val agfHorse = presenter.agfLeg!!.agfHorses.firstOrNull {
                                                eventHorse.horseNo == it.horseNo
                                            } ?: return@forEach
                                            // A null AGF value or rank in the event keeps the
                                            // horse's previous value.
                                            agfHorse.agf = calculatedAgf ?: agfHorse.agf
                                            agfHorse.order = eventHorse.agfRank ?: agfHorse.order
                                        }
                                    }
                                    // If no view is attached, the redraw is skipped.
                                    presenter.view?.showLeg(presenter.agfLeg!!)
                                }
                            }
                        }
                    }
                }
            }
        }

    }

    override fun attachView(view: BaseView) {
        super.attachView(view)

        // The subscription is held in compositeDisposable alongside the presenter's other
        // subscriptions.
        compositeDisposable.add(
                agfChanges.subscribe(DispatchConsumer(this, 26), ErrorConsumer(26))
        )
    }

    init {
        handler = AgfHandler(WeakReference(this))
    }

    /**
     * Replaces all three filter fields at once. legNumbers is the leg object itself, and it is
     * later changed in place.
     */
    override fun loadLegInfo(legNumbers: AgfLeg, cardId: Long, raceNumber: Int?) {
        this.agfLeg = legNumbers
        this.cardId = cardId
        this.raceNumber = raceNumber
    }
}

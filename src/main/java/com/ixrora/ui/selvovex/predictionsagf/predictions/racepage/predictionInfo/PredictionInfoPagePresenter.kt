/*
 * Holds the prediction leg and race id given to loadPredictions and applies live change events to
 * that leg in place before asking the view to redraw it. loadPredictions stores both and
 * subscribes to agfChanges, keeping the subscription in compositeDisposable. AgfHandler reads
 * AgfSocketEvent messages and narrows them to updated cards whose id equals raceId and updated
 * races whose number equals the leg's race number. It then copies non-null running and winner
 * values into the leg's winnerData, pairData, orderPair and doubleOrder entries. loadPredictions
 * has to run before any message is handled, since predictionLeg is lateinit and is read there.
 */
package com.ixrora.ui.selvovex.predictionsagf.predictions.racepage.predictionInfo

import android.os.Handler
import android.os.Message
import com.ixrora.data.remote.api.ErrorConsumer
import com.ixrora.domain.interactor.selvoVex.AgfChanges
import com.ixrora.domain.interactor.selvoVex.model.AgfSocketEvent
import com.ixrora.domain.interactor.selvoVex.model.EventChangeStatus
import com.ixrora.domain.usecase.selvovex.model.PredictionLeg
import com.ixrora.lifecycle.DispatchConsumer
import com.ixrora.ui.base.mvp.BaseAbstractPresenter
import com.ixrora.util.ResourceRepository
import java.lang.ref.WeakReference
import javax.inject.Inject

class PredictionInfoPagePresenter @Inject constructor(resourceRepository: ResourceRepository, val agfChanges: AgfChanges) : BaseAbstractPresenter<PredictionInfoPageContract.View>(), PredictionInfoPageContract.Presenter {

    lateinit var predictionLeg: PredictionLeg;
    var raceId: Long = 0
    /**
     * Created with the presenter and, through the no-argument Handler constructor, tied to the
     * looper of the thread that builds it. The weak reference lets the presenter be collected
     * while messages are pending.
     */
    val agfHandler: AgfHandler = AgfHandler(WeakReference(this))


    override fun loadPredictions(predictionLeg: PredictionLeg, raceId: Long) {
        this.predictionLeg = predictionLeg
        this.raceId = raceId;
        // Both consumers are tagged 27, and each call adds one more subscription.
        compositeDisposable.add(agfChanges.subscribe(DispatchConsumer(this, 27), ErrorConsumer(27)))
    }

    class AgfHandler(val mActivity: WeakReference<PredictionInfoPagePresenter>) : Handler() {

        override fun handleMessage(msg: Message) {
            // A message that arrives after the presenter is collected is dropped.
            val presenter = mActivity.get()
            presenter?.let {
                // Any obj that is not an AgfSocketEvent, including null, is ignored.
                val agfList = msg.obj as? AgfSocketEvent
                agfList?.let {
                    val cardEventList = agfList.cardEventList
                    cardEventList?.let {
                        cardEventList.forEach cardLoop@{ cardEvent ->
                            if (cardEvent.eventChangeStatusEnum == EventChangeStatus.UPDATED.name) {
                                // raceId holds the card id given by the fragment, so only events
                                // for this card continue.
                                if (cardEvent.cardId == presenter.raceId) {
                                    cardEvent.eventRaceList?.let {
                                        for (eventRace in cardEvent.eventRaceList!!) {
                                            if (eventRace.eventChangeStatusEnum == EventChangeStatus.UPDATED.name) {
                                                // Only the race matching this leg's number is
                                                // applied, and other races in the card are skipped.
                                                if (eventRace.raceNo == presenter.predictionLeg.raceNo) {
                                                    eventRace.eventHorseList?.let {
                                                        for (eventHorse in eventRace.eventHorseList!!) {
                                                            // A horse without a number is skipped
                                                            val horseNo = eventHorse.horseNo ?: continue
                                                            // winnerData horse numbers are strings parsed to
                                                            // Long, so "07" matches event horse 7 and a
                                                            // non-numeric entry never matches.
                                                            val rd = presenter.predictionLeg.winnerData.find { p -> p.horseNo?.toLongOrNull() == horseNo.toLong() }
                                                            if (rd != null) {
                                                                // A null running flag in the event keeps the stored
                                                                // value.
                                                                rd.isRunning = eventHorse.isRunning ?: rd.isRunning;


                                                            }
                                                        }
                                                    }
                                                    eventRace.winners?.let {
                                                        for (winner in eventRace.winners!!) {
                                                            presenter.predictionLeg.winnerData.forEach {p->
                                                                if(winner.horses==p.h){
                                                                    // Every entry whose h equals the event's horses is
                                                                    // updated, not only the first, and null winner or
                                                                    // running values leave the old ones.
                                                                    p.winner=winner.winner?:p.winner
                                                                    p.isRunning=winner.isRunning?:p.isRunning
                                                                }
                                                            }

                                                        }
                                                    }

                                                    // Pairs, ordered pairs and doubles follow the same
                                                    // rule, each against its own list and only for the
                                                    // winner value.
                                                    eventRace.pairs?.let {
                                                        for (pair in eventRace.pairs!!) {
                                                            presenter.predictionLeg.pairData.forEach {p->
                                                                if(pair.horses==p.h){
                                                                    p.winner=pair.winner?:p.winner

                                                                }
                                                            }

                                                        }
                                                    }

                                                    eventRace.orderedPairs?.let {
                                                        for (ord in eventRace.orderedPairs!!) {
                                                            presenter.predictionLeg.orderPair.forEach {p->
                                                                if(ord.horses==p.h){
                                                                    p.winner=ord.winner?:p.winner

                                                                }
                                                            }

                                                        }
                                                    }

                                                    eventRace.doubles?.let {
                                                        for (d in eventRace.doubles!!) {


                                                            presenter.predictionLeg.doubleOrder.forEach {p->
                                                                if(d.horses==p.h){
                                                                    p.winner=d.winner?:p.winner

                                                                }
                                                            }

                                                        }
                                                    }


                                                }
                                            }
                                        }
                                    }

                                    // Sent once per matching updated card after its races are
                                    // applied, even when no race matched or the race list is null.
                                    presenter.view?.showPredictionLeg(presenter.predictionLeg)
                                }
                            }
                        }
                    }

                }

            }

        }
    }
}

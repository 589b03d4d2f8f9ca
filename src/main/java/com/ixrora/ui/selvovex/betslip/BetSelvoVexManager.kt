/*
 * Keeps a single betslip coupon per application scope, applies every change to it and emits it
 * through publisherBetCouponItem after each change. A coupon is rebuilt by loadCoupon,
 * loadPlayableBet or loadRaceSelection, then filled through toggleHorseSelection, which also calls
 * selectedChangedListeners. Verification results come back through onVerifySuccess or
 * onVerifyError, and couponInfoLoaded requests a new verification through publisherVerifyCoupon.
 * AGF socket events are posted to HorseHandler, which sets running flags on the selected horses on
 * its looper and then emits on both the coupon subject and agfUpdatePublisher.
 */
package com.ixrora.ui.selvovex.betslip

import android.os.Handler
import android.os.Message
import com.ixrora.data.repository.selvovex.remote.model.NotRunnerErrorModel
import com.ixrora.data.serialization.GsonProvider
import com.ixrora.domain.interactor.selvoVex.AgfChanges
import com.ixrora.domain.interactor.selvoVex.model.AgfSocketEvent
import com.ixrora.domain.interactor.selvoVex.model.EventChangeStatus
import com.ixrora.domain.usecase.ApiError
import com.ixrora.domain.usecase.selvovex.model.BetType
import com.ixrora.domain.usecase.selvovex.model.Coupon
import com.ixrora.domain.usecase.selvovex.model.CouponStatus
import com.ixrora.domain.usecase.selvovex.model.Hippodrome
import com.ixrora.domain.usecase.selvovex.model.PlayCouponRequest
import com.ixrora.domain.usecase.selvovex.model.PlayableBetModel
import com.ixrora.domain.usecase.selvovex.model.SelectableRace
import com.ixrora.injection.scopes.PerApplication
import com.ixrora.ui.selvovex.HorseBet
import com.ixrora.ui.selvovex.SelvoVexBetCouponItem
import com.ixrora.ui.selvovex.RaceBet
import com.ixrora.ui.selvovex.RaceItem
import com.ixrora.ui.selvovex.race.hippodrome.SelvoVexProgrammeState
import com.ixrora.util.CrashlyticsUtil
import com.ixrora.util.extensions.orEmpty
import com.ixrora.util.extensions.orFalse
import com.google.gson.reflect.TypeToken
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import java.lang.ref.WeakReference
import javax.inject.Inject

@PerApplication
class BetSelvoVexManager @Inject constructor(
    val gsonProvider: GsonProvider,
    agfChanges: AgfChanges) {
    /**
     * Each load method replaces this with a new instance, so a reference taken before a load no
     * longer sees changes; the new instance is emitted instead.
     */
    var couponItem: SelvoVexBetCouponItem =
        SelvoVexBetCouponItem()
    /**
     * Updated by loadCoupon and loadPlayableBet; loadRaceSelection leaves it as it was.
     */
    val programmeState =
        SelvoVexProgrammeState()
    /**
     * A BehaviorSubject replays the latest coupon to new subscribers, so a late subscriber still
     * gets the current state; init seeds it with the first coupon.
     */
    val publisherBetCouponItem = BehaviorSubject.create<SelvoVexBetCouponItem>()

    /**
     * Listeners are called synchronously inside toggleHorseSelection, after the race's horse map
     * has already changed.
     */
    val selectedChangedListeners = hashSetOf<BetSelvoVexSelectedChangedListener>()

    /**
     * Emits true only after a socket event carried a running flag for a race in the coupon.
     */
    val agfUpdatePublisher = PublishSubject.create<Boolean>()
    /** Tells the betslip that the coupon changed and its cost is to be verified again. */
    val publisherVerifyCoupon = PublishSubject.create<Boolean>()
    /**
     * Assigned in init before the socket subscription that posts messages to it.
     */
    val handler: HorseHandler

    /**
     * Holds the manager weakly, so queued messages do not keep it alive; once the manager is
     * collected, messages are dropped.
     */
    class HorseHandler constructor(val managerRef: WeakReference<BetSelvoVexManager>) :
        Handler() {
        /**
         * Walks each UPDATED card event for the coupon's card, then each race and horse in it, and
         * copies a non-null isRunning onto the selected horse with the same number in the coupon
         * race with the same number. Example: an event saying horse 5 of race 3 is not running
         * sets isRunning false only if horse 5 is selected in race 3.
         */
        override fun handleMessage(msg: Message) {
            managerRef.get()?.let { manager ->
                var hasChanged = false
                val agfSocketEvent = msg.obj as? AgfSocketEvent
                agfSocketEvent?.cardEventList?.forEach { cardEvent ->
                    if (cardEvent.eventChangeStatusEnum == EventChangeStatus.UPDATED.name && cardEvent.cardId == manager.couponItem.cardId && cardEvent.eventChangeStatusEnum == EventChangeStatus.UPDATED.name) {
                        cardEvent.eventRaceList?.forEach { eventRace ->
                            eventRace.eventHorseList?.forEach { eventHorseBet ->
                                manager.couponItem.races.values.forEach { raceItem ->
                                    if (raceItem.raceBet.raceNo == eventRace.raceNo) {
                                        val isRunning = eventHorseBet.isRunning
                                        if (isRunning != null) {
                                            val selectedHorse =
                                                raceItem.horses[eventHorseBet.horseNo]
                                            selectedHorse?.isRunning = isRunning
                                            // Set for any non-null flag on a matching race, even
                                            // when that horse is not selected, so an emission can
                                            // happen with no horse changed.
                                            hasChanged = true
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                if (hasChanged) {
                    manager.publisherBetCouponItem.onNext(manager.couponItem)
                    manager.agfUpdatePublisher.onNext(true)
                }
            }
        }

    }

    /**
     * A Handler built with no arguments binds to the looper of the constructing thread, so socket
     * events are applied to the coupon on that thread. Errors from agfChanges reach an empty
     * callback and are dropped.
     */
    init {
        handler = HorseHandler(WeakReference(this))
        // Seeds the subject so the first subscriber gets a coupon at once.
        publisherBetCouponItem.onNext(couponItem)
        // AGF socket events are passed to the handler, which applies them to the coupon
        agfChanges.subscribe({ handler.obtainMessage(0, it).sendToTarget() }, { })
    }

    /**
     * The consumer first gets the current coupon replayed, then every later emission; the caller
     * owns the returned Disposable and must dispose it to stop receiving.
     */
    fun subscribeCouponItem(consumer: Consumer<in SelvoVexBetCouponItem>) =
        publisherBetCouponItem.subscribeOn(AndroidSchedulers.mainThread())
            .subscribe(consumer, CrashlyticsUtil.defaultAction)

    /**
     * Reads the live couponItem, so it reflects the last load and the current selections; a null
     * selectedRace becomes an empty value through orEmpty.
     */
    fun buildPlayCouponRequest() = PlayCouponRequest(
        betTypeId = couponItem.betTypeId,
        cardId = couponItem.cardId,
        complete = couponItem.isAllCombination,
        legs = couponItem.horseIdsByRace,
        raceNumber = couponItem.firstRaceNumber,
        stake = couponItem.stake,
        couponCount = couponItem.couponCount,
        selectable = couponItem.selectedRace.orEmpty()
    )

    /**
     * Keeps the same instance along with its card, bet type, stake and couponCount; only
     * selections and verification results are reset, and columnCount goes back to 1, not 0.
     */
    fun clearCoupon() {
        couponItem.races.clear()
        couponItem.couponAmount = 0.0
        couponItem.columnCount = 1
        couponItem.playable = false
        publisherBetCouponItem.onNext(couponItem)
    }

    /**
     * A null argument leaves the existing value. The coupon is emitted first and a verification is
     * requested afterwards, so the cost is recomputed for the new stake or count.
     */
    fun couponInfoLoaded(stake: Int?, couponCount: Int?) {
        stake?.let { couponItem.stake = it }
        couponCount?.let { couponItem.couponCount = it }
        publisherBetCouponItem.onNext(couponItem)
        publisherVerifyCoupon.onNext(true)
    }

    /**
     * Only sets whether the full combination is played and emits; no verification is requested
     * here.
     */
    fun autoPlay(isAutoPlay: Boolean) {
        couponItem.isAllCombination = isAutoPlay
        publisherBetCouponItem.onNext(couponItem)
    }

    /**
     * A successful verification alone does not make the coupon playable; it must also pass
     * isCouponComplete.
     */
    fun onVerifySuccess(couponAmount: Double, columnCount: Int) {
        couponItem.couponAmount = couponAmount
        couponItem.columnCount = columnCount
        couponItem.playable = isCouponComplete()
        publisherBetCouponItem.onNext(couponItem)
    }

    /**
     * Looks the horse up among the race's selected horses, so this can only deselect; an unknown
     * race or horse does nothing.
     */
    fun selectHorse(raceNo: Int, horseNo: Int) {
        val raceItem = couponItem.races[raceNo] ?: return
        val horseBet = raceItem.horses[horseNo] ?: return
        toggleHorseSelection(raceNo, raceItem.raceBet, horseBet)
    }

    /**
     * races only holds races with at least one selected horse, because toggleHorseSelection drops
     * a race when its last horse is removed.
     */
    fun isCouponEmpty(): Boolean {
        return couponItem.races.isNullOrEmpty()
    }

    /**
     * Complete when the number of races with selections equals raceSize and each of them has at
     * least minHorseCount horses. Example: raceSize 3, minHorseCount 2 and races with 2, 3 and 1
     * horses gives false. A null raceSize always gives false.
     */
    fun isCouponComplete(): Boolean {
        val fixedRaceCount = couponItem.raceSize
        val selectedRaceCount = couponItem.races.size
        if (fixedRaceCount == null || fixedRaceCount != selectedRaceCount) return false

        couponItem.races.values.forEach { raceItem ->
            if (raceItem.horses.size < couponItem.minHorseCount) {
                return false
            }
        }

        return true
    }

    /**
     * selectedCount is the race's horse count after the removal.
     */
    private fun notifyHorseDeselected(raceNo: Int, raceBet: RaceBet, horseBet: HorseBet, selectedCount: Int) {
        selectedChangedListeners.forEach {
            it.onHorseDeselected(raceNo, raceBet, horseBet, selectedCount)
        }
    }

    /**
     * Builds a fresh coupon from an existing one, with no selections. couponCount falls back to 1,
     * the full combination is offered when either complete or showCombinations is true, and only a
     * SAVED coupon is cancellable. programmeState is pointed at the same card, bet type and race.
     */
    fun loadCoupon(coupon: Coupon) {
        couponItem =
            SelvoVexBetCouponItem()
        couponItem.hippodromeName = coupon.hippodromeDisplayName
        couponItem.raceDate = coupon.firstRaceStartDate
        couponItem.cardId = coupon.cardId
        couponItem.betTypeId = coupon.betTypeId
        couponItem.selectedRace = coupon.selectableRace
        couponItem.isCompleteAvailable =
            (coupon.complete == true || coupon.showCombinations.orFalse())
        couponItem.isAllCombination = (coupon.complete == true)
        couponItem.betTypeShortName = coupon.abbreviatedName
        couponItem.raceSize = coupon.legSize
        couponItem.betTypeName = coupon.betTypeName
        couponItem.couponCount = (coupon.couponCount ?: 1)
        couponItem.minHorseCount = coupon.minSelectedHorseCount
        couponItem.stake = coupon.stake

        programmeState.hippodromeId = coupon.cardId
        programmeState.betTypeId = coupon.betTypeId
        programmeState.selectedRace = coupon.selectableRace

        couponItem.isSelectable = true
        couponItem.isCancellable = (coupon.status == CouponStatus.SAVED)
        couponItem.note = "Tekrar Oyna"

        publisherBetCouponItem.onNext(couponItem)
    }

    /**
     * Works like loadCoupon, but bet type, leg size, minimum horses and selectable race come from
     * playableBetModel; stake and couponCount keep the new item's defaults.
     */
    fun loadPlayableBet(coupon: Coupon, playableBetModel: PlayableBetModel) {
        couponItem =
            SelvoVexBetCouponItem()
        couponItem.hippodromeName = coupon.hippodromeDisplayName
        couponItem.raceDate = coupon.firstRaceStartDate
        couponItem.cardId = coupon.cardId
        couponItem.betTypeId = playableBetModel.betTypeId.toLong()
        couponItem.selectedRace = playableBetModel.selectableRace
        couponItem.minHorseCount = playableBetModel.minSelectedHorseCount
        couponItem.isCompleteAvailable =
            (coupon.complete == true || coupon.showCombinations.orFalse())
        couponItem.isAllCombination = (coupon.complete == true)
        couponItem.raceSize = playableBetModel.legSize
        couponItem.betTypeName = playableBetModel.betTypeName
        couponItem.betTypeShortName = playableBetModel.abbreviatedName

        programmeState.hippodromeId = coupon.cardId
        programmeState.betTypeId = playableBetModel.betTypeId.toLong()
        programmeState.selectedRace = playableBetModel.selectableRace

        couponItem.isCancellable = (coupon.status == CouponStatus.SAVED)
        couponItem.isSelectable = true
        couponItem.note = playableBetModel.betTypeName

        publisherBetCouponItem.onNext(couponItem)
    }

    /**
     * Starts a new coupon from a chosen hippodrome and bet type. It is neither selectable nor
     * cancellable, and programmeState is left unchanged.
     */
    fun loadRaceSelection(hippodrome: Hippodrome, betType: BetType, selectableRace: SelectableRace) {
        couponItem =
            SelvoVexBetCouponItem()
        couponItem.hippodromeName = hippodrome.name
        couponItem.raceDate = hippodrome.raceDate
        couponItem.cardId = hippodrome.cardId
        couponItem.betTypeId = betType.id
        couponItem.selectedRace = selectableRace.value
        couponItem.betTypeShortName = betType.descriptionAbbr
        couponItem.isCompleteAvailable = betType.isCompleteAvailable
        couponItem.raceSize = betType.legSize
        couponItem.minHorseCount = betType.minSelectedHorseCount
        couponItem.betTypeName = betType.description

        couponItem.isSelectable = false
        couponItem.isCancellable = false
        couponItem.note = ""

        publisherBetCouponItem.onNext(couponItem)
    }

    /**
     * Parses extras as JSON into an untyped map to update columnCount and couponAmount, then sets
     * every listed horse as not running in the selected races. The coupon is emitted even when
     * extras is null.
     */
    fun onVerifyError(error: ApiError, resetPlayable: Boolean) {
        error.extras?.let {
            val type = object : TypeToken<HashMap<String, Any>>() {}.type
            // column may be read as Int or as Double; a Double such as 12.0 becomes 12. cost sets
            // couponAmount.
            val result: HashMap<String, Any> =
                gsonProvider.gson.fromJson(it.toString(), type)
            (result["column"] as? Int)?.let { column ->
                couponItem.columnCount = column
            }
            (result["column"] as? Double)?.let { column ->
                couponItem.columnCount = column.toInt()
            }
            (result["cost"] as? Double)?.let { column ->
                couponItem.couponAmount = column
            }

            val notRunnersType = object : TypeToken<List<NotRunnerErrorModel>>() {}.type
            // The map holds notRunners as plain parsed structures, so they are written back to
            // JSON and read again as a typed list; a missing key gives an empty list.
            val notRunners: List<NotRunnerErrorModel>? = result["notRunners"]?.let { notRunnersJson ->
                gsonProvider.gson.fromJson(gsonProvider.gson.toJson(notRunnersJson), notRunnersType)
            }
            (notRunners ?: emptyList<NotRunnerErrorModel>()).forEach {
                if (it is NotRunnerErrorModel) {
                    couponItem.races.values.forEach { raceItem ->
                        if (raceItem.raceBet.raceNo == it.raceNumber) {
                            it.horseNumbers.forEach { horseNo ->
                                raceItem.horses.values.first { it.horseNo == horseNo.toInt() }.apply {
                                    isRunning = false
                                }
                            }
                        }
                    }
                }
            }

        }
        // The caller decides whether a failed verification also blocks play.
        if (resetPlayable) {
            couponItem.playable = false
        }
        publisherBetCouponItem.onNext(couponItem)
    }

    /**
     * Removes the horse if it is already selected in the race, otherwise adds it, creating the
     * race entry when absent, and then recomputes playable and emits. Listener counts are taken
     * after the change: a race with 2 horses reports 3 on a select and 1 on a deselect.
     */
    fun toggleHorseSelection(raceNo: Int, raceBet: RaceBet, horseBet: HorseBet) {
        val selectedRace = couponItem.races[raceNo]
        val selectedHorse = horseBet.horseNo
        val selectedHorses: HashMap<Int, HorseBet>?
        if (selectedRace != null) {
            selectedHorses = selectedRace.horses
            if (selectedHorses[selectedHorse] != null) {
                selectedHorses.remove(selectedHorse)
                notifyHorseDeselected(raceNo, selectedRace.raceBet, horseBet, selectedRace.horses.size)
                if (selectedHorses.isEmpty()) {
                    // Keeps empty races out of races, which isCouponEmpty and the race count in
                    // isCouponComplete depend on.
                    couponItem.races.remove(raceNo)
                }
            } else {
                selectedHorses[selectedHorse] = horseBet
                selectedChangedListeners.forEach {
                    it.onHorseSelected(raceNo, raceBet, horseBet, selectedRace.horses.size)
                }
            }
        } else {
            val newRaceItem = RaceItem(raceBet)
            selectedHorses = newRaceItem.horses
            selectedHorses[selectedHorse] = horseBet
            couponItem.races[raceNo] = newRaceItem
            val selectedHorseCount = newRaceItem.horses.size
            selectedChangedListeners.forEach {
                it.onHorseSelected(raceNo, raceBet, horseBet, selectedHorseCount)
            }
        }

        couponItem.playable = isCouponComplete()
        publisherBetCouponItem.onNext(couponItem)
    }
}

/*
 * Fills the betslip manager with horse selections taken from a saved coupon, a playable bet model
 * or a race card. Each entry point loads its source into BetSelvoVexManager, then calls
 * toggleHorseSelection once per horse. Each call passes a RaceBet whose title has "%@" replaced by
 * the one-based leg position. When the manager already holds selections, the same load-and-toggle
 * work is moved into the confirm action of the not-empty dialog, and the cancel action does
 * nothing. The companion object builds the RaceBet and HorseBet values and a day label for a race
 * date.
 */
package com.ixrora.ui.selvovex.betslip

import com.ixrora.domain.usecase.selvovex.model.BetType
import com.ixrora.domain.usecase.selvovex.model.Coupon
import com.ixrora.domain.usecase.selvovex.model.CouponLeg
import com.ixrora.domain.usecase.selvovex.model.Hippodrome
import com.ixrora.domain.usecase.selvovex.model.Horse
import com.ixrora.domain.usecase.selvovex.model.HorseDetail
import com.ixrora.domain.usecase.selvovex.model.Leg
import com.ixrora.domain.usecase.selvovex.model.PlayableBetModel
import com.ixrora.domain.usecase.selvovex.model.SelectableRace
import com.ixrora.ui.selvovex.HorseBet
import com.ixrora.ui.selvovex.SelvoVexDialogFactory
import com.ixrora.ui.selvovex.SelvoVexPageCallback
import com.ixrora.ui.selvovex.RaceBet
import com.ixrora.util.extensions.GenericExtensions
import com.ixrora.util.extensions.booleanOrFalse
import com.ixrora.util.extensions.empty
import com.ixrora.util.extensions.isToday
import com.ixrora.util.extensions.isTomorrow
import java.text.SimpleDateFormat
import javax.inject.Inject

class SelvoVexCouponPlayHelper @Inject constructor(
    selvoVexPageCallback: SelvoVexPageCallback,
    betSelvoVexManager: BetSelvoVexManager,
    selvoVexDialogFactory: SelvoVexDialogFactory
) {

    val pageCallback: SelvoVexPageCallback = selvoVexPageCallback

    val betManager: BetSelvoVexManager = betSelvoVexManager

    val dialogFactory: SelvoVexDialogFactory = selvoVexDialogFactory

    /**
     * Only legs whose race number text appears in selectableRace are used, by a case-sensitive
     * substring check. The index counts only the legs that pass the filter: with legs for races 3,
     * 4 and 5 and a bet covering 4 and 5, race 4 gets index 0 and its title gets "1".
     */
    fun playBetTypeCoupon(coupon: Coupon, playableBetModel: PlayableBetModel) {
        if (betManager.isCouponEmpty()) {
            betManager.loadPlayableBet(coupon, playableBetModel)
            // Only the legs whose race number belongs to the playable bet are selected
            coupon.couponLegs
                .filter { leg -> playableBetModel.selectableRace.contains(leg.raceNo.toString(), false) }
                .forEachIndexed { index, leg ->
                    for (horse in leg.horses) {
                        // Called once for every horse in the leg. Every horse of a leg shares that
                        // leg's index and RaceBet title.
                        betManager.toggleHorseSelection(
                            index,
                            createRaceBet(leg, playableBetModel.programPageLegTitle.replace("%@", (index + 1).toString(), false)),
                            createHorseBet(horse)
                        )
                    }
                }
            // The return keeps the confirmation dialog from opening when the betslip was empty.
            pageCallback.onPlayCompleted()
            return
        }
        // The betslip already holds selections, so the user has to confirm replacing them
        dialogFactory.showBetslipNotEmptyDialog({
            // This repeats the empty-betslip path, so any change to one branch must be mirrored in
            // the other. onPlayCompleted fires only after the user confirms.
            betManager.loadPlayableBet(coupon, playableBetModel)
            coupon.couponLegs
                .filter { leg -> playableBetModel.selectableRace.contains(leg.raceNo.toString(), false) }
                .forEachIndexed { index, leg ->
                    for (horse in leg.horses) {
                        val raceBet = createRaceBet(leg, playableBetModel.programPageLegTitle.replace("%@", (index + 1).toString(), false))
                        val horseBet = createHorseBet(horse)
                        betManager.toggleHorseSelection(index, raceBet, horseBet)
                    }
                }
            pageCallback.onPlayCompleted()
        }, {})
    }

    /**
     * Unlike playBetTypeCoupon, no legs are filtered out, so each index is the leg's position in
     * couponLegs. The title comes from the coupon's own programPageLegTitle.
     */
    fun playCoupon(coupon: Coupon) {
        if (betManager.isCouponEmpty()) {
            betManager.loadCoupon(coupon)
            coupon.couponLegs.forEachIndexed { index, leg ->
                val title = coupon.programPageLegTitle.replace("%@", (index + 1).toString(), false)
                for (horse in leg.horses) {
                    betManager.toggleHorseSelection(index, createRaceBet(leg, title), createHorseBet(horse))
                }
            }
            pageCallback.onPlayCompleted()
            return
        }
        // The betslip already holds selections, so the user has to confirm replacing them
        dialogFactory.showBetslipNotEmptyDialog({
            // Mirrors the empty-betslip branch and runs only on confirmation.
            betManager.loadCoupon(coupon)
            coupon.couponLegs.forEachIndexed { index, leg ->
                val title = coupon.programPageLegTitle.replace("%@", (index + 1).toString(), false)
                for (horse in leg.horses) {
                    val raceBet = createRaceBet(leg, title)
                    val horseBet = createHorseBet(horse)
                    betManager.toggleHorseSelection(index, raceBet, horseBet)
                }
            }
            pageCallback.onPlayCompleted()
        }, {})
    }

    /**
     * The caller supplies the leg index, and every horse in horseDetails is toggled under that one
     * index. Unlike the coupon paths, this method never calls onPlayCompleted.
     */
    fun toggleBetHorse(
        index: Int,
        leg: Leg,
        horseDetails: ArrayList<HorseDetail>,
        hippodrome: Hippodrome,
        betType: BetType,
        selectableRace: SelectableRace
    ) {
        if (betManager.isCouponEmpty()) {
            betManager.loadRaceSelection(hippodrome, betType, selectableRace)
            val title = betType.betsText.replace("%@", (index + 1).toString(), false)
            for (detail in horseDetails) {
                // The label is recomputed for each detail, though it depends only on the
                // hippodrome.
                val raceDay = raceDayLabel(hippodrome)
                // The race number and time come from the Leg, while the day comes from
                // raceDayLabel rather than from a coupon leg.
                betManager.toggleHorseSelection(index, RaceBet(title, leg.legNo, raceDay, leg.startTime), createHorseBetFromDetail(detail))
            }
            return
        }
        // The current betslip's card id, bet type id and selected race are compared with the
        // incoming selection.
        val couponItem = betManager.couponItem
        val betTypeId = couponItem.betTypeId
        val selectableRaceValue = couponItem.selectedRace
        val cardId = couponItem.cardId
        val hippodromeCardId = hippodrome.cardId
        // A selection from another card, bet type or race replaces the current betslip only after confirmation
        if (cardId == null || cardId != hippodromeCardId || betTypeId != betType.id || selectableRaceValue != selectableRace.value) {
            // A null cardId in the current coupon always leads to the dialog, even when the
            // hippodrome's cardId is null too.
            dialogFactory.showBetslipNotEmptyDialog({
                betManager.loadRaceSelection(hippodrome, betType, selectableRace)
                val title = betType.betsText.replace("%@", (index + 1).toString(), false)
                for (detail in horseDetails) {
                    val raceDay = raceDayLabel(hippodrome)
                    val raceBet = RaceBet(title, leg.legNo, raceDay, leg.startTime)
                    val horseBet = createHorseBetFromDetail(detail)
                    betManager.toggleHorseSelection(index, raceBet, horseBet)
                }
            }, {})
        } else {
            // With the same card, bet type and race, the horses are toggled into the existing
            // betslip without calling loadRaceSelection again.
            val title = betType.betsText.replace("%@", (index + 1).toString(), false)
            for (detail in horseDetails) {
                val raceDay = raceDayLabel(hippodrome)
                betManager.toggleHorseSelection(index, RaceBet(title, leg.legNo, raceDay, leg.startTime), createHorseBetFromDetail(detail))
            }
        }
    }

    companion object {

        @JvmStatic
        fun raceDayLabel(hippodrome: Hippodrome): String {
            return try {
                val locale = GenericExtensions.turkishLocale
                val date = SimpleDateFormat("yyyy-MM-dd", locale).parse(hippodrome.raceDate)
                if (date.isToday()) {
                    "Bugün"
                } else if (date.isTomorrow()) {
                    "Yarın"
                } else {
                    try {
                        SimpleDateFormat("dd MMMM", locale).format(date)
                    } catch (e: Exception) {
                        String.empty()
                    }
                }
            } catch (e: Exception) {
                hippodrome.raceDate
            }
        }

        @JvmStatic
        fun createHorseBet(horse: Horse): HorseBet {
            // The running flag is the negation of isNotRunning with null read as false, so a
            // missing value marks the horse as running. A stablemate text that is null or not an
            // integer becomes null.
            return HorseBet(horse.horseNumber, horse.horseName, !horse.isNotRunning.booleanOrFalse(), horse.stablemate?.toIntOrNull())
        }

        @JvmStatic
        fun createHorseBetFromDetail(horseDetail: HorseDetail): HorseBet {
            // The detail's fields are passed through unchanged, including its running flag and
            // stablemate group.
            return HorseBet(horseDetail.horseNo, horseDetail.name, horseDetail.isRunning, horseDetail.stablemateGroupInfo)
        }

        @JvmStatic
        fun createRaceBet(couponLeg: CouponLeg, title: String): RaceBet {
            // The coupon leg's raceDate is passed as it stands. Unlike toggleBetHorse, it does not
            // go through raceDayLabel.
            return RaceBet(title, couponLeg.raceNo, couponLeg.raceDate, couponLeg.raceHour)
        }
    }
}

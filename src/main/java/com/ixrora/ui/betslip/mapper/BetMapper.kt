/*
 * Converts bet-slip UI models into server request payloads for playing and verifying a coupon, and
 * builds odd-level UI items from bulletin odds. The companion functions keep no state:
 * toBetOddItem and createBetOddItem both delegate to createSpecialBetItem for the limit or
 * handicap label, toBets flattens every event's odds into one Bet per odd, and toOddDiffs pairs
 * changed-odd entries from a play response with the coupon's events. The instance methods read the
 * user's higher and lower odds acceptance from SessionManager, then reuse toBets and the coupon's
 * system selections to fill a PlayRequest or BetSlipVerifyRequest.
 */
package com.ixrora.ui.betslip.mapper

import com.ixrora.domain.usecase.betslip.model.Bet
import com.ixrora.domain.usecase.betslip.model.play.PlayRequest
import com.ixrora.domain.usecase.betslip.model.play.PlayResponse
import com.ixrora.domain.usecase.betslip.model.verify.BetSlipVerifyRequest
import com.ixrora.domain.usecase.bulletin.model.SpecialOddsType
import com.ixrora.domain.usecase.bulletin.model.SportType
import com.ixrora.domain.usecase.bulletin.model.response.OddResponse
import com.ixrora.injection.scopes.PerApplication
import com.ixrora.session.SessionManager
import com.ixrora.ui.betslip.model.BetCouponItem
import com.ixrora.ui.betslip.model.BetEventItem
import com.ixrora.ui.betslip.model.BetOddItem
import com.ixrora.ui.betslip.model.OddDiff
import com.ixrora.ui.betslip.model.SpecialBetItem
import com.ixrora.ui.bulletin.model.OddBoxItem
import com.ixrora.util.ResourceRepository
import com.ixrora.util.extensions.booleanOrFalse
import com.ixrora.util.extensions.parseDoubleOrZero
import com.ixrora.util.extensions.emptyString
import com.ixrora.util.extensions.getColourMap
import com.ixrora.util.extensions.isNotNullOrEmpty
import com.ixrora.util.extensions.orEmpty
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import javax.inject.Inject
import kotlin.math.abs

@PerApplication
class BetMapper @Inject constructor(
  private val sessionManager: SessionManager,
  val resourceRepository: ResourceRepository?
) {

  /**
   * Holds a Lazy wrapper, so the colour map is only built on the first read of value; the result
   * is null when resourceRepository is null.
   */
  val mbcColorMap = lazy { resourceRepository?.getColourMap() }

  companion object {
    const val DEFAULT_VALUE = 0

    /**
     * Builds a bold HTML fragment from the "extraMessages" list in extras: each message map
     * becomes a line opened by <br>, with its non-null values appended as " value |". Example: one
     * map {a=X, b=Y} gives "<b><br> X | Y</b>". When extras is not a map or holds no ArrayList
     * under that key, the result is "<b></b>".
     */
    fun buildExtraMessagesHtml(extras: Any?): String {
      val messages = (extras as? Map<*, *>)?.get("extraMessages") as? ArrayList<*>
      val sb = StringBuilder("<b>")
      messages?.forEach { message ->
        sb.append("<br>")
        (message as Map<*, *>).forEach { (_, message) ->
          if (message != null) sb.append(" $message |")
        }
        // Drops only the separator after this message's last value, so the values read "X | Y"
        // rather than "X | Y |".
        if (sb.isNotEmpty() && sb[sb.length - 1] == '|') {
          sb.deleteCharAt(sb.length - 1)
        }
      }
      return sb.append("</b>").toString()
    }

    /**
     * The box's eventId becomes the odd id, and the item is always created as not combinable.
     */
    fun toBetOddItem(oddBoxItem: OddBoxItem) = BetOddItem(
      oddId = oddBoxItem.eventId,
      odd = oddBoxItem.odd,
      specialBet = createSpecialBetItem(oddBoxItem.odd),
      combinable = false
    )

    /**
     * The eventId argument becomes the odd id; combinable is false unless the caller passes true.
     */
    fun createBetOddItem(
      odd: OddResponse,
      eventId: Long,
      eventType: SportType? = null,
      combinable: Boolean = false
    ): BetOddItem {
      val sportType = eventType ?: SportType.OTHER
      val isLongTerm = SportType.isLongTerm(sportType)

      return BetOddItem(
        oddId = eventId,
        odd = odd,
        specialBet = createSpecialBetItem(odd),
        combinable = combinable
      )
    }

    /**
     * Limit ve handikap oranları için etiket ve biçimlenmiş değeri üretir.
     */
    fun createSpecialBetItem(odd: OddResponse): SpecialBetItem? {
      // Stays empty for the branches that return null, which makes the check at the end yield no
      // item.
      var key = String.emptyString()
      val value = when (odd.specialOddsType) {
        SpecialOddsType.LIMIT -> {
          // For a limit, the label falls back to "Limit" when the odd has no special name.
          key = odd.specialOddsName ?: "Limit"
          odd.specialOddsValue.parseDoubleOrZero()
        }
        SpecialOddsType.HANDICAP -> {
          if (odd.specialOddsValue != null) {
            val rawValue = odd.specialOddsValue.parseDoubleOrZero()
            // The sign picks the side: a positive value gives H1, zero or negative gives H2, and
            // only the magnitude is shown, so "-1.5" becomes H2 with 1.5.
            key = if (rawValue > 0) "H1" else "H2"
            abs(rawValue)
          } else {
            null
          }
        }
        // Odds without a special type get no special bet item.
        null -> {
          null
        }
      }

      return if (key.isNotNullOrEmpty() && value != null) {
        // Uses the default locale's pattern but forces a comma decimal separator, so 2.5 is shown
        // as "2,5".
        val df = DecimalFormat()
        val symbols = DecimalFormatSymbols()
        symbols.decimalSeparator = ','
        df.decimalFormatSymbols = symbols
        val formattedValue = df.format(value)
        SpecialBetItem(key, formattedValue)
      } else {
        null
      }
    }

    /**
     * Emits one Bet per odd, following the LinkedHashMap's insertion order; an event's enabled
     * flag becomes banker, and a bet counts as live when the event is outside the prematch betting
     * phase. An empty map gives an empty list.
     */
    fun toBets(events: LinkedHashMap<Long, BetEventItem>): ArrayList<Bet> {
      return events.values
        .flatMap { item ->
          item.odds.map { betOddItem ->
            Bet(
              banker = item.enabled,
              eventId = item.event.eventId,
              eventVersion = item.event.eventVersion,
              isLive = item.event.isPrematchBettingPhase.not(),
              marketId = betOddItem.odd.marketId,
              marketOutcomeNo = betOddItem.odd.outcomeNo,
              marketVersion = betOddItem.odd.marketVersion,
              mbc = betOddItem.odd.mbs,
              odds = betOddItem.odd.value,
              outright = item.event.isSpecialEventType,
              sportType = item.event.sportType,
              marketOutcomeName = betOddItem.odd.name.orEmpty(),
              marketName = betOddItem.odd.marketName.orEmpty(),
              eventName = item.event.eventName.orEmpty(),
              competitionId = item.event.competitionId
            )
          }
        }.let(::ArrayList)
    }

    /**
     * Each changed-odd entry is matched to the coupon event by eventId; eventItem is null when the
     * coupon no longer holds that event.
     */
    fun toOddDiffs(response: PlayResponse, betCouponItem: BetCouponItem): ArrayList<OddDiff> {
      return response.changeOddInfoList
        .map { changeOddInfoList ->
          return@map OddDiff(
            eventItem = betCouponItem.events[changeOddInfoList.eventId],
            changeItem = changeOddInfoList
          )
        }
        .let(::ArrayList)
    }
  }

  /**
   * Both acceptance flags are false when no user detail is available. couponCost is taken from
   * minSystemCount, totalOdd from unitAmount and expectedWinAmount from totalOdds, the couponId
   * argument becomes couponName and the coupon note becomes sourceCouponId.
   */
  fun toPlayRequest(betCouponItem: BetCouponItem, couponId: String?): PlayRequest {
    val userDetail = sessionManager.userDetail
    val acceptHigherOdds = userDetail?.acceptHigherOdds.booleanOrFalse()
    val acceptLowerOdds = userDetail?.acceptLowerOdds.booleanOrFalse()
    val bets = toBets(betCouponItem.events)
    return PlayRequest(
      acceptHigherOdds = acceptHigherOdds,
      acceptLowerOdds = acceptLowerOdds,
      bets = bets,
      channel = 2,
      couponCost = betCouponItem.minSystemCount.toDouble(),
      multiplier = betCouponItem.multiplier,
      couponCount = betCouponItem.selectedCount,
      source = betCouponItem.source ?: "SPORTSBOOK",
      sourceCouponId = betCouponItem.note.orEmpty(),
      totalOdd = betCouponItem.unitAmount,
      couponName = couponId.orEmpty(),
      system = if (betCouponItem.expandSystemSelections().isNotEmpty()) {
        // expandSystemSelections is called again here and can select the first system item as a
        // side effect. With no selection, the system falls back to a single system of all events,
        // so 4 events give [4].
        betCouponItem.expandSystemSelections()
      } else {
        listOf(betCouponItem.events.size)
      },
      expectedWinAmount = betCouponItem.totalOdds
    )
  }

  /**
   * Fills the same fields as the play request except cost, source, names and expected win, with
   * the same fallback to a single all-events system.
   */
  fun toBetSlipVerifyRequest(betCouponItem: BetCouponItem): BetSlipVerifyRequest {
    val userDetail = sessionManager.userDetail
    val acceptHigherOdds = userDetail?.acceptHigherOdds.booleanOrFalse()
    val acceptLowerOdds = userDetail?.acceptLowerOdds.booleanOrFalse()
    val bets = toBets(betCouponItem.events)
    return BetSlipVerifyRequest(
      acceptHigherOdds = acceptHigherOdds,
      acceptLowerOdds = acceptLowerOdds,
      bets = bets,
      channel = 2,
      couponCount = betCouponItem.selectedCount,
      multiplier = betCouponItem.multiplier,
      system = betCouponItem.expandSystemSelections()
        .ifEmpty { listOf(betCouponItem.events.size) },
      totalOdd = betCouponItem.unitAmount,
    )
  }
}

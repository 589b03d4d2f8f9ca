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
import com.ixrora.util.extensions.doubleOrZero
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
  private val resourceRepository: ResourceRepository?
) {

  private val mbcColorMap = lazy { resourceRepository?.getColourMap() }

  companion object {
    const val DEFAULT_VALUE = 0

    fun buildExtraMessagesHtml(extras: Any?): String {
      val messages = (extras as? Map<*, *>)?.get("extraMessages") as? ArrayList<*>
      val sb = StringBuilder("<b>")
      messages?.forEach { message ->
        sb.append("<br>")
        (message as Map<*, *>).forEach { (_, message) ->
          if (message != null) sb.append(" $message |")
        }
        if (sb.isNotEmpty() && sb[sb.length - 1] == '|') {
          sb.deleteCharAt(sb.length - 1)
        }
      }
      return sb.append("</b>").toString()
    }

    fun toBetOddItem(oddBoxItem: OddBoxItem) = BetOddItem(
      oddId = oddBoxItem.eventId,
      odd = oddBoxItem.odd,
      specialBet = createSpecialBetItem(oddBoxItem.odd),
      combinable = false
    )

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
      var key = String.emptyString()
      val value = when (odd.specialOddsType) {
        SpecialOddsType.LIMIT -> {
          key = odd.specialOddsName ?: "Limit"
          doubleOrZero(odd.specialOddsValue)
        }
        SpecialOddsType.HANDICAP -> {
          if (odd.specialOddsValue != null) {
            val rawValue = doubleOrZero(odd.specialOddsValue)
            key = if (rawValue > 0) "H1" else "H2"
            abs(rawValue)
          } else {
            null
          }
        }
        null -> {
          null
        }
      }

      return if (key.isNotNullOrEmpty() && value != null) {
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

    fun toBets(events: LinkedHashMap<Long, BetEventItem>): ArrayList<Bet> {
      return events.values
        .flatMap { item ->
          item.odds.map { betOddItem ->
            Bet(
              enabled = item.enabled,
              eventId = item.event.eventId,
              eventVersion = item.event.eventVersion,
              isLiveEvent = item.event.isPrematchBettingPhase.not(),
              marketId = betOddItem.odd.marketId,
              outcomeId = betOddItem.odd.outcomeNo,
              marketVersion = betOddItem.odd.marketVersion,
              mbs = betOddItem.odd.mbs,
              odd = betOddItem.odd.value,
              isSpecialBet = item.event.isSpecialEventType,
              type = item.event.sportType,
              statementForView = betOddItem.odd.name.orEmpty(),
              statementForPrint = betOddItem.odd.marketName.orEmpty(),
              statementForPrint1 = item.event.eventName,
              competitionId = item.event.competitionId
            )
          }
        }.let(::ArrayList)
    }

    fun toOddDiffs(response: PlayResponse, betCouponItem: BetCouponItem): ArrayList<OddDiff> {
      return response.changeOddInfoList
        .map { changeOddInfoList ->
          return@map OddDiff(
            odd = betCouponItem.events[changeOddInfoList.eventId],
            changeOddInfoList = changeOddInfoList
          )
        }
        .let(::ArrayList)
    }
  }

  fun toPlayRequest(betCouponItem: BetCouponItem, couponId: String?): PlayRequest {
    val userDetail = sessionManager.userDetail
    val acceptHigherOdds = booleanOrFalse(userDetail?.acceptHigherOdds)
    val acceptLowerOdds = booleanOrFalse(userDetail?.acceptLowerOdds)
    val bets = toBets(betCouponItem.events)
    return PlayRequest(
      acceptHigherOdds = acceptHigherOdds,
      acceptLowerOdds = acceptLowerOdds,
      bets = bets,
      betType = 2,
      minSysNumber = betCouponItem.minSystemCount.toDouble(),
      multiplier = betCouponItem.multiplier,
      selectedCount = betCouponItem.selectedCount,
      source = betCouponItem.source ?: "SPORTSBOOK",
      note = betCouponItem.note.orEmpty(),
      unitAmount = betCouponItem.unitAmount,
      couponId = couponId.orEmpty(),
      systemNumber = if (betCouponItem.expandSystemSelections().isNotEmpty()) {
        betCouponItem.expandSystemSelections()
      } else {
        listOf(betCouponItem.events.size)
      },
      totalStake = betCouponItem.totalOdds
    )
  }

  fun toBetSlipVerifyRequest(betCouponItem: BetCouponItem): BetSlipVerifyRequest {
    val userDetail = sessionManager.userDetail
    val acceptHigherOdds = booleanOrFalse(userDetail?.acceptHigherOdds)
    val acceptLowerOdds = booleanOrFalse(userDetail?.acceptLowerOdds)
    val bets = toBets(betCouponItem.events)
    return BetSlipVerifyRequest(
      acceptHigherOdds = acceptHigherOdds,
      acceptLowerOdds = acceptLowerOdds,
      bets = bets,
      betCount = 2,
      systemSelectedCount = betCouponItem.selectedCount,
      multiplier = betCouponItem.multiplier,
      systemNumber = betCouponItem.expandSystemSelections()
        .ifEmpty { listOf(betCouponItem.events.size) },
      unitAmount = betCouponItem.unitAmount,
    )
  }
}

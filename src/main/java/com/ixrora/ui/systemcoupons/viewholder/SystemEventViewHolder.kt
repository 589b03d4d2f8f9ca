/*
 * Binds one CouponEvent row: names, the outcome button with odds and in-slip selection, live and
 * banker badges, the closed-combination overlay, the coloured mbc badge, score lines, the optional
 * special odd button and the result icon. Each bind sets every one of these views in all branches,
 * so a recycled holder keeps nothing from its previous item. The half-score line depends on the
 * sport type, and the result icon depends on the bet's winning status.
 */
package com.ixrora.ui.systemcoupons.viewholder

import android.view.ViewGroup

import com.ixrora.app.R
import com.ixrora.domain.usecase.bulletin.model.SportType
import com.ixrora.domain.usecase.livescore.model.content.MatchStatusType
import com.ixrora.domain.usecase.winninglosing.model.WinningStatus
import com.ixrora.ui.systemcoupons.model.SystemCoupon
import com.ixrora.util.animation.AnimationUtil
import com.ixrora.util.extensions.ViewUtil
import com.ixrora.util.extensions.formatScoreOrDash
import com.ixrora.util.extensions.formatScoreWithPeriod
import com.ixrora.util.extensions.formatSportScore
import com.ixrora.util.extensions.formatTwoDecimals
import com.ixrora.util.extensions.intOrZero
import com.ixrora.util.extensions.orEmpty
import com.ixrora.util.mapper.CommonItemMapper
import com.ixrora.widget.recyclerview.base.BaseViewHolder

import kotlinx.android.synthetic.main.recycler_item_bet_system_event.*

class SystemEventViewHolder(parent: ViewGroup) :
  BaseViewHolder<Any?>(parent, R.layout.recycler_item_bet_system_event) {

  override fun bind(item: Any?) {
    // Any other item type throws a ClassCastException, so the adapter must route only event rows
    // by viewType to this holder.
    item as SystemCoupon.CouponEvent

    textViewEventName.text = item.bet.eventName.orEmpty()
    textViewMarketName.text = item.bet.marketName.orEmpty()

    // Slip membership is fixed when the item is mapped, so this state changes only when the list
    // is mapped again.
    betSelectionButton.isSelected = item.isBetInBetSlip

    ViewUtil.setVisibleOrGone(textViewLiveEvent, item.bet.isLive)
    ViewUtil.setVisibleOrGone(buttonBanker, item.bet.banker)

    ViewUtil.setVisibleOrGone(betSelectionButton, true)
    betSelectionButton.setNameAndValue(
      item.bet.marketOutcomeName.orEmpty(),
      item.bet.odds.formatTwoDecimals()
    )
    ViewUtil.setVisibleOrGone(viewCloseCombination, item.isFailCombination)

    textViewMbc.text = item.bet.mbc.toString()
    // The mbc value is turned into an int, with null becoming 0, and used as the key for both the
    // colour and the drawable; a missing colour becomes an empty string.
    ViewUtil.setBackgroundTint(
      textViewMbc,
      item.mbcCmsColors?.get(item.bet.mbc.intOrZero()).orEmpty(),
      CommonItemMapper.getMbcDrawable(item.bet.mbc.intOrZero())
    )

    // Both score views are made visible on every bind; with no score data they show empty text.
    ViewUtil.setVisible(textScore)
    ViewUtil.setVisible(textHalfScore)

    textScore.text =
      item.scoreResponse?.currentScore?.formatScoreOrDash()

    // The sport type chooses how the half-score line below is filled.
    val type = SportType.fromType(item.bet.sportType)

    // Without a current score, this is an empty string that the branches below fall back to.
    val formattedScore = item.scoreResponse?.currentScore?.let {
      formatSportScore(type, it)
    }.orEmpty()
    when (type) {
      SportType.FOOTBALL -> {
        // For football, the first score entry whose title contains the fixed marker is shown with
        // its period; if none matches, the formatted current score is shown instead.
        item.scoreResponse?.scores?.firstOrNull { it.title.orEmpty().contains("iy") }
          ?.let {
            textHalfScore.text = it.formatScoreWithPeriod()
          } ?: run {
          textHalfScore.text = formattedScore
        }
      }
      SportType.TENNIS, SportType.VOLLEYBALL, SportType.ICE_HOCKEY -> {
        // For these sports, a played match shows a fixed label when a current score exists and
        // empty text otherwise; any other status shows the formatted score.
        if (item.scoreResponse?.matchStatus == MatchStatusType.PLAYED) {
          textHalfScore.text = item.scoreResponse?.currentScore?.let {
            "MS"
          } ?: ""
        } else {
          textHalfScore.text = formattedScore
        }
      }
      else -> {
        textHalfScore.text = formattedScore
      }
    }

    // SystemCouponsMapper always passes null here, so for its rows the else branch hides this
    // button.
    item.specialBetItem?.let {
      betSelectionButtonHandicapOrLimit.setNameAndValue(
        it.key,
        it.value
      )
      ViewUtil.setVisibleOrGone(betSelectionButtonHandicapOrLimit, true)
    } ?: run {
      ViewUtil.setVisibleOrGone(betSelectionButtonHandicapOrLimit, false)
    }

    // Stops any blink left from a previously bound item, so that a status without animation does
    // not keep blinking.
    imageViewEventResult.clearAnimation()
    // LOSING, WINNING and DRAWING blink, while LOST, WON and DRAW show the same icons without
    // animation.
    when (item.bet.winningStatus) {
      WinningStatus.LOSING -> {
        ViewUtil.setVisibleOrGone(imageViewEventResult, true)
        imageViewEventResult.setImageResource(R.drawable.ic_losing)
        AnimationUtil.startBlinkAnimation(imageViewEventResult)
      }
      WinningStatus.WINNING -> {
        ViewUtil.setVisibleOrGone(imageViewEventResult, true)
        imageViewEventResult.setImageResource(R.drawable.ic_winning)
        AnimationUtil.startBlinkAnimation(imageViewEventResult)
      }
      WinningStatus.DRAWING -> {
        ViewUtil.setVisible(imageViewEventResult)
        imageViewEventResult.setImageResource(R.drawable.ic_drawing)
        AnimationUtil.startBlinkAnimation(imageViewEventResult)
      }
      WinningStatus.DRAW -> {
        ViewUtil.setVisible(imageViewEventResult)
        imageViewEventResult.setImageResource(R.drawable.ic_drawing)
      }
      WinningStatus.WON -> {
        ViewUtil.setVisibleOrGone(imageViewEventResult, true)
        imageViewEventResult.setImageResource(R.drawable.ic_winning)
      }
      WinningStatus.LOST -> {
        ViewUtil.setVisibleOrGone(imageViewEventResult, true)
        imageViewEventResult.setImageResource(R.drawable.ic_losing)
      }
      else -> {
        // A null or any other status hides the icon and clears its drawable.
        ViewUtil.setVisibleOrGone(imageViewEventResult, false)
        imageViewEventResult.setImageDrawable(null)
      }
    }

    // This is the background chosen by the mapper, with rounded top corners only on a
    // combination's first event.
    itemView.setBackgroundResource(item.backgroundResourceId)
  }
}

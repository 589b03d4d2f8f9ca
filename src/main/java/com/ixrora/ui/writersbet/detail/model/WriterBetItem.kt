/*
 * Models the writer detail rows: each subclass passes its fixed RowType to the sealed base, so a
 * list can tell Profile rows from Event rows by rowType. An Event row holds a BetSelection with
 * the given and current odds and their odd state. The var fields (expanded comment, market result,
 * selected, winning status, score) can change after mapping, and because they are in the data
 * class constructors they count in equals and copy.
 */
package com.ixrora.ui.writersbet.detail.model

import androidx.annotation.DrawableRes
import com.ixrora.domain.usecase.livescore.scores.model.ScoreResponse
import com.ixrora.domain.usecase.winninglosing.model.WinningStatus
import com.ixrora.domain.usecase.writersbet.model.detail.PlayedCoupon
import com.ixrora.domain.usecase.writersbet.model.detail.RecommendedCoupon

/** A row of a writer's detail list: the writer's comment on an event, then the bet given for it. */
sealed class WriterBetItem(val rowType: RowType) {

    /**
     * isCommentExpanded starts false and is the only mutable field of this row.
     */
    data class Profile(
        val eventId: Long,
        val sportType: Int,
        @DrawableRes val backgroundResId: Int,
        val eventName: String?,
        val sportTypeIcon: String?,
        val leagueName: String?,
        val comment: String?,
        val isProf: Boolean,
        val playedCoupon: PlayedCoupon?,
        val recommendedCoupon: RecommendedCoupon?,
        val probability: String?,
        val totalCost: Double,
        var isCommentExpanded: Boolean = false
    ) : WriterBetItem(RowType.PROFILE)

    /**
     * marketResult and selected are mutable; selected starts false unless the mapper sets it from
     * the bet slip.
     */
    data class Event(
        val eventId: Long,
        val eventDate: Long,
        val referrerName: String?,
        val sourceCouponId: String?,
        @DrawableRes val backgroundResId: Int,
        val betSelection: BetSelection,
        val matchDateDisplay: String?,
        val recommendedCoupon: RecommendedCoupon?,
        val mbc: String,
        val colorCmsValue: String?,
        @DrawableRes val mbcBackgroundResId: Int,
        val isProf: Boolean,
        var marketResult: String? = null,
        var selected: Boolean = false
    ) : WriterBetItem(RowType.EVENT)

    /** The market outcome the writer bet on, with its given and current odds and, once known, its score and result. */
    data class BetSelection(
        val eventId: Long,
        val sportType: Int,
        val marketId: Int,
        val marketOutcomeNo: Int,
        val marketName: String?,
        val marketOutcomeName: String?,
        val label: String?,
        val fixedOddsWeb: Double?,
        val currentOddWeb: Double?,
        val currentOddTitle: String,
        val showCurrentOdds: Boolean,
        val betEventOddState: BetEventOddState,
        var winningStatus: WinningStatus? = null,
        var scoreResponse: ScoreResponse? = null
    )
}

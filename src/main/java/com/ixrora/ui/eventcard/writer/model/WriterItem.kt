/*
 * Defines the two row models the writers section shows, each fixing its RowType through the sealed
 * parent. A Profile row carries the writer's identity and comment, and an Event row carries the
 * bet market, both odds and their display state.
 */
package com.ixrora.ui.eventcard.writer.model

import com.ixrora.ui.betslip.model.SpecialBetItem
import com.ixrora.ui.writersbet.detail.model.BetEventOddState

sealed class WriterItem(
    val rowType: RowType
) {

    /**
     * isCommentExpanded is a constructor var, so the expand state lives in the row object and
     * takes part in equals and hashCode.
     */
    data class Profile(
        val id: Int,
        val avatarUrl: String? = "",
        val userName: String?,
        val comment: String?,
        val background: Int,
        var isCommentExpanded: Boolean = false
    ) : WriterItem(RowType.PROFILE)

    /**
     * selected is likewise a mutable constructor var, so toggling it changes how two otherwise
     * equal rows compare.
     */
    data class Event(
        val eventId: Long,
        val referrerName: String?,
        val mbc: String,
        val specialBetItem: SpecialBetItem? = null,
        val backgroundResId: Int,
        val mbcCmsColors: HashMap<Int, String>?,
        val mbcBackgroundResId: Int,
        val marketId: Int?,
        val marketOutcomeId: Int?,
        val label: String?,
        val marketName: String?,
        val marketNo: Int?,
        val marketOutcomeName: String?,
        val marketStatus: Int?,
        var selected: Boolean = false,
        val fixedOddsWeb: Double,
        val currentOddsWeb: Double,
        val currentOddTitle: String,
        val betEventOddState: BetEventOddState,
        val showCurrentOdd: Boolean
    ) : WriterItem(RowType.EVENT)

}

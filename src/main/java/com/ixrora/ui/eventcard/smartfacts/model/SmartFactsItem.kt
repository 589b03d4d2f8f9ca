/*
 * Models the smart-facts rows as a sealed hierarchy. Each subclass fixes its ViewType through the
 * constructor, so callers can branch on viewType or use an exhaustive when.
 */
package com.ixrora.ui.eventcard.smartfacts.model

import androidx.annotation.DrawableRes
import com.ixrora.domain.usecase.bulletin.model.response.EventResponse
import com.ixrora.ui.betslip.model.SpecialBetItem

sealed class SmartFactsItem(val viewType: ViewType) {

    data class Header(
        val title: String
    ) : SmartFactsItem(ViewType.TITLE)

    data class Comment(
        val comment: String? = null,
        @DrawableRes val backgroundResId: Int = 0
    ) : SmartFactsItem(ViewType.COMMENT)

    data class Info(
        val info: String? = null,
        @DrawableRes val backgroundResId: Int = 0,
        val visible: Boolean = true
    ) : SmartFactsItem(ViewType.INFO)

    /**
     * This is the only row with mutable state. Since selected is a var inside a data class,
     * toggling it changes the instance's equals and hashCode.
     */
    data class Event(
        val eventId: Long,
        val mbc: String,
        val event: EventResponse? = null,
        val specialBetItem: SpecialBetItem? = null,
        val marketItem: MarketItem?,
        var selected: Boolean = false,
        @DrawableRes val backgroundResId: Int,
        @DrawableRes val mbcBackgroundResId: Int,
        val mbcCmsColors: HashMap<Int, String>?
    ) : SmartFactsItem(ViewType.EVENT)
}

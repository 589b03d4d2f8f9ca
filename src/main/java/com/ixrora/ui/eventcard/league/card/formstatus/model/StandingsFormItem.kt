/*
 * Models each row of a standings/form list as one sealed subclass, and each subclass hands a fixed
 * ViewType to the base so a list can pick the matching layout from viewType. The view holders cast
 * the bound item to exactly one subclass and copy its fields into views. Colour fields differ in
 * kind: @ColorInt values are ready ARGB ints, while @ColorRes and @DrawableRes values are resource
 * ids resolved at bind time.
 */
package com.ixrora.ui.eventcard.league.card.formstatus.model

import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StyleRes
import com.ixrora.app.R
import com.ixrora.ui.eventcard.team.model.ResultType

sealed class StandingsFormItem(val viewType: ViewType) {

    data class Form(
        val order: String?,
        val name: String,
        val played: String,
        val points: String,
        val wpg: String,
        @StyleRes val orderStyleResId: Int,
        @ColorRes val orderTextColor: Int,
        @ColorInt val orderDescriptionColor: Int,
        @DrawableRes val backgroundResId: Int,
        val resultTypes: List<ResultType>
    ) : StandingsFormItem(ViewType.FORM_STATUS) {
        /**
         * Defaults give empty texts, a bold order style and white_four order text, a colour of 0
         * (fully transparent ARGB), background id 0 (no background drawable) and no result chips.
         */
        constructor() : this("", "", "", "", "", R.style.TextStyle_UbuntuBold, R.color.white_four, 0, 0, listOf())
    }

    data class NbaForm(
        val order: String?,
        val name: String,
        val played: String,
        val points: String,
        val wpg: String,
        @StyleRes val orderStyleResId: Int,
        @ColorRes val orderTextColor: Int,
        @ColorInt val orderDescriptionColor: Int,
        @DrawableRes val backgroundResId: Int,
        val resultTypes: List<ResultType>
    ) : StandingsFormItem(ViewType.NBA_FORM_STATUS) {
        constructor() : this("", "", "", "", "", R.style.TextStyle_UbuntuBold, R.color.white_four, 0, 0, listOf())
    }

    /**
     * The private primary constructor puts the colour first, so copy() and component1() follow
     * colour-then-description order, while public callers pass the description first.
     */
    data class Description private constructor(
        @ColorInt val descriptionColor: Int,
        val description: String?,
        @DrawableRes val backgroundResId: Int,
        val isLastItem: Boolean
    ) : StandingsFormItem(ViewType.DESCRIPTION) {
        constructor(
            description: String?,
            @ColorInt descriptionColor: Int,
            @DrawableRes backgroundResId: Int,
            isLastItem: Boolean
        ) : this(descriptionColor, description, backgroundResId, isLastItem)

        /**
         * An empty row: blank text, transparent swatch, no background, and isLastItem false, so
         * the divider stays visible.
         */
        constructor() : this("", 0, 0, false)
    }

    /**
     * By default the header draws a white box with rounded top corners.
     */
    data class Header(
        val title: String = "",
        @DrawableRes val backgroundResId: Int = R.drawable.box_white_top_radius6
    ) : StandingsFormItem(ViewType.HEADER)

    /**
     * As with Description, the public constructor takes backgroundResId second, but copy() and the
     * componentN functions follow this private order.
     */
    data class Conference private constructor(
        val title: String?,
        val conferenceLogoUrl: String?,
        val showNbaHeader: Boolean,
        @DrawableRes val backgroundResId: Int
    ) : StandingsFormItem(ViewType.CONFERENCE) {
        constructor(
            title: String?,
            @DrawableRes backgroundResId: Int,
            conferenceLogoUrl: String?,
            showNbaHeader: Boolean
        ) : this(title, conferenceLogoUrl, showNbaHeader, backgroundResId)
    }

    data class Title(
        val title: String?
    ) : StandingsFormItem(ViewType.TITLE)

}

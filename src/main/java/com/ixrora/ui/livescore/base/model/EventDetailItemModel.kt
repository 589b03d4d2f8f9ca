/*
 * Carries everything one event row of the live score list shows: team names, start date, texts
 * with their style and background resources, score layout, flags and optional ids.
 */
package com.ixrora.ui.livescore.base.model

import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.annotation.StyleRes
import com.ixrora.domain.usecase.livescore.model.content.LiveScoreSportType
import java.util.Date

/**
 * Because this is a data class with var fields, changing subText or subTextPrefix changes what
 * equals and hashCode return.
 */
data class EventDetailItemModel(
    val eventId: String,
    val homeName: String,
    val awayName: String,
    val utcDate: Date,
    var subText: String,
    var subTextPrefix: String,
    @StyleRes val subTextStyle: Int,
    @DrawableRes val subTextBackground: Int,
    @StyleRes val scoreStyle: Int,
    @DrawableRes val scoreBackground: Int,
    @DimenRes val scoreLayoutWidth: Int,
    val halfTimeScore: String?,
    val played: Boolean,
    @DrawableRes val streamIcon: Int,
    val betAvailable: Boolean,
    val started: Boolean,
    val favorited: Boolean,
    val playedStyle: Int,
    val primaryDivider: Boolean,
    @DrawableRes val background: Int,
    val sbsEventId: Long?,
    val sportType: LiveScoreSportType?,
    val groupTitle: String?,
    val hasStream: Boolean
)

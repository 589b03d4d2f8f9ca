/*
 * One list row: its type, its background drawable, and optional title, styled text or player data,
 * each null by default.
 */
package com.ixrora.ui.eventcard.missings.model

import android.text.SpannableString
import androidx.annotation.DrawableRes

open class MissingViewItem(
    val itemType: MissingsItemType,
    @DrawableRes val backgroundRes: Int,
    val showSeparator: Boolean = false,
    val teamTitle: String? = null,
    val spannedText: SpannableString? = null,
    val playerItem: MissingPlayerItem? = null
)

package com.ixrora.dialogs.component

import android.os.Parcelable
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.RawRes
import kotlinx.android.parcel.Parcelize

/** The icon over a dialog's title: an image (tinted when a colour is given) or a Lottie animation. */
@Parcelize
class DialogIcon(
    @DrawableRes val iconRes: Int = -1,
    @RawRes val iconResLottie: Int = -1,
    @ColorRes val iconTintRes: Int = 0
) : Parcelable {

    val imageRes: Int get() = iconRes

    val animationRes: Int get() = iconResLottie

    val tint: Int get() = iconTintRes

    val tintRes: Int get() = iconTintRes
}

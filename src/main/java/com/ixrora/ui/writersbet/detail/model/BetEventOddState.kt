package com.ixrora.ui.writersbet.detail.model

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.ixrora.app.R

/** How a writer's bet odd moved since it was given: the current odd is shown in its colour with its arrow. */
enum class BetEventOddState(@ColorRes val colorRes: Int, @DrawableRes val drawableRes: Int) {
    INCREASE(R.color.green, R.drawable.ic_increase),
    DECREASE(R.color.red, R.drawable.ic_decrease),
    SAME(R.color.black, 0)
}

package com.ixrora.ui.pools.results.model

import androidx.annotation.ColorRes
import com.ixrora.app.R

/** The outcome of a Spor Toto selection once its match is played, with the text colour it is shown in. */
enum class ResultType(@ColorRes val textColor: Int) {
    WIN(R.color.green),
    LOST(R.color.red_orange),
    NONE(R.color.black)
}

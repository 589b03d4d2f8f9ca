package com.ixrora.widget.fendadex

import androidx.annotation.ColorInt

/** A slice of the lucky wheel: its label, the label's colour and the slice's colour. */
data class LuckyItem(
    val topText: String,
    @ColorInt val textColor: Int,
    @ColorInt val secondaryColor: Int
)

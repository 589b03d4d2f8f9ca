package com.ixrora.ui.eventcard.team.model

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.ixrora.app.R

// A team's result in a past match: the letter shown (G/B/M), its box and its text colour
enum class ResultType(val value: String, @DrawableRes val background: Int, @ColorRes val textColor: Int) {
    WIN("G", R.drawable.box_result_win, R.color.white),
    DRAW("B", R.drawable.box_result_draw, R.color.white),
    LOST("M", R.drawable.box_result_lost, R.color.white),
    NONE("-", R.drawable.box_result_none, R.color.white);

    companion object {
        // Accepts the backend's words (WON, DRAW, LOST) as well as the letters themselves
        @JvmStatic
        fun get(result: String?): ResultType = when (result?.uppercase()) {
            "WON", "WIN", "W", WIN.value -> WIN
            "DRAW", "D", DRAW.value -> DRAW
            "LOST", "LOSE", "L", LOST.value -> LOST
            else -> NONE
        }
    }
}

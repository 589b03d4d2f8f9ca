/*
 * Compound view that inflates its own layout and restyles it from a selected league count. A
 * positive count shows the formatted count, uses the selected text size, a solid white arrow tint
 * and a green bottom line, while zero or less hides and clears the count and dims the arrow and
 * line.
 */
package com.ixrora.widget

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.RelativeLayout
import com.ixrora.app.R
import com.ixrora.util.extensions.setBackgroundColorRes
import com.ixrora.util.extensions.setTintRes
import com.ixrora.util.extensions.setVisibleOrGone
import kotlinx.android.synthetic.main.view_selected_leagues_button.view.*

class SelectedLeaguesButton @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?)
    : RelativeLayout(context, attrs, 0) {

    init {
        // This must run before any setter, since the synthetic view references resolve against the
        // children inflated here.
        inflate(context, R.layout.view_selected_leagues_button, this)

    }

    fun setSelectedLeagueCount(selectedLeagueCount: Int) {
        val hasSelectedLeagues = selectedLeagueCount > 0
        textViewSelectedLeagueCount.setVisibleOrGone(hasSelectedLeagues)
        textViewSelectedLeagueCount.text = if (hasSelectedLeagues)
            context.getString(R.string.live_score_filter_selected_league_count, selectedLeagueCount) else ""

        // getDimension returns pixels, hence the PX unit; passing the value as sp would scale it a
        // second time.
        textViewLeagueTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.resources.getDimension(
                if (hasSelectedLeagues) R.dimen.text_size_selected_league_count else R.dimen.text_size_non_selected_league_count))

        imageViewArrow.setTintRes(if (hasSelectedLeagues) R.color.white_four else R.color.white_four_alpha_60)
        viewBottomLine.setBackgroundColorRes(if (hasSelectedLeagues) R.color.jungle_green else R.color.white_four_alpha_60)
    }

}

/*
 * Binds the four leaderboard scores (win, rate, play-win and prediction) as formatted numbers and
 * attaches a click listener to each info icon, with indexes 0 to 3 in that order. Each index picks
 * the matching entry in tipInfoTexts, which TribuneLeaderBoardScoreClickListener passes to the
 * profile header adapter's listener along with the clicked view.
 */
package com.ixrora.ui.tribune.profile.base.viewholder

import android.view.ViewGroup
import com.ixrora.app.R
import com.ixrora.ui.tribune.coupon.model.TribuneFeedItem
import com.ixrora.ui.tribune.profile.adapter.TribuneProfileHeaderAdapter
import com.ixrora.util.extensions.formatGermanNumber
import com.ixrora.widget.recyclerview.base.BaseViewHolder
import kotlinx.android.synthetic.main.recycler_item_tribune_leaderboard_scores.*

class TribuneLeaderBoardScoreViewHolder(
    parent: ViewGroup,
    val clickListener: TribuneProfileHeaderAdapter.TribuneProfileClickListener?
) : BaseViewHolder<Any?>(parent, R.layout.recycler_item_tribune_leaderboard_scores) {
    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun bind(model: Any?) {
        // Any model that is not a FeedUserLeaderBoardScores throws ClassCastException here.
        val scores = model as TribuneFeedItem.FeedUserLeaderBoardScores

        // formatGermanNumber is called on a nullable value, so it still receives null when the
        // score object or a field is missing, instead of the text being skipped.
        textViewWinningScore.text = scores.score?.winScore.formatGermanNumber()
        textViewRateScore.text = scores.score?.rateScore.formatGermanNumber()
        textViewEarningScore.text = scores.score?.playWinScore.formatGermanNumber()
        textViewPredictionScore.text = scores.score?.predictionScore.formatGermanNumber()

        // New listeners are created on every bind so that they capture the current scores and not
        // those of a recycled row.
        imageViewWinningScoreInfo.setOnClickListener(
            TribuneLeaderBoardScoreClickListener(
                this,
                scores,
                DEFAULT_INDEX
            )
        )
        imageViewRateScoreInfo.setOnClickListener(
            TribuneLeaderBoardScoreClickListener(
                this,
                scores,
                1
            )
        )
        imageViewEarningScoreInfo.setOnClickListener(
            TribuneLeaderBoardScoreClickListener(
                this,
                scores,
                2
            )
        )
        imageViewPredictionScoreInfo.setOnClickListener(
            TribuneLeaderBoardScoreClickListener(
                this,
                scores,
                3
            )
        )
    }
}

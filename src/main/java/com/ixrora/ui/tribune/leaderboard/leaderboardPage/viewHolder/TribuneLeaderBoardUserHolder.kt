/*
 * Binds one leaderboard user row. It casts the item to TribuneLeaderBoardItem.LeaderBoardUser,
 * picks the row background and text colours from the row's position or whether it is the current
 * user, and then fills in the rank, score, change arrow and avatar. Clicks on the row and on the
 * mini-leaderboard icon are passed back through the optional listener that the adapter supplies.
 */
package com.ixrora.ui.tribune.leaderboard.leaderboardPage.viewHolder

import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import com.ixrora.app.R
import com.ixrora.domain.usecase.tribune.model.LeaderBoardRank
import com.ixrora.ui.tribune.leaderboard.leaderboardPage.TribuneLeaderBoardAdapter
import com.ixrora.ui.tribune.leaderboard.leaderboardPage.model.TribuneLeaderBoardItem
import com.ixrora.util.extensions.setTextColorRes
import com.ixrora.util.extensions.setVisibleOrGone
import com.ixrora.util.extensions.setVisibleOrInvisible
import com.ixrora.widget.recyclerview.base.BaseViewHolder
import com.bumptech.glide.Glide
import kotlinx.android.synthetic.main.recycler_item_tribune_leaderboard_user.*

class TribuneLeaderBoardUserHolder(
    parent: ViewGroup,
    val clickListener: TribuneLeaderBoardAdapter.TribuneLeaderBoardItemClickListener?
) : BaseViewHolder<Any?>(parent, R.layout.recycler_item_tribune_leaderboard_user) {

    companion object {
        /**
         * Passed to setImageResource when the rank change is neither UP nor DOWN, so no arrow
         * drawable id is used.
         */
        const val DEFAULT_POSITION = 0
    }

    override fun bind(item: Any?) {
        // The cast throws a ClassCastException if the adapter hands this holder any other item
        // type.
        with(item as TribuneLeaderBoardItem.LeaderBoardUser) {
            // The branch order matters. A row that is both first and the current user gets
            // first-row styling, and a last row never gets the green highlight.
            when {
                firstItem -> {
                    constrainLayoutLeaderBoardUserRowLayout.setBackgroundResource(R.drawable.box_white_top_radius6)
                    textViewUserName.setTextColorRes(R.color.black_two)
                    appCompatImageViewTotalScore.setTextColorRes(R.color.black_two)
                }
                isLastItem -> {
                    constrainLayoutLeaderBoardUserLayout.setBackgroundResource(0)
                    constrainLayoutLeaderBoardUserRowLayout.setBackgroundResource(R.drawable.box_white_bottom_radius6)
                    textViewUserName.setTextColorRes(R.color.black_two)
                    appCompatImageViewTotalScore.setTextColorRes(R.color.black_two)
                }
                isUserItself -> {
                    constrainLayoutLeaderBoardUserRowLayout.setBackgroundResource(
                        getDrawableForUser(
                            isMiniLeaderboardPage
                        )
                    )
                    textViewUserName.setTextColorRes(R.color.jungle_green)
                    appCompatImageViewTotalScore.setTextColorRes(R.color.jungle_green)
                }
                else -> {
                    constrainLayoutLeaderBoardUserLayout.setBackgroundResource(0)
                    constrainLayoutLeaderBoardUserRowLayout.setBackgroundResource(R.color.white_four)
                    textViewUserName.setTextColorRes(R.color.black_two)
                    appCompatImageViewTotalScore.setTextColorRes(R.color.black_two)
                }
            }
            // The icon appears only on the current user's row, and only when the item asks for it.
            imageViewMiniLeaderboard.setVisibleOrGone(showMiniLeaderBoardIcon && isUserItself)
            // Margins are zeroed only for mini-leaderboard pages. Other pages keep the layout's
            // own margins.
            if (isMiniLeaderboardPage) {
                constrainLayoutLeaderBoardUserRowLayout.updateLayoutParams<ConstraintLayout.LayoutParams> {
                    marginStart = 0
                    marginEnd = 0
                }
            }
            // Uses invisible rather than gone on the last row, so the separator's space stays in
            // the layout.
            view_seperator.setVisibleOrInvisible(!isLastItem)

            textViewUserName.text = tribuneScore.user?.username
            appCompatTextViewRank.text = tribuneScore.score?.rank
            appCompatImageViewTotalScore.text = scoreText
            appCompatImageViewTotalScoreLabel.text = scoreTypeText
            imageViewChange.setImageResource(
                when (tribuneScore.score?.change) {
                    LeaderBoardRank.UP -> R.drawable.ic_leaderboard_change_up
                    LeaderBoardRank.DOWN -> R.drawable.ic_leaderboard_change_down
                    else -> DEFAULT_POSITION
                }
            )
            // Glide shows the placeholder avatar while loading, or when the picture is null.
            Glide.with(itemView)
                .load(tribuneScore.user?.picture)
                .placeholder(R.drawable.ic_tribune_avatar)
                .into(imageViewAvatar)
            // Nothing is reported when the user or userId is null, or when no listener was given.
            itemView.setOnClickListener { tribuneScore.user?.userId?.let { clickListener?.onUserClicked(it) } }
            imageViewMiniLeaderboard.setOnClickListener { clickListener?.onMiniLeaderBoardClicked() }
        }
    }

    // A mini-leaderboard page uses the square gradient. Other pages use the gradient with rounded
    // top corners.
    private fun getDrawableForUser(inMiniLeaderboard: Boolean) = if (inMiniLeaderboard) {
        R.drawable.box_gradient_light_green
    } else R.drawable.box_gradient_light_green_top_radius6
}

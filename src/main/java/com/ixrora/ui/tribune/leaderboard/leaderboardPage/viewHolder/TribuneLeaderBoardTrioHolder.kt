/*
 * Binds a LeaderBoardTrio row into a layout with three fixed slots for the top entries. bind first
 * clears every slot's name, score, change icon, label and avatar click, because a recycled holder
 * still shows its previous row. It then fills slots 0, 1 and 2 from the same indexes of the score
 * list. A slot is filled only when that entry exists and has a non-null score, so missing entries
 * stay blank. Every view is reached through getCachedView, which keeps found views in viewCache,
 * while formatScore and getRankChangeIcon turn each score into its text and icon.
 */
package com.ixrora.ui.tribune.leaderboard.leaderboardPage.viewHolder

import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.ixrora.app.R
import com.ixrora.domain.usecase.tribune.model.LeaderBoardRank
import com.ixrora.domain.usecase.tribune.model.TribuneScore
import com.ixrora.ui.tribune.factory.TribuneLeaderBoardSortingFactory.LeaderBoardFilterType
import com.ixrora.ui.tribune.leaderboard.leaderboardPage.TribuneLeaderBoardAdapter
import com.ixrora.ui.tribune.leaderboard.leaderboardPage.model.TribuneLeaderBoardItem
import com.ixrora.util.ResourceRepository
import com.ixrora.util.extensions.Utility
import com.ixrora.util.extensions.Utility.emptyString
import com.ixrora.widget.recyclerview.base.BaseViewHolder
import com.ixrora.widget.textview.AutoSizeTextView
import com.bumptech.glide.Glide
import com.google.android.material.imageview.ShapeableImageView
import ui.tribune.leaderboard.TribuneLeaderBoardTrioClickListener

class TribuneLeaderBoardTrioHolder constructor(
    parent: ViewGroup,
    val clickListener: TribuneLeaderBoardAdapter.TribuneLeaderBoardItemClickListener?,
    val resourceRepository: ResourceRepository
) : BaseViewHolder<Any?>(parent, R.layout.recycler_item_tribune_leaderboard_trio) {
    /**
     * Maps a view id to the view found under itemView; it is filled lazily by getCachedView and
     * kept for the holder's lifetime.
     */
    val viewCache = LinkedHashMap<Int, View?>()

    companion object {
        // Slot index for the first entry; the second and third slots pass the literals 1 and 2 to
        // their click listeners.
        const val defaultPosition = 0
    }

    /**
     * The cast throws ClassCastException for any data that is not a LeaderBoardTrio, so only trio
     * rows may be routed to this holder. Each getCachedView call is followed by !!, so the layout
     * must contain every id used here.
     */
    override fun bind(data: Any?) {
        val leaderBoardData = data as TribuneLeaderBoardItem.LeaderBoardTrio
        //reset signs when rebind
        getCachedView(R.id.appCompatTextViewUserName1)!!.apply {
            (this as AutoSizeTextView).text = String.emptyString()
        }
        getCachedView(R.id.appCompatTextViewScore1)!!.apply {
            (this as AppCompatTextView).text = String.emptyString()
        }
        // Resource id 0 leaves the image view without a drawable, and getRankChangeIcon relies on
        // the same value to show no icon.
        getCachedView(R.id.imageViewChange1)!!.apply {
            (this as AppCompatImageView).setImageResource(0)
        }
        getCachedView(R.id.imageViewAvatar1)!!.apply {
            (this as ShapeableImageView).setImageResource(0)
            // Removing the listener keeps a slot that stays empty after rebind from reporting a
            // click for the old row.
            setOnClickListener(null)
        }
        getCachedView(R.id.appCompatTextViewUserName2)!!.apply {
            (this as AutoSizeTextView).text = String.emptyString()
        }
        getCachedView(R.id.appCompatTextViewScore2)!!.apply {
            (this as AppCompatTextView).text = String.emptyString()
        }
        getCachedView(R.id.imageViewChange2)!!.apply {
            (this as AppCompatImageView).setImageResource(0)
        }
        getCachedView(R.id.imageViewAvatar2)!!.apply {
            (this as ShapeableImageView).setImageResource(0)
            setOnClickListener(null)
        }
        getCachedView(R.id.appCompatTextViewUserName3)!!.apply {
            (this as AutoSizeTextView).text = String.emptyString()
        }
        getCachedView(R.id.appCompatTextViewScore3)!!.apply {
            (this as AppCompatTextView).text = String.emptyString()
        }
        getCachedView(R.id.imageViewChange3)!!.apply {
            (this as AppCompatImageView).setImageResource(0)
        }
        getCachedView(R.id.imageViewAvatar3)!!.apply {
            (this as ShapeableImageView).setImageResource(0)
            setOnClickListener(null)
        }
        // Score type labels are cleared too, since a slot whose entry has a null score never
        // writes its label.
        getCachedView(R.id.appCompatImageViewTotalScoreTypeText1)!!.apply {
            (this as AppCompatTextView).text = String.emptyString()
        }
        getCachedView(R.id.appCompatImageViewTotalScoreTypeText2)!!.apply {
            (this as AppCompatTextView).text = String.emptyString()
        }
        getCachedView(R.id.appCompatImageViewTotalScoreTypeText3)!!.apply {
            (this as AppCompatTextView).text = String.emptyString()
        }

        // Only indexes 0 to 2 of this list are read, so longer lists show just their first three
        // entries.
        val tribuneLeaderBoardUsers = leaderBoardData.tribuneScore
        val scoreTypeText = leaderBoardData.scoreTypeText
        val scoreType = leaderBoardData.scoreType

        // Leader board 1st User
        tribuneLeaderBoardUsers.firstOrNull()?.let { tribuneScore ->
            tribuneScore.score?.let {
                // Reached only when the first entry exists and its score is not null; otherwise
                // the slot keeps the blanks set above.
                getCachedView(R.id.appCompatTextViewUserName1)!!.apply {
                    (this as AutoSizeTextView).text = tribuneScore.user?.username
                }
                // The enclosing let has already checked score, which the !! relies on.
                getCachedView(R.id.appCompatTextViewScore1)!!.apply {
                    (this as AppCompatTextView).text =
                        formatScore(tribuneScore.score!!, scoreType)
                }
                // UP and DOWN get their own drawables; any other change, including null, yields 0
                // and no icon.
                getCachedView(R.id.imageViewChange1)!!.apply {
                    (this as AppCompatImageView).setImageResource(
                        getRankChangeIcon(
                            tribuneScore.score!!.change
                        )
                    )
                }
                getCachedView(R.id.appCompatImageViewTotalScoreTypeText1)!!.apply {
                    (this as AppCompatTextView).text = scoreTypeText
                }
                // The placeholder shows while the picture loads, since the avatar was set to no
                // image during the reset.
                Glide.with(itemView).load(tribuneScore.user?.picture)
                    .placeholder(R.drawable.ic_tribune_avatar)
                    .into(getCachedView(R.id.imageViewAvatar1) as ShapeableImageView)
                getCachedView(R.id.imageViewAvatar1)!!.apply {
                    // The listener gets this holder, the whole trio item and the slot index (here
                    // defaultPosition) rather than the single entry.
                    setOnClickListener(
                        TribuneLeaderBoardTrioClickListener(
                            this@TribuneLeaderBoardTrioHolder,
                            leaderBoardData,
                            defaultPosition
                        )
                    )
                }
            }
        }

        // The update line is the named string resource, one space, then createdAt as given, so
        // title T and createdAt C give "T C". It is written on every bind whatever the slots hold,
        // so it needs no reset above.
        StringBuilder().append(resourceRepository.getStringByName("title_tribune_leaderboard_update_date"))
            .append(
                " "
            ).append(leaderBoardData.createdAt).toString().apply {
                (getCachedView(R.id.appCompatTextViewUpdateDate) as AppCompatTextView).text = this
            }

        // Leader board 2nd User
        tribuneLeaderBoardUsers.getOrNull(1)?.let { tribuneScore ->
            tribuneScore.score?.let {
                // Second slot, index 1, is filled under the same null checks as the first.
                getCachedView(R.id.appCompatTextViewUserName2)!!.apply {
                    (this as AutoSizeTextView).text = tribuneScore.user?.username
                }
                getCachedView(R.id.appCompatTextViewScore2)!!.apply {
                    (this as AppCompatTextView).text =
                        formatScore(tribuneScore.score!!, scoreType)
                }
                getCachedView(R.id.imageViewChange2)!!.apply {
                    (this as AppCompatImageView).setImageResource(
                        getRankChangeIcon(
                            tribuneScore.score!!.change
                        )
                    )
                }
                getCachedView(R.id.appCompatImageViewTotalScoreTypeText2)!!.apply {
                    (this as AppCompatTextView).text = scoreTypeText
                }
                Glide.with(itemView).load(tribuneScore.user?.picture)
                    .placeholder(R.drawable.ic_tribune_avatar)
                    .into(getCachedView(R.id.imageViewAvatar2) as ShapeableImageView)
                getCachedView(R.id.imageViewAvatar2)!!.apply {
                    setOnClickListener(
                        TribuneLeaderBoardTrioClickListener(
                            this@TribuneLeaderBoardTrioHolder,
                            leaderBoardData,
                            1
                        )
                    )
                }
            }
        }
        // Leader board 3rd User
        tribuneLeaderBoardUsers.getOrNull(2)?.let { tribuneScore ->
            tribuneScore.score?.let {
                // Third slot, index 2, follows the same checks, and nothing past this index is
                // shown.
                getCachedView(R.id.appCompatTextViewUserName3)!!.apply {
                    (this as AutoSizeTextView).text = tribuneScore.user?.username
                }
                getCachedView(R.id.appCompatTextViewScore3)!!.apply {
                    (this as AppCompatTextView).text =
                        formatScore(tribuneScore.score!!, scoreType)
                }
                getCachedView(R.id.imageViewChange3)!!.apply {
                    (this as AppCompatImageView).setImageResource(
                        getRankChangeIcon(
                            tribuneScore.score!!.change
                        )
                    )
                }
                getCachedView(R.id.appCompatImageViewTotalScoreTypeText3)!!.apply {
                    (this as AppCompatTextView).text = scoreTypeText
                }
                Glide.with(itemView).load(tribuneScore.user?.picture)
                    .placeholder(R.drawable.ic_tribune_avatar)
                    .into(getCachedView(R.id.imageViewAvatar3) as ShapeableImageView)
                getCachedView(R.id.imageViewAvatar3)!!.apply {
                    setOnClickListener(
                        TribuneLeaderBoardTrioClickListener(
                            this@TribuneLeaderBoardTrioHolder,
                            leaderBoardData,
                            2
                        )
                    )
                }
            }
        }
    }

    /**
     * Returns the cached view, or searches itemView and caches a non-null result. A missing id is
     * not cached, so it is searched again on every call and returns null.
     */
    fun getCachedView(@IdRes id: Int): View? {
        return (viewCache[id] ?: this.itemView?.findViewById<View>(id)?.also {
            viewCache[id] = it
        })
    }

    /**
     * Maps a rank change to a drawable id; null and every value other than UP and DOWN give 0.
     */
    fun getRankChangeIcon(rank: LeaderBoardRank?) = when (rank) {
        LeaderBoardRank.UP -> {
            R.drawable.ic_leaderboard_change_up
        }
        LeaderBoardRank.DOWN -> {
            R.drawable.ic_leaderboard_change_down
        }
        else -> {
            0
        }
    }

    /**
     * Picks the same score field per filter type as TribuneLeaderBoardItemMapper, with
     * EARNING_SCORE reading playWinScore. The when has no else branch, so every filter type must
     * be listed.
     */
    fun formatScore(score: TribuneScore, type: LeaderBoardFilterType) = when (type) {
        LeaderBoardFilterType.TOTAL_SCORE -> {
            Utility.formatGermanNumber(score.totalScore)
        }
        LeaderBoardFilterType.WIN_SCORE -> {
            Utility.formatGermanNumber(score.winScore)
        }
        LeaderBoardFilterType.RATE_SCORE -> {
            Utility.formatGermanNumber(score.rateScore)
        }
        LeaderBoardFilterType.EARNING_SCORE -> {
            Utility.formatGermanNumber(score.playWinScore)
        }
        LeaderBoardFilterType.PREDICTION_SCORE -> {
            Utility.formatGermanNumber(score.predictionScore)
        }
    }
}

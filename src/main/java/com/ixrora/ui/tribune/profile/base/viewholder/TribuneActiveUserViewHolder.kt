/*
 * Binds an active-user feed item into a profile header row: name, avatar, follower and following
 * counts, rank and total score, plus taps routed to the shared TribuneProfileClickListener. The
 * avatar prefers a pending photo URL over the stored picture, and the overlay image is toggled
 * only when a load succeeds. Each bind first resets the result label and clears the icon row, then
 * rebuilds one icon per recent coupon status. Because of that reset, a recycled holder does not
 * keep icons from the item it showed before.
 */
package com.ixrora.ui.tribune.profile.base.viewholder

import android.graphics.drawable.Drawable
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import com.ixrora.app.R
import com.ixrora.ui.tribune.coupon.model.TribuneFeedItem
import com.ixrora.ui.tribune.profile.adapter.TribuneProfileHeaderAdapter
import com.ixrora.util.extensions.DelayedClickListener
import com.ixrora.util.extensions.Utility
import com.ixrora.util.extensions.ViewUtil
import com.ixrora.widget.recyclerview.base.BaseViewHolder
import com.ixrora.widget.textview.AutoSizeTextView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.google.android.material.imageview.ShapeableImageView

class TribuneActiveUserViewHolder(
    parent: ViewGroup,
    val clickListener: TribuneProfileHeaderAdapter.TribuneProfileClickListener?
) :
    BaseViewHolder<TribuneFeedItem.ActiveUser>(parent, R.layout.recycler_item_tribune_active_user) {

    override fun bind(item: TribuneFeedItem.ActiveUser) {
        val user = item

        itemView.findViewById<AppCompatTextView>(R.id.textViewUserName).text =
            user.tribuneUser.username

        Glide.with(itemView)
            .load(user.pendingProfilePhotoUrl ?: user.tribuneUser.picture.orEmpty())
            .addListener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>,
                    isFirstResource: Boolean
                ): Boolean {
                    // Returning false lets Glide carry on with its usual failure handling for the
                    // target.
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    // The overlay is shown only while a pending photo URL exists, and only after
                    // that image has actually loaded.
                    ViewUtil.setVisibleOrGone(
                        itemView.findViewById<ShapeableImageView>(R.id.imageViewAvatarOverlay),
                        user.pendingProfilePhotoUrl != null
                    )
                    // Returning false lets Glide still put the drawable into the avatar view.
                    return false
                }
            })
            .placeholder(R.drawable.ic_tribune_avatar)
            .into(itemView.findViewById<ShapeableImageView>(R.id.imageViewAvatar))

        itemView.findViewById<AppCompatTextView>(R.id.textViewFollowerCountValue).text =
            Utility.formatInt(user.tribuneUser.stats.followerCount)
        itemView.findViewById<AppCompatTextView>(R.id.textViewFollowingCountValue).text =
            Utility.formatInt(user.tribuneUser.stats.followingCount)

        // score may be null, in which case null rank and null total score are passed to the
        // formatter.
        itemView.findViewById<AutoSizeTextView>(R.id.textViewGeneralRanking).text =
            Utility.formatGermanNumber(user.score?.rank)
        itemView.findViewById<AutoSizeTextView>(R.id.textviewTotalScore).text =
            Utility.formatGermanNumber(user.score?.totalScore)

        // The two count containers share one listener type and differ only in index: 0 for the
        // follower container, 1 for the following container.
        itemView.findViewById<LinearLayout>(R.id.layoutFollowerCouponContainer).setOnClickListener(
            TribuneActiveUserClickListener(
                index = INITIAL_INDEX,
                holder = this,
                user = user.tribuneUser
            )
        )

        itemView.findViewById<LinearLayout>(R.id.layoutFollowingCouponContainer).setOnClickListener(
            TribuneActiveUserClickListener(
                index = INITIAL_INDEX + 1,
                holder = this,
                user = user.tribuneUser
            )
        )

        itemView.findViewById<AppCompatImageButton>(R.id.buttonNotification)
            .setOnClickListener {
                clickListener?.onReportClick()
            }

        itemView.findViewById<ConstraintLayout>(R.id.constrainLayoutGeneralRankingLayout)
            .setOnClickListener {
                clickListener?.onBackClick()
            }

        // The share button's callback goes through DelayedClickListener with 1500L and passes the
        // user's id to onProfileClick.
        itemView.findViewById<ImageView>(R.id.buttonShareProfile)
            .setOnClickListener(DelayedClickListener(1500L) {
                clickListener?.onProfileClick(user.tribuneUser.userId)
            })

        // The no-stats text is set first, so it stays whenever the status list is null or empty.
        itemView.findViewById<AppCompatTextView>(R.id.textViewProfileLastWonStatus)
            .setText(R.string.tribune_profile_last_stats_no_stats)

        // Clearing the row before adding keeps icons from an earlier bind out of a recycled
        // holder.
        itemView.findViewById<LinearLayoutCompat>(R.id.linearLayoutLastStats).removeAllViews()
        if (user.lastCouponStatuses != null && user.lastCouponStatuses.isNotEmpty()) {
            itemView.findViewById<AppCompatTextView>(R.id.textViewProfileLastWonStatus)
                .setText(R.string.tribune_profile_last_stats)
            user.lastCouponStatuses.forEachIndexed { index, lastStatus ->
                val imageView =
                    AppCompatImageView(itemView.findViewById<LinearLayoutCompat>(R.id.linearLayoutLastStats).context)
                // Each icon gets 5 dp of left padding, which spaces the icons apart in the row.
                imageView.setPadding(Utility.dpToPx(5), 0, 0, 0)
                // An unknown status stops adding the remaining icons
                if (index.plus(1) == user.lastCouponStatuses.size) {
                    when (lastStatus.status) {
                        "WON" -> {
                            imageView.setImageResource(R.drawable.ic_tribune_last_won_big)
                        }

                        "LOST" -> {
                            imageView.setImageResource(R.drawable.ic_tribune_last_lost_big)
                        }

                        else -> return
                    }
                } else {
                    when (lastStatus.status) {
                        "WON" -> {
                            imageView.setImageResource(R.drawable.ic_tribune_last_won)
                        }

                        "LOST" -> {
                            imageView.setImageResource(R.drawable.ic_tribune_last_lost)
                        }

                        else -> return
                    }
                }
                // An icon is added only after its status has matched WON or LOST.
                itemView.findViewById<LinearLayoutCompat>(R.id.linearLayoutLastStats)
                    .addView(imageView)
            }
        }
    }

    companion object {
        private const val INITIAL_INDEX = 0
    }
}

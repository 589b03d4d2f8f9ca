/*
 * Binds another user's feed item into a profile header row: name, avatar, optional counts, rank
 * and score, follow controls, and the row of recent coupon result icons. Whether the follow and
 * watch controls show depends on isFollowing, isFollower and isAuthenticatedUser. Taps and watch
 * toggles go to the shared TribuneProfileClickListener together with the user's id. The holder
 * never updates the follow or watch flags itself. The result icons are rebuilt from scratch on
 * each bind, just as for the active user.
 */
package com.ixrora.ui.tribune.profile.base.viewholder

import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import com.ixrora.app.R
import com.ixrora.ui.tribune.coupon.model.TribuneFeedItem
import com.ixrora.ui.tribune.profile.adapter.TribuneProfileHeaderAdapter
import com.ixrora.util.extensions.Utility
import com.ixrora.util.extensions.ViewUtil
import com.ixrora.widget.button.SocialButton
import com.ixrora.widget.recyclerview.base.BaseViewHolder
import com.ixrora.widget.textview.AutoSizeTextView
import com.bumptech.glide.Glide
import com.google.android.material.imageview.ShapeableImageView

class TribuneAnotherUserViewHolder(
    parent: ViewGroup,
    val clickListener: TribuneProfileHeaderAdapter.TribuneProfileClickListener?
) :
    BaseViewHolder<TribuneFeedItem.AnotherUser>(parent, R.layout.recycler_item_tribune_another_user) {

    override fun bind(item: TribuneFeedItem.AnotherUser) {
        val user = item

        itemView.findViewById<AutoSizeTextView>(R.id.textViewUserName).text =
            user.tribuneFeedUser.username

        Glide.with(itemView)
            .load(user.tribuneFeedUser.picture)
            .placeholder(R.drawable.ic_tribune_avatar)
            .into(itemView.findViewById<ShapeableImageView>(R.id.imageViewAvatar))

        // The counts are written only when stats is present; with null stats both text views are
        // left as they were.
        user.tribuneFeedUser.stats?.let {
            itemView.findViewById<AppCompatTextView>(R.id.textViewFollowerCountValue).text =
                Utility.formatInt(it.followerCount)
            itemView.findViewById<AppCompatTextView>(R.id.textViewFollowingCountValue).text =
                Utility.formatInt(it.followingCount)
        }

        itemView.findViewById<AutoSizeTextView>(R.id.textViewGeneralRanking).text =
            Utility.formatGermanNumber(user.score?.rank)

        itemView.findViewById<AutoSizeTextView>(R.id.textviewTotalScore).text =
            Utility.formatGermanNumber(user.score?.totalScore)

        // Index 0 goes with the follower container and index 1 with the following container; apart
        // from that the two listeners get the same holder and user.
        itemView.findViewById<LinearLayout>(R.id.layoutFollowerCouponContainer).setOnClickListener(
            TribuneAnotherUserClickListener(
                index = INITIAL_INDEX,
                holder = this,
                user = user.tribuneFeedUser
            )
        )

        itemView.findViewById<LinearLayout>(R.id.layoutFollowingCouponContainer).setOnClickListener(
            TribuneAnotherUserClickListener(
                index = INITIAL_INDEX + 1,
                holder = this,
                user = user.tribuneFeedUser
            )
        )

        ViewUtil.setVisibleOrGone(
            itemView.findViewById<LinearLayout>(R.id.followLayout),
            !user.tribuneFeedUser.isFollowing
        )

        // The follows-you label appears only when this user follows the viewer.
        ViewUtil.setVisibleOrGone(
            itemView.findViewById<AutoSizeTextView>(R.id.textViewFollowsYouLabel),
            user.tribuneFeedUser.isFollower
        )

        // This decides the follow layout's final visibility: it is hidden when isAuthenticatedUser
        // is false, and otherwise shown only when the user is not yet followed. A null value takes
        // the else branch, the same as true.
        if (user.isAuthenticatedUser == false) {
            ViewUtil.setVisibleOrGone(itemView.findViewById<LinearLayout>(R.id.followLayout), false)
        } else {
            ViewUtil.setVisibleOrGone(
                itemView.findViewById<LinearLayout>(R.id.followLayout),
                !user.tribuneFeedUser.isFollowing
            )
        }

        // The watch button is shown only for followed users, so it and the follow layout are never
        // visible together.
        ViewUtil.setVisibleOrGone(
            itemView.findViewById<SocialButton>(R.id.buttonWatchUser),
            user.tribuneFeedUser.isFollowing
        )

        // The watch button's state comes from isWatching before the toggle listener is attached.
        itemView.findViewById<SocialButton>(R.id.buttonWatchUser).updateState(
            null,
            user.tribuneFeedUser.isWatching
        )
        itemView.findViewById<SocialButton>(R.id.buttonWatchUser)
            .setSocialButtonListener(object : SocialButton.OnSocialButtonListener {
                override fun onSocialButtonToggled(
                    socialButton: SocialButton,
                    isSelected: Boolean
                ) {
                    // The new selected state is passed up together with the user id, and the
                    // item's isWatching is left unchanged here.
                    clickListener?.onFollowStateChanged(user.tribuneFeedUser.userId, isSelected)
                }
            })

        itemView.findViewById<LinearLayout>(R.id.followLayout).setOnClickListener {
            // The isFollowing value is the one read at bind time, so it stays the same until the
            // item is bound again.
            clickListener?.onFollowClick(user.tribuneFeedUser.userId, user.tribuneFeedUser.username, user.tribuneFeedUser.isFollowing)
        }

        itemView.findViewById<AppCompatTextView>(R.id.textViewProfileLastWonStatus)
            .setText(R.string.tribune_profile_last_stats_no_stats)

        // Clearing before rebuilding stops a recycled holder from showing the previous user's
        // icons.
        itemView.findViewById<LinearLayoutCompat>(R.id.linearLayoutLastStats).removeAllViews()
        if (user.lastCouponStatuses != null && user.lastCouponStatuses.isNotEmpty()) {
            itemView.findViewById<AppCompatTextView>(R.id.textViewProfileLastWonStatus)
                .setText(R.string.tribune_profile_last_stats)
            user.lastCouponStatuses.forEachIndexed { index, lastStatus ->
                val imageView =
                    AppCompatImageView(itemView.findViewById<LinearLayoutCompat>(R.id.linearLayoutLastStats).context)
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
                // The icon is added only when its status was WON or LOST.
                itemView.findViewById<LinearLayoutCompat>(R.id.linearLayoutLastStats)
                    .addView(imageView)
            }
        }
    }

    companion object {
        private const val INITIAL_INDEX = 0
    }
}

/*
 * Binds one follower row: it fills name, follower count, badge and avatar, then shows or hides
 * controls by comparing the row's user with currentUserId and the isCurrentUser flag. Each
 * SocialButton toggle first writes the new value into the shared TribuneFeedUser, then reports it
 * with adapterPosition to followerItemClickListener, so a later rebind shows the change. Avatar,
 * name, follow-text and unfollow taps go to separate listener objects built from this holder and
 * the user.
 */
package com.ixrora.ui.tribune.follower.viewholder

import android.view.ViewGroup

import tribune.follower.click.FollowerViewHolderClickListener
import tribune.follower.click.TribuneFollowerActionListener
import com.ixrora.app.R
import com.ixrora.domain.number.Money
import com.ixrora.ui.tribune.follower.FollowerItemClickListener
import com.ixrora.ui.tribune.follower.model.FollowerType
import com.ixrora.ui.tribune.follower.model.TribuneUserListView
import com.ixrora.util.extensions.setVisibleOrGone
import com.ixrora.util.extensions.setVisibleOrInvisible
import com.ixrora.widget.button.SocialButton
import com.ixrora.widget.recyclerview.base.BaseViewHolder
import com.bumptech.glide.Glide

import kotlinx.android.synthetic.main.recycler_item_tribune_follower.view.*

class FollowerViewHolder(parent: ViewGroup, val followerItemClickListener: FollowerItemClickListener, val currentUserId: Long?) : BaseViewHolder<Any>(parent, R.layout.recycler_item_tribune_follower) {

    companion object {
        const val DEFAULT_ITEM_TYPE = 0
    }

    override fun bind(item: Any) {
        // Any item that is not a TribuneUserListView throws ClassCastException here.
        val tribuneUserListView = item as TribuneUserListView
        val user = tribuneUserListView.tribuneFeedUser
        itemView.textViewUserName.text = user.username
        // With null stats the count text is not reset, so a recycled holder keeps the count from
        // its previous bind.
        user.stats?.let {
            itemView.textViewFollowerCount.text = Money.plainFormat.format(it.followerCount).toString()
        }
        // The viewing user's own row hides its count and label entirely (GONE).
        itemView.textViewFollowerCount.setVisibleOrGone(!tribuneUserListView.isCurrentUser)
        itemView.textViewFollowerField.setVisibleOrGone(!tribuneUserListView.isCurrentUser)

        itemView.imageViewVipAvatar.setVisibleOrGone(user.hasPhenomenonRole)

        // With no signed-in user both layouts keep their prior visibility; otherwise, for another
        // user not yet followed, followLayout shows and notificationLayout hides, and following
        // swaps them.
        if (currentUserId != null) {
            itemView.followLayout.setVisibleOrGone(user.userId != currentUserId && !tribuneUserListView.isCurrentUser && !user.isFollowing)
            itemView.notificationLayout.setVisibleOrGone(user.userId != currentUserId && !tribuneUserListView.isCurrentUser && user.isFollowing)
        }

        itemView.buttonFollow.updateState(
            null,
            !user.isFollowing
        )
        // A null followerType, or WATCHING or BLOCKED, hides the unfollow button.
        itemView.buttonUnfollowUser.setVisibleOrGone(tribuneUserListView.followerType == FollowerType.FOLLOWINGS || tribuneUserListView.followerType == FollowerType.FOLLOWERS)

        itemView.buttonNotification.updateState(
            null,
            user.isWatching
        )

        // Block button visibility follows isCurrentUser; the invisible form keeps its layout
        // space.
        itemView.buttonBlock.setVisibleOrInvisible(tribuneUserListView.isCurrentUser)
        itemView.buttonBlock.updateState(
            null, user.isBlocked
        )

        itemView.buttonNotification.updateState(
            null,
            user.isWatching
        )

        itemView.buttonFollow.updateState(
            null,
            user.isFollowing
        )

        itemView.buttonBlock.updateState(
            null, user.isBlocked
        )



        itemView.imageViewAvatar.setOnClickListener(FollowerViewHolderClickListener(this,user,0))
        itemView.textViewUserName.setOnClickListener(FollowerViewHolderClickListener(this,user,1))
        itemView.textViewFollow.setOnClickListener(TribuneFollowerActionListener(this, user, item,0))


        itemView.buttonFollow.setSocialButtonListener(object :
            SocialButton.OnSocialButtonListener {
            override fun onSocialButtonToggled(socialButton: SocialButton, isOn: Boolean) {
                // The third argument is always true whatever isOn is; adapterPosition is read at
                // tap time and is RecyclerView.NO_POSITION (-1) if the row has left the adapter.
                user.isFollowing = isOn
                followerItemClickListener.onFollowerUpdate(
                    user.userId,
                    tribuneUserListView.tribuneFeedUser.username,
                    true,
                    user.isWatching,
                    adapterPosition
                )
            }


        })

        itemView.buttonUnfollowUser.setOnClickListener(TribuneFollowerActionListener(this, user, item,1))




        itemView.buttonNotification.setSocialButtonListener(object :
            SocialButton.OnSocialButtonListener {
            override fun onSocialButtonToggled(socialButton: SocialButton, isOn: Boolean) {
                // The new watching value is stored before the callback so the listener and later
                // rebinds see the same state.
                user.isWatching = isOn
                followerItemClickListener.onFollowerFavoriteToggle(
                    user.userId,
                    adapterPosition,
                    user.isWatching
                )
            }
        })

        itemView.buttonBlock.setSocialButtonListener(object :
            SocialButton.OnSocialButtonListener {
            override fun onSocialButtonToggled(socialButton: SocialButton, isOn: Boolean) {
                // The block state is reported through onFollowerNotifyToggle with the updated
                // isBlocked value.
                user.isBlocked = isOn
                followerItemClickListener.onFollowerNotifyToggle(
                    user.userId,
                    adapterPosition,
                    user.isBlocked
                )
            }
        })

        // The placeholder shows until Glide finishes loading, replacing any avatar left from a
        // recycled bind.
        Glide.with(itemView.context).load(user.picture).placeholder(R.drawable.ic_tribune_avatar)
            .into(itemView.imageViewAvatar)
    }
}

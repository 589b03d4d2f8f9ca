/*
 * Supplies follower rows to a load-more list, giving each new row holder the shared click listener
 * and the signed-in user's id as read from tribuneManager at that moment. When attached to a
 * RecyclerView it turns off change animations and subscribes to follow-user events through a
 * MultiEventConsumer wrapping this adapter. followerItemClickListener is lateinit, so it must be
 * set before the first holder is created.
 */
package com.ixrora.ui.tribune.follower.adapter

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

import com.ixrora.ui.livestream.MultiEventConsumer
import com.ixrora.ui.tribune.TribuneManager
import com.ixrora.ui.tribune.follower.FollowerItemClickListener
import com.ixrora.ui.tribune.follower.model.TribuneUserListView
import com.ixrora.ui.tribune.follower.viewholder.FollowerViewHolder
import com.ixrora.widget.recyclerview.base.BaseViewHolder
import com.ixrora.widget.recyclerview.base.LoadMoreRecyclerViewAdapter

import io.reactivex.disposables.Disposable

class TribuneFollowerAdapter(val tribuneManager: TribuneManager) :
    LoadMoreRecyclerViewAdapter<TribuneUserListView>() {

    companion object {
        const val DEFAULT_VIEW_TYPE = 0
    }

    var userDisposable: Disposable? = null
    lateinit var followerItemClickListener: FollowerItemClickListener

    /**
     * currentUserId is null when tribuneManager has no user, which makes the holder skip its
     * follow and notification layout logic.
     */
    override fun createItemViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> =
        FollowerViewHolder(
            parent,
            followerItemClickListener,
            tribuneManager.getUser()?.userId
        )

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        // The cast throws if the list's itemAnimator is not a SimpleItemAnimator; disabling change
        // animations stops rows rebound after a toggle from cross-fading.
        super.onAttachedToRecyclerView(recyclerView)
        (recyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        // The returned handle is kept in userDisposable, the only reference this adapter holds to
        // the subscription.
        userDisposable = tribuneManager.subscribeFollowUser(MultiEventConsumer(this, 13))
    }
}

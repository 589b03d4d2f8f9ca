/*
 * Callbacks through which follower rows report taps, favourite and notify toggles, and follow
 * changes, each keyed by follower id.
 */
package com.ixrora.ui.tribune.follower

interface FollowerItemClickListener {
    fun onFollowerClick(followerId: Long)

    fun onFollowerFavoriteToggle(followerId: Long, position: Int, isFavorite: Boolean)

    fun onFollowerUpdate(followerId: Long, itemTag: String, isFollowing: Boolean, isFirst: Boolean, followState: Int)

    fun onFollowerNotifyToggle(followerId: Long, position: Int, isNotify: Boolean)
}

/*
 * Names the four follower-list kinds, parcelable for Bundle passing.
 */
package com.ixrora.ui.tribune.follower.model

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
enum class FollowerType : Parcelable {
    FOLLOWERS,
    FOLLOWINGS,
    WATCHING,
    BLOCKED
}

/*
 * Wraps one feed user for a follower row, adding a current-user flag and optional list kind.
 */
package com.ixrora.ui.tribune.follower.model

import com.ixrora.domain.usecase.tribune.model.response.TribuneFeedUser

import java.io.Serializable

class TribuneUserListView(
    val tribuneFeedUser: TribuneFeedUser,
    val isCurrentUser: Boolean = false,
    val followerType: FollowerType?
) : Serializable

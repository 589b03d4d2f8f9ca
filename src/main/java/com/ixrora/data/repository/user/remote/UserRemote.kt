/*
 * Bundles an injected UserService with a UserID and declares no methods.
 */
package com.ixrora.data.repository.user.remote

import com.ixrora.data.remote.auth.UserID

import javax.inject.Inject

class UserRemote @Inject constructor(
    val userService: UserService,
    val userId: UserID,
)

/*
 * Bundles the campaigns service and the user id for the repository to read.
 */
package com.ixrora.data.repository.campaigns.remote

import com.ixrora.data.remote.auth.UserID
import javax.inject.Inject

class CampaignsRemote @Inject constructor(
    val campaignsService: CampaignsService,
    val userID: UserID
)

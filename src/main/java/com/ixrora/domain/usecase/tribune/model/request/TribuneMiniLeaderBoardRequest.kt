/*
 * Like the paged leaderboard body, but a single size count replaces page and pageSize.
 */
package com.ixrora.domain.usecase.tribune.model.request

import com.google.gson.annotations.SerializedName

class TribuneMiniLeaderBoardRequest(@SerializedName("size") val size: Int,
                                    @SerializedName("scoreType") val scoreType: String)

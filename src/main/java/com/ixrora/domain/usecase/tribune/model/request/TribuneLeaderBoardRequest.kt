/*
 * Paged leaderboard query body with a page number, a page size and a score type string, all
 * required.
 */
package com.ixrora.domain.usecase.tribune.model.request

import com.google.gson.annotations.SerializedName

class TribuneLeaderBoardRequest(@SerializedName("page") val page: Int,
                                @SerializedName("pageSize") val pageSize: Int,
                                @SerializedName("scoreType") val scoreType: String)

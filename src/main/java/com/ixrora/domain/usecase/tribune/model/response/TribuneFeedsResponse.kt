/*
 * Holds one page of feeds and whether it is the last page.
 */
package com.ixrora.domain.usecase.tribune.model.response

import com.ixrora.domain.remote.BaseResponse
import com.google.gson.annotations.SerializedName

/**
 * The feeds list is var, so the whole list can be replaced after parsing.
 */
class TribuneFeedsResponse(@SerializedName("feeds") var feeds: ArrayList<TribuneFeed>,
                               @SerializedName("lastPage") val isLastPage: Boolean) : BaseResponse()

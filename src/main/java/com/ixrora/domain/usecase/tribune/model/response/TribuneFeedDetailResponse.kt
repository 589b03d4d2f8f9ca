/*
 * Wraps a page of feeds for a detail request together with the server's lastPage flag, which is
 * exposed as isLastPage.
 */
package com.ixrora.domain.usecase.tribune.model.response

import com.ixrora.domain.remote.BaseResponse
import com.google.gson.annotations.SerializedName

data class TribuneFeedDetailResponse(@SerializedName("feeds") val feeds: ArrayList<TribuneFeed>,
                                     @SerializedName("lastPage") val isLastPage: Boolean
) : BaseResponse()

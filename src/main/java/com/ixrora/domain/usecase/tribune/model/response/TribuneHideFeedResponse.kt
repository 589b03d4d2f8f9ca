/*
 * Parses a page of feeds returned after hiding a feed; both fields are private and have no
 * accessors here.
 */
package com.ixrora.domain.usecase.tribune.model.response

import com.ixrora.domain.remote.BaseResponse
import com.google.gson.annotations.SerializedName

class TribuneHideFeedResponse(@SerializedName("feeds") private val feeds: ArrayList<TribuneFeed>,
                                  @SerializedName("lastPage") private val isLastPage: Boolean) : BaseResponse()

/*
 * Response that carries category summaries under "summaries"; the list is private, so no code
 * outside the class can read it.
 */
package com.ixrora.domain.usecase.home.model

import com.ixrora.domain.remote.BaseResponse
import com.google.gson.annotations.SerializedName

data class HomePageCategoriesResponse(
    @SerializedName("summaries")
    private val summaries: List<CategorySummary>
) : BaseResponse()

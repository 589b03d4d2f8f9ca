/*
 * Response that lists category summaries under the "all" key, reusing CategorySummary with a
 * public list.
 */
package com.ixrora.domain.usecase.home.model

import com.ixrora.domain.remote.BaseResponse
import com.google.gson.annotations.SerializedName

data class SportCategoriesResponse(
    @SerializedName("all")
    val all: List<CategorySummary>
) : BaseResponse()

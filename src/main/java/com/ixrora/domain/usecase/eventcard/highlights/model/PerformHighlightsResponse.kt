/*
 * Wraps the highlight list that GetHighlights returns. The list is nullable and is null when the
 * JSON has no highlights key.
 */
package com.ixrora.domain.usecase.eventcard.highlights.model

import com.ixrora.domain.remote.BaseResponse
import com.google.gson.annotations.SerializedName

data class PerformHighlightsResponse(
    @SerializedName("highlights") val highlights: List<PerformHighlight>?
) : BaseResponse()

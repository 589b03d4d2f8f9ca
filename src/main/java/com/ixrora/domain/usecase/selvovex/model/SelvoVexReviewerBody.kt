/*
 * Holds reviewer comments and their author; both are nullable, so callers must handle absent
 * values.
 */
package com.ixrora.domain.usecase.selvovex.model

import com.google.gson.annotations.SerializedName

data class SelvoVexReviewerBody
(
    @SerializedName("comments")
    val  comments : List<ReviewerComment>?,
    @SerializedName("author")
    val  author  : Author?

)

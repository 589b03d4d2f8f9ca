/*
 * Holds reviewer comments; the list is nullable, so a missing comments key yields null.
 */
package com.ixrora.domain.usecase.selvovex.model

import com.google.gson.annotations.SerializedName

data class SelvoVexReviewBody(
    @SerializedName("comments")
    val comments: List<ReviewerComment>?
)

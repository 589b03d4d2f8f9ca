package com.ixrora.ui.selvovex.reviews

import com.ixrora.domain.usecase.selvovex.model.AuthorResponse
import com.ixrora.domain.usecase.selvovex.model.ReviewerComment
import com.ixrora.domain.usecase.selvovex.model.SelvoVexReviewResponse
import javax.inject.Inject

/** Keeps the loaded reviews and authors for the review pages of the horse racing screen. */
class SelvoVexReviewDataHelper @Inject constructor() {

    var reviewResponse: SelvoVexReviewResponse? = null

    var authorResponse: AuthorResponse? = null

    /** The reviews of the hippodrome [key], or all of them for "ALL". */
    fun getReviews(key: String): List<ReviewerComment> {
        val reviews = reviewResponse?.body?.comments ?: return emptyList()
        return if (key == "ALL") reviews else reviews.filter { it.hippodrome == key }
    }
}

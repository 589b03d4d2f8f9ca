/*
 * Holds the display state of one comment row: the comment, its background, the total count, the
 * row kind and the collapse length.
 */
package com.ixrora.ui.tribune.comment.model

import com.ixrora.domain.usecase.tribune.model.response.TribuneFeedComment

data class CouponComment(
    val feedComment: TribuneFeedComment? = null,
    var backgroundRes: Int = 0,
    var commentCount: Int = 0,
    val viewType: ViewType = ViewType.COMMENT,
    val feedUserId: String,
    val collapsedLength: Int
) {

    /**
     * Declared outside the constructor, so equals, hashCode and copy ignore it.
     */
    var expanded: Boolean = false
}

/*
 * Wraps each feed comment in a CouponComment with a white background, the list size as its comment
 * count, and the feed owner's id. Its collapse length comes from config, or 120 when the config or
 * its value is missing. Afterwards it rounds the top corners of the first row and the bottom
 * corners of the last row.
 */
package com.ixrora.ui.tribune.comment.mapper

import com.ixrora.app.R
import com.ixrora.domain.usecase.tribune.model.response.TribuneFeedComment
import com.ixrora.ui.tribune.comment.model.CouponComment
import com.ixrora.util.ResourceRepository
import javax.inject.Inject

class TribuneCommentMapper @Inject constructor(
    private val resourceRepository: ResourceRepository
) {

    fun mapComments(
        comments: ArrayList<TribuneFeedComment>,
        feedId: String,
        feedUserId: String
    ): ArrayList<CouponComment> {
        val mappedList = arrayListOf<CouponComment>()
        comments.forEach {
            mappedList.add(
                CouponComment(
                    feedComment = it,
                    backgroundRes = R.drawable.rectangle_white,
                    commentCount = comments.size,
                    feedUserId = feedUserId,
                    collapsedLength = resourceRepository.configHolder.config?.getTribuneCommentMaxLength()
                        ?: 120
                )
            )
        }
        // first() and last() throw on an empty list, so at least one comment is needed. With one
        // comment, both lines hit the same row and the bottom drawable wins.
        mappedList.first().backgroundRes = R.drawable.box_white_top_radius6
        mappedList.last().backgroundRes = R.drawable.box_white_bottom_radius6
        return mappedList
    }
}

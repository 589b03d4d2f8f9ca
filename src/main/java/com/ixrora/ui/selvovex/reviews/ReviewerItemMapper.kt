/*
 * Flattens an author's profile response into the rows of the review page list, adding each
 * comment's header, text and coupon rows in that order. Every row of a comment group gets a
 * background from one rule: a row shape while more coupon rows of that comment follow, and a
 * bottom shape on the last row. Whether coupon rows can be played is read once from two config
 * flags and applied to all of them.
 */
package com.ixrora.ui.selvovex.reviews

import com.ixrora.app.R
import com.ixrora.domain.usecase.selvovex.model.CommentCoupon
import com.ixrora.domain.usecase.selvovex.model.SelvoVexReviewerBody
import com.ixrora.ui.selvovex.reviews.page.SelvoVexReviewItem
import com.ixrora.util.ResourceRepository
import com.ixrora.util.extensions.booleanOrFalse
import javax.inject.Inject

class ReviewerItemMapper @Inject constructor(val resourceRepository: ResourceRepository) {

    /** An author's profile: the author once, then each of their reviews with its coupons, as the review page lists them. */
    fun mapToViewItems(body: SelvoVexReviewerBody): ArrayList<SelvoVexReviewItem> {
        val items = arrayListOf<SelvoVexReviewItem>()
        // The author header is always the first item, so a null or empty comment list yields a
        // one-item list.
        items.add(SelvoVexReviewItem.Reviewer(body.author, isAuthor = true, onlyAuthor = true))

        // Coupons are playable only when both flags are true; a null config or a null flag makes
        // this false.
        val isPlayable = resourceRepository.config?.tjkPlayButtonActive.booleanOrFalse &&
                resourceRepository.config?.tjkContentViewSwitch.booleanOrFalse

        (body.comments ?: emptyList()).forEach { comment ->
            val pickSixType = comment.pickSixType?.takeIf { it > 0 }?.let { "$it. 6’lı" } ?: ""
            // A pickSixType of 2 becomes "2. 6’lı", while null, zero or a negative value gives an
            // empty label.
            items.add(
                SelvoVexReviewItem.Reviewer(comment.author, comment.hippodrome, comment.programDate, pickSixType, true)
            )

            // When any coupon row follows, the comment row takes the row background; with no
            // coupons it takes the bottom background and closes the group.
            val hasCoupon = comment.hasPickSixCoupon() || comment.hasDualPickCoupon() || comment.hasDoubleCoupon()
            items.add(
                SelvoVexReviewItem.Comment(
                    comment,
                    true,
                    if (hasCoupon) R.drawable.box_horse_race_row_light_radius10 else R.drawable.box_horse_race_bottom_light_radius10
                )
            )

            // Two pick-six coupons share one row, and null ones are skipped, so the row may hold
            // one or two coupons.
            if (comment.hasPickSixCoupon()) {
                val ganyanCoupons = mutableListOf<CommentCoupon>().apply {
                    comment.firstPickSixCoupon?.let { add(it) }
                    comment.secondPickSixCoupon?.let { add(it) }
                }
                items.add(
                    SelvoVexReviewItem.GanyanCoupon(
                        ganyanCoupons,
                        true,
                        backgroundId = if (comment.hasDoubleCoupon() || comment.hasDualPickCoupon())
                            R.drawable.box_horse_race_row_light_radius10 else R.drawable.box_horse_race_bottom_light_radius10,
                        isPlayable = isPlayable,
                        selectedHippodromeName = comment.hippodrome
                    )
                )
            }

            // The dual row is closed with the bottom background unless a double coupon row still
            // follows it.
            comment.dualPickCoupon?.let { dualCoupon ->
                val backgroundId = if (comment.hasDoubleCoupon()) R.drawable.box_horse_race_row_light_radius10
                else R.drawable.box_horse_race_bottom_light_radius10
                items.add(SelvoVexReviewItem.DualCoupon(dualCoupon, backgroundId, isPlayable))
            }

            // The double coupon row is the last one a comment can add, and it takes no background
            // argument.
            comment.doubleCoupon?.let {
                items.add(SelvoVexReviewItem.DoubleCoupon(it, isPlayable = isPlayable))
            }
        }
        return items
    }
}

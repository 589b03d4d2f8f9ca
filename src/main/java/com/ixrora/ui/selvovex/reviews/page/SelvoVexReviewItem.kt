/*
 * Models the rows of the review list as a sealed hierarchy. Each subtype passes a fixed integer
 * viewType to the base class, so an adapter can pick a row layout from it. Background drawables
 * and the isAuthor and isPlayable flags travel with each row, so a row carries its own look and
 * tap state.
 */
package com.ixrora.ui.selvovex.reviews.page

import androidx.annotation.DrawableRes
import com.ixrora.app.R
import com.ixrora.domain.usecase.selvovex.model.Author
import com.ixrora.domain.usecase.selvovex.model.CommentCoupon
import com.ixrora.domain.usecase.selvovex.model.ReviewerComment

sealed class SelvoVexReviewItem(val viewType: Int) {
    /**
     * Header row holding the author plus optional hippodrome, program date and pick-six labels; it
     * uses viewType 0.
     */
    data class Reviewer(
        val author: Author?,
        val hippodrome: String? = null,
        val programDate: String? = null,
        val pickSixType: String? = "",
        val isAuthor: Boolean = true,
        val onlyAuthor: Boolean = false
    ) : SelvoVexReviewItem(0)

    /**
     * One reviewer comment row with its background drawable resource; it uses viewType 1.
     */
    data class Comment(
        val comment: ReviewerComment,
        val isAuthor: Boolean,
        @DrawableRes val backgroundId: Int
    ) : SelvoVexReviewItem(1)

    /**
     * A list of coupons with a selectedItem index, the only mutable property in these rows, so it
     * can change without building a new row; it uses viewType 3.
     */
    data class GanyanCoupon(
        val coupons: List<CommentCoupon>,
        val isAuthor: Boolean = false,
        var selectedItem: Int = 0,
        val backgroundId: Int = R.drawable.box_horse_race_bottom_light_radius10,
        val isPlayable: Boolean = false,
        val selectedHippodromeName: String?
    ) : SelvoVexReviewItem(3)

    /**
     * Single-coupon row with a required background and playable flag; it uses viewType 4.
     */
    data class DualCoupon(
        val coupon: CommentCoupon,
        @DrawableRes val backgroundId: Int,
        val isPlayable: Boolean
    ) : SelvoVexReviewItem(4)

    /**
     * Single-coupon row like DualCoupon, but its background defaults to the light bottom box; it
     * uses viewType 5.
     */
    data class DoubleCoupon(
        val coupon: CommentCoupon,
        val backgroundId: Int = R.drawable.box_horse_race_bottom_light_radius10,
        val isPlayable: Boolean
    ) : SelvoVexReviewItem(5)

}

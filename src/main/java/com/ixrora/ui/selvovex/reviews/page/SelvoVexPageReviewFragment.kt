/*
 * Shows one review tab as a flat list of rows. When the view is ready, it asks the presenter for
 * that tab's reviews. showReviews then turns each comment into a header row, a body row and up to
 * three coupon rows, and swaps them into the adapter. Every coupon callback from the adapter goes
 * back to the presenter as a betslip addition.
 */
package com.ixrora.ui.selvovex.reviews.page

import android.view.View
import androidx.annotation.ColorRes
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixrora.app.R
import com.ixrora.domain.usecase.selvovex.model.CommentCoupon
import com.ixrora.domain.usecase.selvovex.model.ReviewerComment
import com.ixrora.ui.selvovex.BaseSelvoVexFragment
import com.ixrora.ui.selvovex.reviews.SelvoVexReviewFragment
import com.ixrora.ui.selvovex.reviews.ReviewTabItem
import com.ixrora.ui.selvovex.reviews.ReviewerItemMapper
import com.ixrora.util.extensions.booleanOrFalse
import kotlinx.android.synthetic.main.fragment_horse_race_page_review.*
import javax.inject.Inject

class SelvoVexPageReviewFragment : BaseSelvoVexFragment<SelvoVexPageReviewContract.Presenter>(),
    SelvoVexPageReviewContract.View,
    SelvoVexReviewAdapter.ReviewerItemCallback {


  @Inject
  lateinit var mapper: ReviewerItemMapper

  /**
   * Must be assigned before onViewReady runs, because that method reads its key. Accessing it
   * unassigned throws.
   */
  lateinit var reviewTabItem: ReviewTabItem

  override fun shouldShowTabs(): Boolean = true

  @LayoutRes
  override fun getLayoutId(): Int = R.layout.fragment_horse_race_page_review

  @ColorRes
  override fun getBackgroundRes(): Int = R.color.black_four

  private lateinit var selvoVexReviewAdapter: SelvoVexReviewAdapter


  override fun setupView(rootView: View) {
    // The adapter is created here, and showReviews writes into it, so setupView has to run before
    // any results arrive.
    selvoVexReviewAdapter = SelvoVexReviewAdapter(analyticsManager, this)
    recyclerViewReviews.run {
      layoutManager =
          LinearLayoutManager(context)
      adapter = selvoVexReviewAdapter
    }
  }

  override fun onViewReady() {
    presenter.showReviewsByTab(reviewTabItem.key)
  }


  /**
   * The selected, detail and play callbacks all do the same thing: they add the comment's inner
   * coupon to the betslip.
   */
  override fun onCouponSelected(coupon: CommentCoupon) {
    presenter.addCouponToBetslip(coupon.coupon)
  }

  override fun onCouponDetail(coupon: CommentCoupon) {
    presenter.addCouponToBetslip(coupon.coupon)
  }

  override fun onCouponPlay(coupon: CommentCoupon) {
    presenter.addCouponToBetslip(coupon.coupon)
  }

  override fun onDestroyView() {
    super.onDestroyView()
    clearCache2()
  }

  override fun showReviews(items: List<ReviewerComment>) {
    // Results are ignored unless this fragment is hosted inside SelvoVexReviewFragment.
    if (parentFragment !is SelvoVexReviewFragment) return
    val data = mutableListOf<SelvoVexReviewItem>()
    items.forEach { comment ->
      val pickSixType = comment.pickSixType?.takeIf { it > 0 }?.let {
        "$it. 6’lı"
      } ?: ""
      data.add(
          SelvoVexReviewItem.Reviewer(
              comment.author,
              comment.hippodrome,
              comment.programDate,
              pickSixType,
              false
          )
      )

      // The comment body row always gets the plain light background. The variable is reused for
      // the coupon rows below.
      var backgroundId = R.drawable.box_horse_race_row_light_radius10

      data.add(
          SelvoVexReviewItem.Comment(
              comment,
              false,
              backgroundId
          )
      )

      val hasPickSixCoupon = comment.hasPickSixCoupon()

      // Play buttons are enabled only when both config flags are true. A missing config counts as
      // false.
      val isConfigEnabled = mapper.resourceRepository.config?.tjkPlayButtonActive.booleanOrFalse
          && mapper.resourceRepository.config?.tjkContentViewSwitch.booleanOrFalse

      if (hasPickSixCoupon) {
        val ganyanCoupons = mutableListOf<CommentCoupon>().apply {
          comment.firstPickSixCoupon?.let { add(it) }
          comment.secondPickSixCoupon?.let { add(it) }

        }
        // The bottom-rounded background marks the last row of a comment's group, so this row stays
        // plain when a dual or double coupon row follows it.
        backgroundId = if (comment.hasDoubleCoupon() || comment.hasDualPickCoupon()) {
          R.drawable.box_horse_race_row_light_radius10
        } else {
          R.drawable.box_horse_race_bottom_light_radius10
        }
        data.add(
            SelvoVexReviewItem.GanyanCoupon(
                ganyanCoupons,
                true,
                backgroundId = backgroundId,
                isPlayable = isConfigEnabled,
                selectedHippodromeName = comment.hippodrome
            )
        )
      }

      comment.dualPickCoupon?.let { dualCoupon ->
        backgroundId = if (comment.hasDoubleCoupon()) R.drawable.box_horse_race_row_light_radius10
        else
          R.drawable.box_horse_race_bottom_light_radius10


        data.add(
            SelvoVexReviewItem.DualCoupon(dualCoupon, backgroundId, isConfigEnabled)
        )
      }

      comment.doubleCoupon?.let {
        data.add(SelvoVexReviewItem.DoubleCoupon(it, isPlayable = isConfigEnabled))
      }
    }
    // Replaces the adapter's whole list on each call instead of appending.
    selvoVexReviewAdapter.replaceItems(data)
  }

  companion object
}

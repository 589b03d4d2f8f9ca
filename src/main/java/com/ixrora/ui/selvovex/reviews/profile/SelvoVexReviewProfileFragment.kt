/*
 * Fragment for the review profile screen that implements the contract's View and receives row
 * callbacks from the adapter. setupView wires the toolbar, the back button and the RecyclerView
 * with a new SelvoVexReviewAdapter. onViewReady then asks the presenter for reviews. The presenter
 * answers through showReviews, showProgress and showError, and coupon taps from the adapter are
 * sent back to the presenter.
 */
package com.ixrora.ui.selvovex.reviews.profile

import androidx.recyclerview.widget.LinearLayoutManager
import com.ixrora.app.R
import com.ixrora.domain.usecase.ApiError
import com.ixrora.domain.usecase.selvovex.model.CommentCoupon
import com.ixrora.ui.selvovex.BaseSelvoVexFragment
import com.ixrora.ui.selvovex.reviews.page.SelvoVexReviewAdapter
import com.ixrora.ui.selvovex.reviews.page.SelvoVexReviewItem
import com.ixrora.util.extensions.setVisibleOrGone
import kotlinx.android.synthetic.main.fragment_horse_race_review_profile.*
import javax.inject.Inject
import com.ixrora.util.ResourceRepository

class SelvoVexReviewProfileFragment : BaseSelvoVexFragment<SelvoVexReviewProfileContract.Presenter>(), SelvoVexReviewProfileContract.View, SelvoVexReviewAdapter.ReviewerItemCallback {

    @Inject
    lateinit var resourceRepository: ResourceRepository

    /**
     * Assigned in setupView, so calling showReviews before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var selvoVexReviewAdapter: SelvoVexReviewAdapter
    private var filterKey: String = ""

    override fun showReviews(reviews: ArrayList<SelvoVexReviewItem>, showEmpty: Boolean) {
        reviewsEmptyLayout.setVisibleOrGone(showEmpty)
        // The list is always made visible here, which undoes the hiding done by an earlier
        // showError.
        recyclerViewReviews.setVisibleOrGone(true)

        selvoVexReviewAdapter.replaceItems(reviews)

    }

    override fun getLayoutId() = R.layout.fragment_horse_race_review_profile

    override fun setupView(rootView: android.view.View) {
        toolbar.setNavigationOnClickListener { activity?.onBackPressed() }

        toolbarTitle.text = resourceRepository.getString("title_tjk_editors")

        buttonGoComments.text = "TÜM YORUMCULAR"
        // The button does the same as the toolbar's back navigation.
        buttonGoComments.setOnClickListener { activity?.onBackPressed() }

        selvoVexReviewAdapter = SelvoVexReviewAdapter(analyticsManager, this)

        recyclerViewReviews.run {
            val layoutManager = LinearLayoutManager(context)
            setLayoutManager(layoutManager)
            adapter = selvoVexReviewAdapter
        }
    }

    override fun onViewReady() {
        // The "slug" argument takes priority, and the filterKey field is used only when the
        // argument is missing.
        presenter.loadReviews(arguments?.getString("slug") ?: filterKey)
    }

    override fun getBackgroundRes(): Int {
        return R.color.black_four
    }

    /**
     * The play, detail and select callbacks all send the wrapped Coupon to the same presenter
     * method.
     */
    override fun onCouponPlay(coupon: CommentCoupon) {
        presenter.onCouponSelected(coupon.coupon)
    }

    override fun onCouponDetail(coupon: CommentCoupon) {
        presenter.onCouponSelected(coupon.coupon)
    }

    override fun onCouponSelected(coupon: CommentCoupon) {
        presenter.onCouponSelected(coupon.coupon)
    }

    override fun shouldShowTabs() = true

    override fun showProgress(isLoading: Boolean) {
        progressView.setVisibleOrGone(isLoading)
    }

    override fun showError(error: ApiError) {
        textViewEmptyState.text = resourceRepository.getErrorMessage(error)
        // The error text is shown inside the empty layout, and the list is hidden.
        reviewsEmptyLayout.setVisibleOrGone(true)
        recyclerViewReviews.setVisibleOrGone(false)
    }

    companion object {

    }
}

/*
 * Shows one tab's coupons in a paged list, acting as the view side of an MVP contract: the
 * presenter drives the list items, progress, refresh, empty and error states through the View
 * overrides. The adapter is created once and kept across setupView calls. Scrolling to the end,
 * pulling to refresh or calling reloadCoupons asks the presenter for more or fresh data. A coupon
 * tap is passed to couponCallback. A share tap makes the presenter fetch the coupon's detail,
 * which comes back through showCouponDetail and opens a share dialog.
 */
package com.ixrora.ui.selvovex.coupon.list

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixrora.analytics.AnalyticEvents
import com.ixrora.app.R
import com.ixrora.domain.number.Money
import com.ixrora.domain.usecase.selvovex.model.Coupon
import com.ixrora.domain.usecase.selvovex.model.SelvoVexCouponDetailResponse
import com.ixrora.ui.base.mvp.BaseMvpFragment
import com.ixrora.ui.selvovex.CouponTabItem
import com.ixrora.ui.selvovex.SelvoVexCouponItem
import com.ixrora.ui.selvovex.coupon.detail.SelvoVexCouponDetailItem
import com.ixrora.ui.selvovex.coupon.SelvoVexCouponFragment
import com.ixrora.ui.share.ShareFragment
import com.ixrora.ui.share.model.ShareMedia
import com.ixrora.util.extensions.setVisibleOrGone
import com.ixrora.util.navigation.Navigator
import com.ixrora.widget.recyclerview.base.LoadMoreScrollListener
import com.ixrora.widget.recyclerview.base.OnLoadMoreListener
import kotlinx.android.synthetic.main.fragment_horse_race_coupon_list.*
import java.util.concurrent.CopyOnWriteArrayList
import javax.inject.Inject
import com.ixrora.util.ResourceRepository
import selvovex.coupon.click.SelvoVexCouponListClickListener

class SelvoVexCouponListFragment : BaseMvpFragment<SelvoVexCouponListContract.Presenter>(),
    SelvoVexCouponListContract.View, SelvoVexCouponAdapter.CouponItemCallback,
    OnLoadMoreListener {

    @Inject
    lateinit var resourceRepository: ResourceRepository

    var couponCallback: SelvoVexCouponCallback? = null
    /**
     * Must be assigned before the fragment resumes, because onResume, getScreenName and the
     * analytics calls all read its tabName.
     */
    lateinit var couponTabItem: CouponTabItem

    override fun getScreenName(): String = "At Yarışı/Kuponlarım/" + couponTabItem.tabName

    private var couponAdapter: SelvoVexCouponAdapter? = null
    private var loadMoreListener: LoadMoreScrollListener? = null

    @Inject
    lateinit var navigator: Navigator

    override fun getLayoutId() = R.layout.fragment_horse_race_coupon_list

    override fun setupView(rootView: View) {
        // The adapter outlives view recreation, so loaded items are kept and only the RecyclerView
        // wiring is redone.
        if (couponAdapter == null) {
            couponAdapter = SelvoVexCouponAdapter(analyticsManager, this)
        }

        recyclerViewCoupons.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = couponAdapter
            // The cast holds because the layout manager is assigned on the line above; each
            // setupView call attaches a new scroll listener.
            loadMoreListener = LoadMoreScrollListener(layoutManager as LinearLayoutManager).apply {
                addOnScrollListener(this)
                this.loadMoreListener = this@SelvoVexCouponListFragment
            }
        }

        swipeRefreshLayout.setOnRefreshListener { reloadCoupons() }
    }

    override fun onCouponClicked(coupon: Coupon) {
        couponCallback?.onCouponSelected(coupon)
    }

    override fun onCouponShareClicked(coupon: Coupon) {
        // Nothing is shared here: the presenter loads the coupon's detail by id and replies
        // through showCouponDetail.
        presenter.onCouponCodeEntered(coupon.couponId)
    }

    override fun showCoupons(coupons: List<SelvoVexCouponItem>) {
        // Appends a further page, whereas showTabCoupons replaces the whole list.
        couponAdapter?.addItems(coupons)
    }

    override fun showTabCoupons(totalCount: Int, coupons: List<SelvoVexCouponItem>) {
        if (parentFragment is SelvoVexCouponFragment) {
            analyticsManager.trackEvent(AnalyticEvents.SelvoVex.ViewMyBets(couponTabItem.tabName, totalCount))
        } else {
            analyticsManager.trackEvent(AnalyticEvents.ViewMySelvoVexBets(couponTabItem.tabName, totalCount))
        }

        // Hides the empty layout and shows the RecyclerView before the new first page replaces the
        // old items.
        setEmptyVisible(false)
        couponAdapter?.replaceItems(coupons)
    }

    override fun setLoadMoreVisible(visible: Boolean) {
        couponAdapter?.loadMoreVisible = visible
    }

    override fun showCouponDetail(
        coupon: SelvoVexCouponDetailResponse,
        items: ArrayList<SelvoVexCouponDetailItem>
    ) {
        val title = "${coupon.body.coupon.hippodromeDisplayName} ${coupon.body.coupon.betTypeName}"
        // A null cost is formatted as 0.0.
        val cost = Money.fromDouble(coupon.body.coupon.cost ?: 0.0).formatBuilder().decimalsWhenFractional(true).alwaysDecimals(false).sign().toString()
        val message = resourceRepository.getString(R.string.share_horse_race_coupon_social_media_message, cost, title)
        val shareLink = resourceRepository.getText("link_tjk_coupon_shared") + coupon.body.coupon.couponId
        val tabName = couponTabItem.tabName
        val hashtag = resourceRepository.getText("description_tjk_share_coupon")

        // The detail items are copied into a CopyOnWriteArrayList, so later changes to the
        // caller's list do not reach ShareMedia.
        val horses = CopyOnWriteArrayList<SelvoVexCouponDetailItem>()
        horses.addAll(items)

        val shareMedia = ShareMedia(message, shareLink, tabName,
            selvoVexCoupon = coupon, hashtag = hashtag, horses = horses)

        val shareFragment = ShareFragment().apply {
            this.shareMedia = shareMedia
            this.couponSportotoInfo = null
        }

        shareFragment.show(childFragmentManager, "share_dialog_fragment")
    }

    fun reloadCoupons() {
        try {
            // The paging listener is reset first, so load-more tracking starts again from the
            // reloaded first page.
            loadMoreListener?.reset()
            presenter.loadCoupons()
            // Passes true here, while onResume passes false for the same tab.
            presenter.onTabSelected(couponTabItem, true)
        } catch (ignored: Exception) {
        }
    }

    override fun setProgressVisible(visible: Boolean) {
        progressView.setVisibleOrGone(visible)
    }

    override fun setRefreshing(status: Boolean) {
        swipeRefreshLayout.isRefreshing = status
    }

    override fun setErrorVisible(visible: Boolean) {
        textViewEmptyCoupons.text = "Kuponlarını görüntülemek için giriş yapmalısın."
        layoutEmptyCoupons.setVisibleOrGone(visible)
        recyclerViewCoupons.setVisibleOrGone(!visible)

        buttonAction.text = "Giriş Yap"
        // Replaces any listener that setEmptyVisible set on the same button, because both states
        // share it.
        buttonAction.setOnClickListener { presenter.loadMore() }
    }

    override fun setEmptyVisible(visible: Boolean) {

        if (visible) {
            textViewEmptyCoupons.text = resourceRepository.getFormattedText("description_tjk_my_coupons_empty_state",
                couponTabItem.emptyText)
            // Items are cleared only when the empty state is shown; hiding it leaves the list
            // untouched.
            couponAdapter?.clearItems()
        }

        layoutEmptyCoupons.setVisibleOrGone(visible)
        recyclerViewCoupons.setVisibleOrGone(!visible)

        // The button text and listener are set whether visible is true or false.
        buttonAction.text = resourceRepository.getText("button_tjk_go_programme")
        buttonAction.setOnClickListener(SelvoVexCouponListClickListener(this, 0))

        // Reports a count of 0 for an empty tab, through the same parent check that showTabCoupons
        // uses.
        if (visible) {
            if (parentFragment is SelvoVexCouponFragment) {
                analyticsManager.trackEvent(AnalyticEvents.SelvoVex.ViewMyBets(couponTabItem.tabName, 0))
            } else {
                analyticsManager.trackEvent(AnalyticEvents.ViewMySelvoVexBets(couponTabItem.tabName, 0))
            }
        }
    }

    override fun onLoadMore() {
        presenter.refresh()
    }

    override fun onResume() {
        super.onResume()
        // The tab is loaded only while the list is empty, so returning to a filled list does not
        // fetch it again. A null adapter counts as 0 items and still triggers the load.
        if ((couponAdapter?.itemCount ?: 0) <= 0) {
            presenter.onTabSelected(couponTabItem, false)
        }
    }

    /**
     * Implemented by whoever sets couponCallback, to receive a tapped coupon.
     */
    interface SelvoVexCouponCallback {
        fun onCouponSelected(coupon: Coupon)
    }

    companion object
}

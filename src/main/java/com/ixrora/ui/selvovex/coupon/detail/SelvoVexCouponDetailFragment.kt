/*
 * Shows one coupon's details in a list. The fragment reads a coupon id from its arguments and asks
 * the presenter to load it. The presenter then calls back through the View methods to fill the
 * toolbar, the progress view and the adapter's items. The adapter reports taps through its
 * callback, and the fragment forwards nearly all of them to the presenter. The one exception is
 * opening the predictions screen, which the fragment does itself through the navigation
 * controller.
 */
package com.ixrora.ui.selvovex.coupon.detail

import android.os.Bundle
import androidx.annotation.ColorRes
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixrora.app.R
import com.ixrora.dialogs.factory.CustomDialogFactory
import com.ixrora.domain.usecase.ApiError
import com.ixrora.domain.usecase.selvovex.model.Coupon
import com.ixrora.domain.usecase.selvovex.model.PlayableBetModel
import com.ixrora.ui.selvovex.BaseSelvoVexFragment
import com.ixrora.ui.selvovex.SelvoVexNavigationController
import com.ixrora.ui.selvovex.predictionsagf.PredictionsAgfFragment
import com.ixrora.util.extensions.addDividers
import com.ixrora.util.extensions.setGone
import com.ixrora.util.extensions.setVisible
import com.ixrora.util.extensions.setVisibleOrGone
import kotlinx.android.synthetic.main.fragment_horse_race_coupon_detail.*
import javax.inject.Inject
import com.ixrora.util.ResourceRepository

/**
 * Acts as the presenter's view and as the adapter's item callback, so both sides route events
 * through this one object.
 */
class SelvoVexCouponDetailFragment : BaseSelvoVexFragment<SelvoVexCouponDetailContract.Presenter>(),
        SelvoVexCouponDetailContract.View,
        SelvoVexCouponDetailAdapter.HorseDetailCouponItemCallback {

    @Inject
    lateinit var resourceRepository: ResourceRepository

    @Inject
    lateinit var customDialogFactory: CustomDialogFactory

    @Inject
    lateinit var navigationController: SelvoVexNavigationController

    /**
     * Assigned only in setupView; any View callback that touches it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var selvoVexCouponDetailAdapter: SelvoVexCouponDetailAdapter

    override fun onViewCreated(view: android.view.View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The id comes from the bundle that newInstance writes under the same key. If the fragment
        // was created some other way, the fallback value is passed on and loadCoupon still runs.
        val couponId = arguments?.getString("couponId") ?: ""
        presenter.loadCoupon(couponId)
    }

    @ColorRes
    override fun getBackgroundRes(): Int = R.color.black_five

    override fun getLayoutId(): Int = R.layout.fragment_horse_race_coupon_detail

    override fun shouldShowTabs(): Boolean = true

    override fun setupView(rootView: android.view.View) {
        // Each control gets a listener built with this fragment and a distinct index. Indices 0 to
        // 3 go to the toolbar navigation, the go-coupon button, share and the info icon.
        toolbar.setNavigationOnClickListener(SelvoVexCouponDetailClickListener(this, 0))
        selvoVexCouponDetailAdapter = SelvoVexCouponDetailAdapter(analyticsManager, this)

        recyclerViewCouponDetail.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = selvoVexCouponDetailAdapter
            addDividers(listOf(1, 6, 5, 7, 3))
        }
        buttonGoCoupon.setOnClickListener(SelvoVexCouponDetailClickListener(this, 1))
        imageButtonShare.setOnClickListener(SelvoVexCouponDetailClickListener(this, 2))
        imageViewCouponInfo.setOnClickListener(SelvoVexCouponDetailClickListener(this, 3))
        buttonGoCoupon.text = resourceRepository.getString(R.string.horse_race_go_coupon)
    }

    override fun showToolbarInfo(hippodrome: String, subTitle: String, couponInfoVisible: Boolean) {
        toolbarTitle.text = hippodrome
        toolbarSubTitle.text = subTitle
        imageViewCouponInfo.setVisibleOrGone(couponInfoVisible)
    }

    /**
     * Unhides the share button and the list, which showError hides, and discards the current
     * items. appendCoupons only adds items and leaves visibility untouched.
     */
    override fun showCoupons(coupons: ArrayList<SelvoVexCouponDetailItem>) {
        imageButtonShare.setVisible()
        recyclerViewCouponDetail.setVisible()
        selvoVexCouponDetailAdapter.replaceItems(coupons)
    }

    override fun showProgress(show: Boolean) {
        progressView.setVisibleOrGone(show)
    }

    override fun appendCoupons(coupons: java.util.ArrayList<SelvoVexCouponDetailItem>) {
        selvoVexCouponDetailAdapter.addItems(coupons)
    }

    override fun openPredictions(coupon: Coupon) {
        // Goes straight to navigation by card id without involving the presenter, unlike the other
        // coupon actions.
        navigationController.pushFragment(PredictionsAgfFragment.newInstance(coupon.cardId, null), true)
    }

    override fun showError(error: ApiError) {
        recyclerViewCouponDetail.setGone()
        imageButtonShare.setGone()
    }

    override fun showInfoDialog(title: String, message: String) {
        with(customDialogFactory) {
            showSelvoVexMediaDialog(title, message, "")
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the first one after onViewCreated has already requested
        // the load.
        presenter.onViewResumed()
    }

    override fun onCouponDelete(coupon: Coupon) {
        presenter.deleteCoupon(coupon)
    }

    override fun onCouponItemClick(coupon: Coupon) {
        presenter.onCouponItemClick(coupon)
    }

    override fun onPlayableBetSelected(coupon: Coupon, playableBetModel: PlayableBetModel) {
        presenter.onPlayableBetSelected(coupon, playableBetModel)
    }

    override fun onBetCouponClick(coupon: Coupon) {
        presenter.openCoupon(coupon)
    }

    override fun onShareClick(coupon: Coupon) {
        presenter.shareCoupon(coupon)
    }

    override fun onHippodromeClick(coupon: Coupon) {
        // Only the coupon id reaches the presenter here, not the whole Coupon.
        presenter.onHippodromeSelected(coupon.couponId)
    }

    /**
     * The adapter callbacks from here down forward to the older handlers above. Changing one of
     * those handlers therefore changes both entry points.
     */
    override fun onCouponTapped(model: Coupon) {
        onCouponItemClick(model)
    }

    override fun onAgfClicked(model: Coupon) {
        openPredictions(model)
    }

    override fun onCombinationsClicked(model: Coupon) {
        onHippodromeClick(model)
    }

    override fun onPlayBetType(model: Coupon, playableBetModel: PlayableBetModel) {
        onPlayableBetSelected(model, playableBetModel)
    }

    override fun onPlayCoupon(model: Coupon) {
        onBetCouponClick(model)
    }

    override fun onDeleteCoupon(model: Coupon) {
        onCouponDelete(model)
    }

    override fun onCancelCoupon(model: Coupon) {
        presenter.cancelCoupon(model)
    }

    override fun onRenameCoupon(couponId: String, couponName: String) {
        // Finds the coupon by scanning only Footer items for a matching id. If no footer holds
        // that id, nothing is sent to the presenter.
        selvoVexCouponDetailAdapter.items.filterIsInstance<SelvoVexCouponDetailItem.Footer>()
            .map { it.coupon.body.coupon }
            .firstOrNull { it.couponId == couponId }
            ?.let { presenter.renameCoupon(it) }
    }

    companion object {

        fun newInstance(
                couponId:String
        ): SelvoVexCouponDetailFragment {
            return SelvoVexCouponDetailFragment().apply {
                arguments = bundleOf("couponId" to couponId)
            }
        }
    }

    override fun addName(name: String) {
        val new = SelvoVexCouponDetailItem.Name(name)
        // Inserts at the top on each call, so repeated calls stack several Name rows. The full
        // refresh redraws every row rather than just the new one.
        selvoVexCouponDetailAdapter.items.add(0 , new)
        selvoVexCouponDetailAdapter.notifyDataSetChanged()

    }
}

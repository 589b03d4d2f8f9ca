/*
 * Hosts the my-bets screen, a tab bar over a pager with one coupon list per status. The
 * "couponStatus" argument, read in onCreate and in restoreState, sets selectedTabIndex, which
 * setupView and restoreState apply to the pager. A value that names no status is taken as a coupon
 * id and opens the detail screen, as does picking a coupon from a list.
 */
package com.ixrora.ui.selvovex.coupon

import android.os.Bundle
import android.view.View

import com.ixrora.app.R
import com.ixrora.domain.usecase.selvovex.model.Coupon
import com.ixrora.ui.selvovex.BaseSelvoVexFragment
import com.ixrora.ui.selvovex.SelvoVexNavigationController
import com.ixrora.ui.selvovex.coupon.detail.SelvoVexCouponDetailFragment
import com.ixrora.ui.selvovex.coupon.list.SelvoVexCouponListFragment
import com.ixrora.util.extensions.orEmpty

import javax.inject.Inject

import kotlinx.android.synthetic.main.fragment_horse_race_coupon.*

import timber.log.Timber
import com.ixrora.util.ResourceRepository

class SelvoVexCouponFragment : BaseSelvoVexFragment<SelvoVexCouponContract.Presenter>(), SelvoVexCouponContract.View, SelvoVexCouponListFragment.SelvoVexCouponCallback {

    @Inject
    lateinit var resourceRepository: ResourceRepository

    companion object

    @Inject
    lateinit var navigationController: SelvoVexNavigationController
    private var pagerAdapter: SelvoVexCouponPagerAdapter? = null
    private var selectedTabIndex = 0

    override fun getLayoutId(): Int {
        return R.layout.fragment_horse_race_coupon
    }

    override fun setupView(rootView: View) {
        toolbarTitle.text = resourceRepository.getString("title_tjk_my_bets")
        // Kept across view recreation, so the same list fragments are reused.
        if (pagerAdapter == null) {
            pagerAdapter = SelvoVexCouponPagerAdapter(this, childFragmentManager)
        }
        // With four tabs this keeps every page alive.
        viewPagerCoupons.offscreenPageLimit = 4
        tabLayoutCoupon.setupWithViewPager(viewPagerCoupons)
        viewPagerCoupons.adapter = pagerAdapter
        // Must come after the adapter is set, because ViewPager ignores the index while it has no
        // adapter.
        viewPagerCoupons.currentItem = selectedTabIndex
    }

    override fun getBackgroundRes(): Int {
        return R.color.black_four
    }

    override fun shouldShowTabs(): Boolean {
        return true
    }

    override fun restoreState(bundle: Bundle) {
        selectTabFromArguments(bundle)
        viewPagerCoupons?.currentItem = selectedTabIndex
        // Only the selected list reloads; the ?. chain skips the reload if the adapter is not
        // built yet.
        pagerAdapter?.fragments?.getOrNull(selectedTabIndex)?.reloadCoupons()
    }

    // The value is either a tab deeplink / coupon status name or, otherwise, a coupon id.
    private fun selectTabFromArguments(bundle: Bundle) {
        val couponStatusDeeplinkName = bundle.getString("couponStatus")
        if (!couponStatusDeeplinkName.isNullOrEmpty()) {
            // Both forms match, e.g. "kazanan" and "WON" both pick WON.
            val deeplink = SelvoVexCouponDeeplink.values().filter { it.deeplink == couponStatusDeeplinkName || it.couponStatus.name == couponStatusDeeplinkName }
            // e.g. "12345" matches nothing, so its detail screen opens and the tab is unchanged.
            if (deeplink.isEmpty()) {
                Timber.i("CouponId=$couponStatusDeeplinkName")
                navigationController.navigateTo(SelvoVexCouponDetailFragment.newInstance(couponStatusDeeplinkName.orEmpty()), true)
            } else {
                // Indexes must follow the tab order in SelvoVexCouponPagerAdapter: PLAYED, WON,
                // LOST, SAVED.
                selectedTabIndex = when (deeplink.firstOrNull()) {
                    SelvoVexCouponDeeplink.PLAYED -> 0
                    SelvoVexCouponDeeplink.WON -> 1
                    SelvoVexCouponDeeplink.LOST -> 2
                    SelvoVexCouponDeeplink.SAVED -> 3
                    else -> 0
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            selectTabFromArguments(it)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onCouponSelected(coupon: Coupon) {
        navigationController.navigateTo(SelvoVexCouponDetailFragment.newInstance(coupon.couponId.orEmpty()), true)
    }
}

/*
 * Shows the user's coupons in three sections (short term, sportoto and horse race). The section,
 * sub-tab and start page are read from the arguments or the saved state, and a load is requested.
 * The presenter answers through setupSectionPager and selectSection, which swap the pager adapter
 * and the highlighted toolbar button. The toolbar buttons send section codes through
 * CouponsSectionClickListener. A local broadcast receiver, registered in setupView and removed in
 * onDestroyView, tracks coupon share events. A refresh clears the current tab in the short-term
 * section, while the other sections reload after a delay.
 */
package com.ixrora.ui.coupons

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.ixrora.analytics.AnalyticEvents
import com.ixrora.analytics.AnalyticsActionCategory
import com.ixrora.app.R
import com.ixrora.domain.usecase.coupons.model.CouponStatusType
import com.ixrora.domain.usecase.coupons.model.CouponsSectionType
import com.ixrora.domain.usecase.selvovex.model.Coupon
import com.ixrora.navigation.deeplink.DeepLinkHandler
import com.ixrora.ui.base.refresh.BaseRefreshPresenter
import com.ixrora.ui.coupons.adapter.CouponsPagerAdapter
import com.ixrora.ui.coupons.adapter.PoolsPagerAdapter
import com.ixrora.ui.coupons.interfaces.CouponsActionListener
import com.ixrora.ui.selvovex.coupon.SelvoVexCouponPagerAdapter
import com.ixrora.ui.selvovex.coupon.list.SelvoVexCouponListFragment
import com.ixrora.ui.main.MainActivity
import com.ixrora.ui.main.base.BaseMainFragment
import com.ixrora.ui.main.model.HomeTabType
import com.ixrora.util.ResourceRepository
import com.ixrora.util.extensions.booleanOrFalse
import com.ixrora.util.extensions.isNotNullOrEmpty
import com.ixrora.util.extensions.setVisibleOrGone
import com.ixrora.widget.button.ToolbarButton
import com.ixrora.widget.tablayout.AutoModeTabLayout
import coupons.CouponsSectionClickListener
import javax.inject.Inject

class CouponsFragment : BaseMainFragment<CouponsContract.Presenter>(),
    CouponsContract.View,
    CouponsRefreshListener,
    SelvoVexCouponListFragment.SelvoVexCouponCallback {

    @Inject
    lateinit var resourceRepository: ResourceRepository

    @Inject
    lateinit var deepLinkHandler: DeepLinkHandler

    /**
     * This status code is also used as the pager page index in setupSectionPager.
     */
    private var couponStatus: Int = 0

    /**
     * This is 1 when the "uvType" argument is "uzun-vadeli"; otherwise it is 0.
     */
    private var subSectionIndex: Int = DEFAULT_INDEX

    private var couponsPagerAdapter: CouponsPagerAdapter? = null

    private var poolsPagerAdapter: PoolsPagerAdapter? = null

    private var selvoVexCouponPagerAdapter: SelvoVexCouponPagerAdapter? = null

    /**
     * Defaults to short term; parseArguments and selectSection replace it.
     */
    private var sectionType: CouponsSectionType = CouponsSectionType.SHORT_TERM

    /**
     * Missing extras are sent to analytics as empty strings.
     */
    private val selectedAppReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            analyticsManager.trackEvent(
                AnalyticEvents.Share(
                    AnalyticsActionCategory.COUPON.title,
                    intent?.extras?.getString("selected.app").orEmpty(),
                    intent?.extras?.getString("coupon.id").orEmpty()
                )
            )
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_coupons

    override fun setupView(rootView: View) {
        // Registered here and unregistered in onDestroyView; the two must stay paired.
        LocalBroadcastManager.getInstance(requireContext())
            .registerReceiver(selectedAppReceiver, IntentFilter("selected.app.receiver"))
        requireView().findViewById<ToolbarButton>(R.id.imageButtonCouponsToolbarNormalBet)
            .setOnClickListener(CouponsSectionClickListener(this, CLICK_SECTION_SHORT_TERM))
        requireView().findViewById<ToolbarButton>(R.id.imageButtonCouponsToolbarSportoto)
            .setOnClickListener(CouponsSectionClickListener(this, CLICK_SECTION_SPORTOTO))
        requireView().findViewById<ToolbarButton>(R.id.imageButtonCouponsToolbarSelvoVex)
            .setOnClickListener(CouponsSectionClickListener(this, CLICK_SECTION_HORSE_RACE))
        requireView().findViewById<AutoModeTabLayout>(R.id.tabLayoutCoupons)
            .setupWithViewPager(requireView().findViewById<ViewPager>(R.id.viewPagerCoupons))
        analyticsManager.trackEvent(AnalyticEvents.WisPageVisit(requireActivity(), "Coupons"))
    }

    override fun onViewReady() {
        // When arguments exist, parseArguments has already requested this same load.
        presenter.loadCoupons(sectionType, subSectionIndex)
    }

    override fun getScreenName() = "Kuponlar\u0131m"

    override val themeRes: Int get() = R.color.black_four

    override val isDrawerEnabled: Boolean get() = true

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        parseArguments(savedInstanceState)
    }

    /**
     * Scrolls the current tab's summary list to the top. This happens only when the short-term
     * adapter exists and has tab fragments.
     */
    override fun onInitialized() {
        couponsPagerAdapter?.let { pagerAdapter ->
            val position = requireView().findViewById<ViewPager>(R.id.viewPagerCoupons).currentItem
            (if (pagerAdapter.fragments.isNotEmpty()) pagerAdapter.fragments[position] else null)?.let { tabFragment ->
                tabFragment.view?.findViewById<RecyclerView>(R.id.recyclerViewCouponSummaries)
                    ?.scrollToPosition(0)
            }
        }
    }

    private fun getTabButton(sectionType: CouponsSectionType): ToolbarButton {
        return when (sectionType) {
            CouponsSectionType.SPORTOTO -> {
                requireView().findViewById(R.id.imageButtonCouponsToolbarSportoto)
            }
            CouponsSectionType.HORSE_RACE -> {
                requireView().findViewById(R.id.imageButtonCouponsToolbarSelvoVex)
            }
            CouponsSectionType.SHORT_TERM -> {
                requireView().findViewById(R.id.imageButtonCouponsToolbarNormalBet)
            }
        }
    }

    /**
     * couponType is first tried as a numeric type and, if parsing throws, as a lowercase deeplink
     * slug. Anything unmatched falls back to SHORT_TERM. A missing value defaults to an empty
     * string and takes the exception path.
     */
    private fun parseArguments(bundle: Bundle) {
        bundle.getLong("couponId")
        val couponType: String = bundle.getString("couponType", "")
        sectionType = try {
            when (couponType.toInt()) {
                CouponsSectionType.SHORT_TERM.type -> CouponsSectionType.SHORT_TERM
                CouponsSectionType.SPORTOTO.type -> CouponsSectionType.SPORTOTO
                CouponsSectionType.HORSE_RACE.type -> CouponsSectionType.HORSE_RACE
                else -> CouponsSectionType.SHORT_TERM
            }
        } catch (e: Exception) {
            when (couponType.toLowerCase()) {
                CouponsSectionType.SHORT_TERM.deeplink -> CouponsSectionType.SHORT_TERM
                CouponsSectionType.SPORTOTO.deeplink -> CouponsSectionType.SPORTOTO
                CouponsSectionType.HORSE_RACE.deeplink -> CouponsSectionType.HORSE_RACE
                else -> CouponsSectionType.SHORT_TERM
            }
        }

        val bundleCoupStatus: String? = bundle.getString("couponStatus")
        // A null argument becomes the string "null", which reaches the else branch and ends as 0.
        // A non-matching numeric string such as "3" is used as 3, and any other non-matching text
        // gives 0.
        couponStatus = bundleCoupStatus.toString().toLowerCase().let { statusString ->
            when {
                statusString == CouponStatusType.COUPON_WON.deeplink ->
                    CouponStatusType.COUPON_WON.type
                statusString == CouponStatusType.COUPON_LOST.deeplink ->
                    CouponStatusType.COUPON_LOST.type
                statusString == CouponStatusType.COUPON_SAVED.deeplink ->
                    CouponStatusType.COUPON_SAVED.type
                statusString == CouponStatusType.COUPON_PLAYED.deeplink ->
                    CouponStatusType.COUPON_PLAYED.type
                statusString == CouponStatusType.COUPON_REJECTED.deeplink ->
                    CouponStatusType.COUPON_REJECTED.type
                bundleCoupStatus != null -> try {
                    bundleCoupStatus.toInt()
                } catch (e: Exception) {
                    0
                }
                else -> null
            }
        } ?: 0

        subSectionIndex = when (bundle.getString("uvType")) {
            "uzun-vadeli" -> 1
            else -> 0
        }

        // This loads immediately, even from onCreate before the view exists.
        presenter.loadCoupons(sectionType, subSectionIndex)
    }

    override fun requestRefresh() {
        (presenter as BaseRefreshPresenter<*>).refreshDelayed()
    }

    /**
     * Each call creates a new adapter. The adapters are built from the sectionType field, not the
     * section parameter. Setting offscreenPageLimit to the page count keeps every page alive.
     */
    override fun setupSectionPager(section: CouponsSectionType, subSelectedIndex: Int) {
        val vpSectionCoupons: ViewPager = requireView().findViewById(R.id.viewPagerCoupons)

        when (section) {
            CouponsSectionType.SPORTOTO -> {
                poolsPagerAdapter = PoolsPagerAdapter(childFragmentManager, resourceRepository, sectionType)
                vpSectionCoupons.adapter = poolsPagerAdapter
                vpSectionCoupons.offscreenPageLimit =
                    (vpSectionCoupons.adapter as PoolsPagerAdapter).count
            }
            CouponsSectionType.HORSE_RACE -> {
                selvoVexCouponPagerAdapter = SelvoVexCouponPagerAdapter(this, childFragmentManager)
                vpSectionCoupons.adapter = selvoVexCouponPagerAdapter
                vpSectionCoupons.offscreenPageLimit =
                    (vpSectionCoupons.adapter as SelvoVexCouponPagerAdapter).count
            }
            else -> {
                couponsPagerAdapter = CouponsPagerAdapter(
                    childFragmentManager,
                    resourceRepository,
                    sectionType,
                    subSelectedIndex,
                    object : CouponsActionListener {
                        // Switches MainActivity to the SANTRA tab; this does nothing if the host
                        // is another activity.
                        override fun onAction() {
                            (activity as? MainActivity)?.selectTab(HomeTabType.SANTRA.value)
                        }
                    }
                )
                vpSectionCoupons.adapter = couponsPagerAdapter
                vpSectionCoupons.offscreenPageLimit = (vpSectionCoupons.adapter as CouponsPagerAdapter).count
            }
        }

        // ViewPager clamps this index to the adapter's range, so a status code larger than the
        // page count opens the last page.
        vpSectionCoupons.setCurrentItem(couponStatus)
    }

    override fun onRefresh() {
        // Only SHORT_TERM clears its current tab in place. Every other section requests a full
        // reload 500 ms later on the main thread.
        if (listOf(CouponsSectionType.SHORT_TERM).contains(sectionType).not()) {
            // Other sections are reloaded after a short delay
            Handler(Looper.getMainLooper()).postDelayed(
                {
                    presenter.loadCoupons(sectionType, subSectionIndex)
                },
                500
            )
            return
        }

        // Nothing is cleared if the short-term adapter has no fragments yet.
        couponsPagerAdapter?.let { pagerAdapter ->
            val position = requireView().findViewById<ViewPager>(R.id.viewPagerCoupons).currentItem
            (if (pagerAdapter.fragments.isNotEmpty()) pagerAdapter.fragments[position] else null)?.let { tabFragment ->
                tabFragment.clearItems()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let { bundle ->
            parseArguments(bundle)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        analyticsManager.trackEvent(AnalyticEvents.WisOnChangeState(requireActivity()))
    }

    override fun onDestroyView() {
        // The receiver is removed before super.onDestroyView, while requireContext still works.
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(selectedAppReceiver)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The horse-race button is shown only when both config flags are true; a null config hides
        // it.
        requireView().findViewById<ToolbarButton>(R.id.imageButtonCouponsToolbarSelvoVex).also {
            it.setVisibleOrGone(
                resourceRepository.configStore.config?.tjkCouponIconVisible.booleanOrFalse() &&
                    resourceRepository.configStore.config?.tjkContentViewSwitch.booleanOrFalse()
            )
        }
    }

    override fun onCouponSelected(coupon: Coupon) {

        // A null coupon id yields a link that ends at "detay/".
        val content = "https://www.sportsbook.example/tjk/at-yarisi-kuponlarim/detay/" + coupon.couponId.orEmpty()

        // An activity starts only if the handler builds an intent for the link.
        deepLinkHandler.buildIntent(content)?.let(::startActivity)
    }

    override fun selectSection(section: CouponsSectionType) {
        // The old button is deselected before sectionType is reassigned. Reversing the order would
        // leave the previous button highlighted.
        getTabButton(sectionType).isSelected = false
        sectionType = section
        getTabButton(section).isSelected = true
    }

    companion object {

        const val DEFAULT_INDEX = 0
    }
}

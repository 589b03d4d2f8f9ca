/*
 * Shows the space coupons screen as a two-tab pager and sends a page view analytics event for the
 * first page and each later page change. A page change listener keeps feedType in step with the
 * selected tab, and refreshTabSelection, called by the presenter on session changes, rebuilds the
 * pages and reselects the tab from that value. Event details come from the pager adapter's shared
 * map of shown fragments and from the deep link flag read out of the arguments. The help button
 * hands control to the presenter.
 */
package com.ixrora.ui.tribune.spacecoupons

import android.view.View
import androidx.viewpager.widget.ViewPager
import com.ixrora.analytics.AnalyticEvents
import com.ixrora.app.R
import com.ixrora.domain.usecase.tribune.model.TribuneFeedType
import com.ixrora.ui.main.base.BaseMainFragment
import com.ixrora.ui.tribune.pagination.feed.TribuneFeedFragment
import com.ixrora.util.ResourceRepository
import kotlinx.android.synthetic.main.fragment_tribune_space_coupons.*
import javax.inject.Inject

class TribuneSpaceCouponsFragment :
  BaseMainFragment<TribuneSpaceCouponsContract.Presenter>(), TribuneSpaceCouponsContract.View {

  @Inject
  lateinit var resourceRepository: ResourceRepository

  override fun getLayoutId(): Int = R.layout.fragment_tribune_space_coupons

  private var pagerAdapter: TribuneSpaceCouponsPagerAdapter? = null
  /**
   * Missing arguments or a missing key both give false.
   */
  private var fromDeepLink = false
  /**
   * Starts as RATIO to match page 0, which the pager shows first.
   */
  private var feedType = TribuneFeedType.RATIO

  override fun setupView(rootView: View) {

    fromDeepLink = arguments?.getBoolean(IS_FROM_DEEP_LINK) ?: false

    toolbar.setNavigationOnClickListener { requireActivity().onBackPressed() }

    pagerAdapter = TribuneSpaceCouponsPagerAdapter(requireContext(), childFragmentManager)

    viewPagerSpaceCoupons.apply {
      adapter = pagerAdapter
      addOnPageChangeListener(pageChangeListener)
    }
    tabLayoutSpaceCoupons.setupWithViewPager(viewPagerSpaceCoupons)

    // No selection event fires for the page shown first, so page 0 is tracked by hand here.
    trackPageView(0)

    imageFilterViewHelp.setOnClickListener { presenter.openHelp() }
  }

  /**
   * Property initializers run when the fragment is constructed, so this listener already exists
   * when setupView registers it.
   */
  private val pageChangeListener = object : ViewPager.OnPageChangeListener {
    override fun onPageScrollStateChanged(state: Int) {}

    override fun onPageScrolled(
      position: Int,
      positionOffset: Float,
      positionOffsetPixels: Int
    ) {
    }

    override fun onPageSelected(position: Int) {
      trackPageView(position)

      // Position 0 maps to RATIO and 1 to EARNING; any other position falls back to RATIO.
      feedType = when(position) {
        0 ->TribuneFeedType.RATIO
        1 -> TribuneFeedType.EARNING
        else -> TribuneFeedType.RATIO
      }
    }
  }

  /**
   * Stops without tracking when the adapter is missing or the position is outside tabItems.
   */
  private fun trackPageView(position: Int) {
    val tabItems = pagerAdapter?.tabItems
    val tabModel = tabItems?.getOrNull(position) ?: return

    // Reaching here means tabItems was non-null, so pagerAdapter is set and this is true.
    val isTabOpened = pagerAdapter != null

    val fragment =
      if (isTabOpened) TribuneSpaceCouponsPagerAdapter.fragmentsByPosition.get(position) else null

    val feedFragment = fragment as? TribuneFeedFragment

    // If no fragment has been recorded for the position yet, or it is not a TribuneFeedFragment,
    // the name is sent as an empty string.
    val couponName = feedFragment?.let { it.presenter.getCouponName() } ?: ""

    analyticsManager.trackEvent(
      AnalyticEvents.SpaceCouponPageView(
        type = resourceRepository.getStringWithLangParam(tabModel.titleRes),
        name = couponName,
        from = if (fromDeepLink) "Anasayfa" else "Tribün"
      )
    )
  }

  override fun onDestroyView() {
    super.onDestroyView()
  }

  /**
   * With getItemPosition returning POSITION_NONE, this makes the pager re-add every page, after
   * which the tab saved in feedType is selected again.
   */
  override fun refreshTabSelection() {
    pagerAdapter?.notifyDataSetChanged()
    // RATIO selects tab 0, EARNING tab 1, and any other feed type also tab 1.
    val tabIndex = when (feedType) {
       TribuneFeedType.RATIO -> 0
       TribuneFeedType.EARNING ->  1
      else ->{
        1
      }
    }
    tabLayoutSpaceCoupons?.getTabAt(tabIndex)?.select()
  }

  override val themeRes: Int get() = R.drawable.theme_tribune_background

  override val isDrawerEnabled: Boolean get() = true

  companion object {
    const val IS_FROM_DEEP_LINK = "isFromDeepLink"
  }
}

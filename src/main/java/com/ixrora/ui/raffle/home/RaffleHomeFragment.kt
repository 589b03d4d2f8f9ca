/*
 * Hosts the raffle home screen, with a header image that fades as the app bar collapses and three
 * tabbed pages in a ViewPager2. setupView builds the header, pager and tabs first. onViewReady
 * then reads the fragment arguments to jump straight to a draw or ticket detail, or else asks the
 * presenter to check contact permission. The presenter's answer returns through
 * showContactPermission, which may open the permission fragment.
 */
package com.ixrora.ui.raffle.home

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.viewpager2.widget.ViewPager2
import com.ixrora.app.R
import com.ixrora.domain.usecase.raffle.model.RaffleContactPermissionsResponse
import com.ixrora.ui.jaldaRix.BaseJaldaRixFragment
import com.ixrora.ui.jaldaRix.JaldaRixItem
import com.ixrora.ui.raffle.permission.RafflePermissionFragment
import com.ixrora.ui.raffle.rafflelist.RaffleListMapper
import com.ixrora.util.extensions.Utility
import com.bumptech.glide.Glide
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import kotlin.math.abs
import com.ixrora.util.ResourceRepository
import javax.inject.Inject
import com.ixrora.ui.jaldaRix.JaldaRixNavigationController

/**
 * Registers itself as the app bar offset listener so the header image alpha can follow the
 * collapse.
 */
class RaffleHomeFragment : BaseJaldaRixFragment<RaffleHomeContract.Presenter>(), RaffleHomeContract.View,
    AppBarLayout.OnOffsetChangedListener {

    @Inject
    lateinit var navigationController: JaldaRixNavigationController

    @Inject
    lateinit var resourceRepository: ResourceRepository

    companion object {}

    override fun getBackgroundRes(): Int {
        return R.color.theme_main_green
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_raffle_home
    }

    override fun setupView(rootView: View) {

        // The listener is added before any content is set, so offset changes from the first layout
        // pass already reach onOffsetChanged.
        rootView.findViewById<AppBarLayout>(R.id.appbarLayout).addOnOffsetChangedListener(this)

        // The header image address comes from the resource repository by key, not from a bundled
        // drawable.
        val headerUrl = resourceRepository.getString("image_raffle_header")

        // Glide is bound to this fragment, so the load follows the fragment's lifecycle.
        Glide.with(this).load(headerUrl).into(rootView.findViewById<AppCompatImageView>(R.id.imageViewRaffleHomeTopImage))
        // The child fragment manager and this fragment's lifecycle make the three pages owned by
        // this fragment.
        rootView.findViewById<ViewPager2>(R.id.viewPagerRaffleHome).adapter = RaffleHomePagerAdapter(childFragmentManager, lifecycle)
        TabLayoutMediator(rootView.findViewById<TabLayout>(R.id.tabLayoutRaffleHome), rootView.findViewById<ViewPager2>(R.id.viewPagerRaffleHome)) { tab, position ->
            // Tab titles follow the page order of RaffleHomePagerAdapter
            tab.text = getString(
                when (position) {
                    1 -> R.string.raffle_my_tickets
                    2 -> R.string.raffle_results
                    else -> R.string.raffle_list
                }
            )
        }.attach()
        // Arguments can preselect a tab; null arguments fall back to 0, the raffle list page.
        rootView.findViewById<ViewPager2>(R.id.viewPagerRaffleHome).currentItem = arguments?.getInt("current_item") ?: 0
    }

    /**
     * The whole let chain is an expression, and a null result runs the elvis branch. No arguments,
     * no tab_type, or a ticket-detail request without an id therefore all end in
     * checkContactPermission.
     */
    override fun onViewReady() {
        arguments?.let { args ->
            args.getString("tab_type")?.let { tabType ->
                when (tabType) {
                    // Opens the coupon detail only when an id is present; without one, this branch
                    // yields null.
                    JaldaRixItem.TICKET_DETAIL.value -> {
                        arguments?.getString("cekilis-id")?.let {id ->
                            navigationController.openRaffleMyCouponDetail(id)
                        }
                    }
                    // With a non-empty draw id the detail opens at index 0 with the HOME source;
                    // otherwise the permission check runs.
                    JaldaRixItem.RAFFLE_DETAIL.value -> {
                        val drawId = Utility.nullToEmpty(arguments?.getString("cekilis-id"))
                        if (Utility.isNotNullOrEmpty(drawId)) {
                            navigationController.openRaffleDetail(0, drawId, RaffleListMapper.RaffleSourceType.HOME.name)
                        }else{
                            presenter.checkContactPermission()
                        }
                    }
                    else -> {
                        // Any other tab type gets the same draw-id handling as RAFFLE_DETAIL.
                        val drawId = Utility.nullToEmpty(arguments?.getString("cekilis-id"))
                        if (Utility.isNotNullOrEmpty(drawId)) {
                            navigationController.openRaffleDetail(0, drawId, RaffleListMapper.RaffleSourceType.HOME.name)
                        }else{
                            presenter.checkContactPermission()
                        }
                    }
                }
            }
        } ?: run {
            presenter.checkContactPermission()
        }
    }

    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        // A zero scroll range is replaced by 1 to avoid dividing by zero.
        val scrollRange = if (appBarLayout.totalScrollRange == 0) 1 else appBarLayout.totalScrollRange
        // With a range of 400, offset -100 gives 1 - 2 * 0.25 = 0.5 and offset -200 gives 0. The
        // image is invisible by half the collapse and the value keeps falling below 0 after that.
        val alphaValue = 1 - 2 * abs(verticalOffset.toFloat() / scrollRange)
        view?.findViewById<AppCompatImageView>(R.id.imageViewRaffleHomeTopImage)?.alpha = alphaValue
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun isPlayEnabled(): Boolean {
        return false
    }

    override fun isPageVisible(): Boolean {
        return true
    }

    override fun isHistoryEnabled(): Boolean {
        return true
    }

    override fun isFavoriteEnabled(): Boolean {
        return true
    }

    override fun showContactPermission(raffleContactPermissionsResponse: RaffleContactPermissionsResponse) {
        // When the response is not displayable, nothing is shown.
        if (raffleContactPermissionsResponse.displayable) {
            navigationController.showFragment(RafflePermissionFragment.newInstance(raffleContactPermissionsResponse.raffleContactPermission), true)
        }
    }
}

/*
 * Shows a pager of statistic pages with a row of toggle buttons kept in step with it. When the
 * view is ready, the presenter is asked for the pages and answers through showStatsItems, which
 * builds the adapter and attaches the page listener. Selecting a page tracks its title and
 * highlights the matching toggle, and tapping a toggle moves the pager to that index.
 */
package com.ixrora.ui.eventcard.statistics.broadage

import android.view.View
import androidx.viewpager.widget.ViewPager
import com.ixrora.app.R
import com.ixrora.ui.eventcard.page.EventPageFragment
import com.ixrora.ui.eventcard.statistics.broadage.model.BroadageStatsItem
import com.ixrora.widget.togglemultibutton.ToggleMultiButton
import kotlinx.android.synthetic.main.fragment_broadage_stats.*

class BroadageStatsFragment : EventPageFragment<BroadageStatsContract.Presenter>(), BroadageStatsContract.View {

    private lateinit var pagerAdapter: BroadageStatsPagerAdapter

    companion object {
        private const val INITIAL_PAGE = 0
    }

    private val pageChangeListener = object : ViewPager.OnPageChangeListener {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            //No implement
        }

        override fun onPageSelected(position: Int) {
            // A null title stops here, so neither the tracking nor the toggle update happens.
            val title = pagerAdapter.getPageTitle(position) ?: return
            trackTabClick(title as String)
            toggleMultiButton.select(position)
        }


        override fun onPageScrollStateChanged(state: Int) {
            //No implement
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_broadage_stats
    }

    override fun setupView(rootView: View) {
        toggleMultiButton.setOnSwitchListener(object : ToggleMultiButton.OnSwitchListener {
            override fun onSwitch(index: Int, toggleText: String) {
                // The pager moves without animation, and its page listener then also sees the
                // change.
                viewPagerBrodageItem.setCurrentItem(index, false)
            }
        })
    }

    override fun showStatsItems(items: ArrayList<BroadageStatsItem>) {
        // Keeping as many offscreen pages as there are items keeps every page alive, so with two
        // items neither page is destroyed when swiping.
        viewPagerBrodageItem.offscreenPageLimit = items.size
        pagerAdapter = BroadageStatsPagerAdapter(childFragmentManager, requireContext(), items)
        viewPagerBrodageItem.adapter = pagerAdapter
        viewPagerBrodageItem.addOnPageChangeListener(pageChangeListener)
    }

    override fun onViewReady() {
        presenter.loadWidgets(tabItem)
    }

    override fun refreshContent() {
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        trackTabClick(pagerAdapter.getPageTitle(viewPagerBrodageItem.currentItem) as String?)
    }

}

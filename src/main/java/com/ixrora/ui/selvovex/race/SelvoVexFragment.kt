/*
 * Hosts the race screen's tab layout and pager, which show the hippodrome and results pages. The
 * starting tab comes from the "selectedItem" argument in onCreate, and restoreState can later
 * override it. setupView creates the adapter from the same arguments. Every page selection is
 * forwarded to an optional external listener, and the help button delegates to the presenter.
 */
package com.ixrora.ui.selvovex.race

import android.os.Bundle
import android.view.View
import androidx.viewpager.widget.ViewPager
import com.ixrora.app.R
import com.ixrora.ui.selvovex.BaseSelvoVexFragment
import kotlinx.android.synthetic.main.fragment_horse_race.*

class SelvoVexFragment : BaseSelvoVexFragment<SelvoVexFragmentContract.Presenter>(), SelvoVexFragmentContract.View {

    override fun getLayoutId(): Int = R.layout.fragment_horse_race

    // Index of the tab to show; it is read in onCreate or restoreState and applied once the pager
    // exists.
    private var selectedItem: Int = 0
    var viewPagerTabListener: RacePagerAdapter.ViewPagerTabListener? = null

    override fun setupView(rootView: View) {
        with(viewPagerRace) {
            // With only two pages, a limit of 2 keeps both fragments alive while the user swipes
            // between them.
            offscreenPageLimit = 2
            // This runs before the adapter is assigned, so the tabs are filled in through the
            // adapter-change listener that setupWithViewPager registers.
            tabLayoutRace.setupWithViewPager(viewPagerRace)
            adapter = RacePagerAdapter(arguments, childFragmentManager)
            // This must follow the adapter assignment, because the pager cannot select a page
            // while it has no adapter.
            currentItem = selectedItem
        }
        viewPagerRace.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            override fun onPageScrollStateChanged(state: Int) {}
            override fun onPageSelected(position: Int) {
                // This fires for either page and passes no position, so listeners cannot tell
                // which tab became active.
                viewPagerTabListener?.onPageChanged()
            }
        })

        buttonQuestions.setOnClickListener { presenter.openHelpTopics() }
    }

    override fun getBackgroundRes(): Int {
        return R.color.black_four
    }

    override fun shouldShowTabs(): Boolean = true

    override fun restoreState(bundle: Bundle) {
        selectedItem = bundle.getInt("selectedItem", 0)
        // The safe call covers restoreState running before the view exists; the stored index is
        // then applied later in setupView.
        viewPagerRace?.currentItem = selectedItem
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing arguments or a missing key both fall back to the first tab, 0.
        this.selectedItem = arguments?.getInt("selectedItem", 0) ?: 0
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object
}

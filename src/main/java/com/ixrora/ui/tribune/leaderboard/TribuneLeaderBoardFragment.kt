/*
 * Hosts the leaderboard pager and its sort control. setupView wires the pager, tabs, sort button,
 * sort label and help button, and gives each click a TribuneLeaderBoardClickListener with its own
 * number. When a page is selected, or a group-state notification matches the current page's type,
 * updateSortState recolors and relabels the sort button from the presenter's sort items and the
 * state held by TribuneManager. Picking an item in the sort dialog writes the index into
 * TribuneManager, publishes it and tells the presenter. Views are looked up once and kept in
 * viewCache until onDestroyView clears it.
 */
package com.ixrora.ui.tribune.leaderboard

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.animation.DecelerateInterpolator
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.utils.widget.ImageFilterView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager.widget.ViewPager
import com.ixrora.app.R
import com.ixrora.dialogs.bottomsheet.selection.Item
import com.ixrora.dialogs.bottomsheet.selection.SelectionBottomSheetListener
import com.ixrora.domain.usecase.tribune.model.TribuneLeaderBoardType
import com.ixrora.ui.main.base.BaseMainFragment
import com.ixrora.ui.tribune.TribuneFragment
import com.ixrora.ui.tribune.TribuneManager
import com.ixrora.ui.tribune.model.LeaderBoardGroupState
import com.ixrora.ui.tribune.tribunefilter.TribuneItemAdapter
import com.ixrora.ui.tribune.tribunefilter.TribuneSelectionDialog
import com.ixrora.widget.button.ToolbarButton
import com.ixrora.widget.recyclerview.base.SlideUpOnScrollListener
import com.ixrora.widget.tablayout.AutoModeTabLayout
import com.ixrora.widget.textview.AutoSizeTextView
import com.takusemba.spotlight.Spotlight
import com.takusemba.spotlight.Target
import javax.inject.Inject
import tribune.leaderboard.click.TribuneLeaderBoardClickListener

class TribuneLeaderBoardFragment : BaseMainFragment<TribuneLeaderBoardContract.Presenter>(), TribuneLeaderBoardContract.View {

    /**
     * Maps view ids to looked-up views. findViewCached fills it, and onDestroyView empties it so a
     * recreated layout is looked up afresh.
     */
    val viewCache = hashMapOf<Int, android.view.View?>()
    /**
     * Set by showLeaderboardHelpWalkthrough, and finished either by the overlay tap or by
     * onDestroyView.
     */
    var spotlight: Spotlight? = null

    @Inject
    lateinit var tribuneManager: TribuneManager
    /**
     * Created in setupView. currentFeedType and pageChangeListener read it, so neither may run
     * before setupView.
     */
    lateinit var tribuneLeaderBoardPagerAdapter: TribuneLeaderBoardPagerAdapter
    /**
     * Built in setupView around the sort container view.
     */
    lateinit var slideUpScrollListener: SlideUpOnScrollListener

    override fun getLayoutId() = R.layout.fragment_tribune_leaderboard

    override fun setupView(rootView: android.view.View) {
        // The navigation, sort button, sort label and help clicks each get a listener with a
        // distinct number from 0 to 3.
        findViewCached<Toolbar>(R.id.toolbar)!!.setNavigationOnClickListener(TribuneLeaderBoardClickListener(this, 0))

        // Built with the child fragment manager, so the page fragments belong to this fragment.
        tribuneLeaderBoardPagerAdapter = TribuneLeaderBoardPagerAdapter(rootView.context, childFragmentManager)

        findViewCached<ViewPager>(R.id.viewPagerLeaderBoard)!!.adapter = tribuneLeaderBoardPagerAdapter
        findViewCached<ViewPager>(R.id.viewPagerLeaderBoard)!!.addOnPageChangeListener(pageChangeListener)
        // The tabs take their titles from the adapter's getPageTitle.
        findViewCached<AutoModeTabLayout>(R.id.tabLayoutLeaderBoard)!!.setupWithViewPager(findViewCached(R.id.viewPagerLeaderBoard))
        findViewCached<ToolbarButton>(R.id.buttonSort)!!.setOnClickListener(TribuneLeaderBoardClickListener(this, 1))
        findViewCached<AutoSizeTextView>(R.id.textViewButtonSort)!!.setOnClickListener(TribuneLeaderBoardClickListener(this, 2))
        slideUpScrollListener = SlideUpOnScrollListener(findViewCached<ConstraintLayout>(R.id.constraintLayoutSortContainer)!!)
        findViewCached<ImageFilterView>(R.id.imageFilterViewHelp)!!.setOnClickListener(TribuneLeaderBoardClickListener(this, 3))
    }

    /**
     * Returns the leaderboard type of the currently viewed pager item.
     */
    override val currentFeedType: TribuneLeaderBoardType
        get() = tribuneLeaderBoardPagerAdapter.getTab(findViewCached<ViewPager>(R.id.viewPagerLeaderBoard)!!.currentItem).feedType

    override val themeRes: Int get() = R.drawable.theme_tribune_background

    override val isDrawerEnabled: Boolean get() = true

    /**
     * Gets a view and caches it in [viewCache].
     */
    fun <VIEW : android.view.View> findViewCached(viewId: Int): VIEW? {
        // A null lookup is tried again on the next call, because getOrPut treats a stored null as
        // missing. as? gives null when the cached view is not of the requested type.
        return viewCache.getOrPut(viewId) { view?.findViewById(viewId) } as? VIEW?
    }

    /**
     * ViewPager's page change listener.
     */
    val pageChangeListener = object : ViewPager.OnPageChangeListener {
        override fun onPageScrollStateChanged(state: Int) {
        }

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        }

        // Each page switch refreshes the sort button from the state TribuneManager holds for the
        // new page's type.
        override fun onPageSelected(position: Int) {
            val tabModel = tribuneLeaderBoardPagerAdapter.getTab(position)
            updateSortState(tribuneManager.getLeaderBoardGroupState(tabModel.feedType))
        }
    }

    fun animateSortContainerIn() {
        // Slides the sort container back to a translation of zero over 400 ms. Both walkthrough
        // listeners call it when their step ends.
        findViewCached<ConstraintLayout>(R.id.constraintLayoutSortContainer)?.animate()?.translationY(0f)?.setDuration(400)?.setInterpolator(DecelerateInterpolator())?.start()
    }

    /**
     * Shows the sorting bottomSheetDialog.
     */
    fun showSortDialog(context: Context) {
        // The dialog preselects the stored index for the current type, and its choice comes back
        // through sortBottomSheetListener.
        TribuneSelectionDialog(context,
                getString(R.string.tribune_sort_bottomsheet_title),
                presenter!!.getSortFilterItems(currentFeedType),
                tribuneManager.getLeaderBoardGroupState(currentFeedType).selectedTab,
                TribuneItemAdapter.Selection.SINGLE_WITHOUT_OK,
                sortBottomSheetListener,
                R.layout.layout_bottom_sheet_tribune).show()
    }

    /**
     * Updates the sort button for [state] and shows the help walkthrough when it is due.
     */
    fun updateSortState(state: LeaderBoardGroupState) {
        // index 0 is the default sorting
        when (state.selectedTab) {
            // For example, selectedTab 2 gives the white_four color, a selected sort button and
            // the label of the third sort item.
            0 -> findViewCached<AutoSizeTextView>(R.id.textViewButtonSort)!!.setTextColor(resources.getColor(R.color.leaderboard_filter))
            else -> findViewCached<AutoSizeTextView>(R.id.textViewButtonSort)!!.setTextColor(resources.getColor(R.color.white_four))
        }
        findViewCached<ToolbarButton>(R.id.buttonSort)!!.isSelected = state.selectedTab != 0
        // The index picks from the presenter's list, so selectedTab must be below that list's
        // size. getSortFilterItems also resets every item's selected flag.
        findViewCached<AutoSizeTextView>(R.id.textViewButtonSort)!!.text = (presenter!!.getSortFilterItems(currentFeedType)[state.selectedTab] as Item).value

        // The walkthrough is posted to the filter container's message queue, so it runs later
        // rather than inside this update.
        if (presenter!!.shouldShowWalkthrough())
            findViewCached<LinearLayout>(R.id.linearLayoutLeaderBoardFilterContainer)!!.post { showLeaderboardHelpWalkthrough() }
    }

    val sortBottomSheetListener = object : SelectionBottomSheetListener {
        // Stores the picked index for the current type and publishes it to subscribers. Only then
        // does it report the index, read back from TribuneManager, to the presenter.
        override fun onSingleSelected(index: Int) {
            val sortState = tribuneManager.getLeaderBoardGroupState(currentFeedType)
            sortState.selectedTab = index
            with(tribuneManager) {
                leaderBoardStates[currentFeedType] = sortState
                publishLeaderBoardStateSubject.onNext(TribuneManager.LeaderBoardGroupNotifier(currentFeedType, sortState))
            }
            presenter!!.onSortFilterSelected(tribuneManager.getLeaderBoardGroupState(currentFeedType).selectedTab)
        }

        override fun onMultipleSelected(list: List<Int>) {
        }
    }

    override fun onGroupStateChanged(state: TribuneManager.LeaderBoardGroupNotifier<LeaderBoardGroupState>) {
        // Notifications for other leaderboard types are ignored.
        if (state.tribuneLeaderBoardType == currentFeedType) updateSortState(state.value)
    }

    // Points the help button out once; the presenter keeps that it was shown
    private fun showLeaderboardHelpWalkthrough() {
        // Returns early when the fragment has no activity or the help button cannot be found.
        val activity = activity ?: return
        val anchor = findViewCached<ImageFilterView>(R.id.imageFilterViewHelp) ?: return
        val target = Target.Builder()
            .setAnchor(anchor)
            .setShape(TribuneFragment.Circle())
            // the overlay's text ends the walkthrough when tapped
            .setOverlay(AppCompatTextView(activity).apply {
                setText(R.string.tribune_leaderboard_help_walkthrough)
                setTextColor(Color.WHITE)
                gravity = Gravity.CENTER
                setOnClickListener { spotlight?.finish() }
            })
            .setOnTargetListener(TribuneLeaderBoardFragmentShowLeaderboardHelpWalkthroughTargetClosure(this))
            .build()
        // The duration and interpolator are shared with TribuneFragment's circle shape.
        spotlight = Spotlight.Builder(activity)
            .setTargets(target)
            .setDuration(TribuneFragment.Circle.DURATION)
            .setAnimation(TribuneFragment.Circle.INTERPOLATOR)
            .setOnSpotlightListener(TribuneLeaderBoardFragmentShowLeaderboardHelpWalkthroughClosure(this))
            .build()
        spotlight?.start()
        // Marked as shown right after starting, so shouldShowWalkthrough turns false even if the
        // walkthrough is never finished by a tap.
        presenter.setWalkthroughShown()
    }

    override fun onDestroyView() {
        // Ends any running walkthrough before the views are torn down, then drops the cached views
        // so none outlive the layout.
        spotlight?.finish()
        super.onDestroyView()
        viewCache.clear()
    }

    companion object
}

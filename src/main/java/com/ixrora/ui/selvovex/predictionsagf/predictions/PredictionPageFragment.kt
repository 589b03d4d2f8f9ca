/*
 * Shows horse-race prediction legs for a chosen day and hippodrome in a ViewPager, with one
 * custom-styled tab per leg. onViewReady takes the card id from the parent PredictionsAgfFragment
 * and asks the presenter for predictions for lastSelectedDate. The presenter answers through
 * showProgress, showEmptyState, showHippodromes and showPredictions. The date comes from the date
 * tabs (today, yesterday, or a third tab for other calendar picks) or from CalendarFragment, and
 * date changes reload through refreshPredictions. refreshPredictions detaches the page listener
 * before reloading, and showPredictions reattaches it only after storing response and rebuilding
 * the tabs.
 */
package com.ixrora.ui.selvovex.predictionsagf.predictions

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager.widget.ViewPager
import com.ixrora.analytics.AnalyticEvents
import com.ixrora.app.R
import com.ixrora.dialogs.bottomsheet.selection.Item
import com.ixrora.dialogs.bottomsheet.selection.SelectionBottomSheetListener
import com.ixrora.domain.usecase.selvovex.model.Hippodrome
import com.ixrora.domain.usecase.selvovex.model.PredictionsResponse
import com.ixrora.domain.usecase.selvovex.model.RunwayType
import com.ixrora.helper.interfaces.TabNavigationController
import com.ixrora.ui.base.mvp.BaseMvpFragment
import com.ixrora.ui.calendar.CalendarFragment
import com.ixrora.ui.calendar.CalendarFragmentBuilder
import com.ixrora.ui.selvovex.predictionsagf.PredictionsAgfFragment
import com.ixrora.ui.selvovex.predictionsagf.predictions.adapter.PredictionRacePagePagerAdapter
import com.ixrora.util.extensions.isSameDay
import com.ixrora.util.extensions.isToday
import com.ixrora.util.extensions.orDefault
import com.ixrora.util.extensions.setTextColorRes
import com.ixrora.util.extensions.setThrottledClickListener
import com.ixrora.util.extensions.setVisibleOrGone
import com.ixrora.util.extensions.setVisibleOrInvisible
import com.google.android.material.tabs.TabLayout
import kotlinx.android.synthetic.main.fragment_prediction_page.*
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import javax.inject.Inject

class PredictionPageFragment : BaseMvpFragment<PredictionPageContract.Presenter>(),
    PredictionPageContract.View, CalendarFragment.OnCalendarDateSelectListener,
    TabLayout.OnTabSelectedListener, ViewPager.OnPageChangeListener {

    @Inject
    lateinit var tabNavigationController: TabNavigationController

    /**
     * Latest result from showPredictions; onPageSelected and sendViewAnalytics read it, so it must
     * be assigned before the page listener is attached.
     */
    lateinit var response: PredictionsResponse
    /**
     * Card id of the selected hippodrome, set in showHippodromes and handed to the pager adapter
     * in showPredictions.
     */
    var hippodromeId: Long = 0
    /**
     * Stays -1 until showHippodromes or the bottom sheet supplies an index.
     */
    var selectedHippodromeIndex: Int = -1
    /**
     * Card id taken from the parent in onViewReady and reused by each refreshPredictions call.
     */
    var agfId: Long? = 0
    var lastSelectedDate = Calendar.getInstance()
    var hippodromeName: String = ""
    /**
     * Holds the 1-based leg to open after the next load; 999 is the marker for no requested leg.
     */
    var initialLegNumber: Int = 999

    /**
     * Handles a single pick from the hippodrome sheet: position indexes
     * presenter.getHippodromeItems(), and the item's id is loaded as the new hippodrome.
     */
    val hipoddromeBottomSheetListener = object : SelectionBottomSheetListener {
        override fun onSingleSelected(position: Int) {
            selectedHippodromeIndex = position
            val item = presenter.getHippodromeItems()[selectedHippodromeIndex] as Item
            appCompatButtonHippodrome.text = item.value
            // Resets the leg target so a newly chosen hippodrome opens on its crn page instead of
            // the parent's redirected leg.
            initialLegNumber = 999
            presenter.loadHippodromePredictions(item.id.toLong())
        }

        override fun onMultipleSelected(positions: List<Int>) {
        }
    }

    init {
        formatDate(Calendar.getInstance().time)
    }


    override fun getLayoutId(): Int {
        return R.layout.fragment_prediction_page
    }

    override fun setupView(rootView: View) {
        // The cast throws unless the parent is PredictionsAgfFragment; its legRedirection becomes
        // the initial 1-based leg.
        val agfFragment = parentFragment as PredictionsAgfFragment
        initialLegNumber = agfFragment.legRedirection
        with(buttonCalendar) {
            selectedColor = R.color.jungle_green
            setDate(lastSelectedDate.time)
            setSelected(false)
            // Opens the date picker at most once per 700 ms, preselecting lastSelectedDate and
            // passing the current time as maxDate; picks come back through onCalendarDateSelected.
            setThrottledClickListener(700, this) {
                CalendarFragment().apply {
                    arguments = CalendarFragmentBuilder().bundle
                    selectedDate = lastSelectedDate
                    dateSelectListener = this@PredictionPageFragment
                    maxDate = Calendar.getInstance()
                }.show(childFragmentManager, CalendarFragment.TAG)
            }
        }

        tabLayout.addOnTabSelectedListener(this)
        // The third date tab stands for any other calendar date, so its custom view is hidden;
        // onCalendarDateSelected selects it from code.
        val customView: View? = tabLayout.getTabAt(2)?.customView
        customView?.visibility = View.GONE
    }

    override fun showEmptyState(empty: Boolean) {
        // When hidden, the empty view keeps its layout space, while the pager and leg tabs are
        // removed from layout when the page is empty.
        linearLayoutEmptyView.setVisibleOrInvisible(empty)
        viewpagerLegs.setVisibleOrGone(!empty)
        tabLayoutSelvoVex.setVisibleOrGone(!empty)
        with(buttonGoProgram) {
            text = resourceRepo.getString("button_tjk_go_programme")
            setOnClickListener(PredictionClickListener(this@PredictionPageFragment, 0))
        }
    }

    override fun showHippodromes(selectedIndex: Int, hippodromes: List<Hippodrome>) {
        this.selectedHippodromeIndex = selectedIndex
        // Falls back to an empty name, which sendViewAnalytics uses as the analytics label.
        hippodromeName = hippodromes[selectedIndex].name ?: ""
        with(appCompatButtonHippodrome) {
            text = hippodromes[selectedIndex].name
            setOnClickListener(PredictionClickListener(this@PredictionPageFragment, 1))
        }
        // Must be set before showPredictions so the adapter receives this hippodrome's card id.
        hippodromeId = hippodromes[selectedIndex].cardId
    }

    override fun onViewReady() {
        val agfFragment = parentFragment as PredictionsAgfFragment
        agfId = agfFragment.cardId
        // A null card id is sent as 0.
        presenter.loadPredictions(
            lastSelectedDate.timeInMillis,
            agfId.orDefault(0L)
        )
    }

    /**
     * Tab 0 means today and tab 1 yesterday, each assigning a fresh Calendar with the current time
     * of day. Any other tab keeps the date already set by onCalendarDateSelected.
     */
    override fun onTabSelected(tab: TabLayout.Tab?) {
        if (tab?.position == 0) {
            formatDate(Calendar.getInstance().time)
            lastSelectedDate = Calendar.getInstance()
        }
        if (tab?.position == 1) {
            formatDate(getYesterday())
            val calendar = Calendar.getInstance()
            calendar.time = getYesterday()
            lastSelectedDate = calendar
        }
        // Clears the calendar button highlight; onCalendarDateSelected re-applies it after
        // selecting the third tab.
        buttonCalendar.setSelected(false)
        buttonCalendar.setDate(lastSelectedDate.time)
        refreshPredictions()
    }

    /**
     * Uses the pattern dd-MM-yyyy in the default locale and time zone.
     */
    fun formatDate(date: Date): String {
        val format = SimpleDateFormat("dd-MM-yyyy")
        return format.format(date)
    }

    fun getPagerAdapter(): PredictionRacePagePagerAdapter? {
        return viewpagerLegs?.adapter as? PredictionRacePagePagerAdapter
    }

    /**
     * Same time of day one day back; Calendar.add rolls across month and year boundaries.
     */
    fun getYesterday(): Date {
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.DAY_OF_MONTH, -1)
        return calendar.time
    }

    /**
     * getOrNull leaves the detail null when position is past the last leg.
     */
    fun sendViewAnalytics(position: Int) {
        analyticsManager.trackEvent(AnalyticEvents.SelvoVex.ViewSelvoVexPredictions(
                analyticsEventCategory = "Muhtemeller",
                analyticsEventLabel = hippodromeName,
                analyticsEventDetail = response.body.predictionLegs.getOrNull(position)?.raceNo
        ))
    }

    fun refreshPredictions() {
        // Stays detached until showPredictions re-adds it, so pager rebuilding during the reload
        // does not reach onPageSelected.
        viewpagerLegs.removeOnPageChangeListener(this)
        presenter.loadPredictions(lastSelectedDate.timeInMillis, agfId!!)
    }

    fun updateTabColors(response: PredictionsResponse) {
        // Skips coloring when tab and leg counts differ, because tab i is colored from
        // predictionLegs[i].
        if (response.body.predictionLegs.size != tabLayoutSelvoVex.tabCount) return
        // The selected tab gets white_four text on light_brown for SAND, brownish for SYNTHETIC,
        // or jungle_green otherwise. Other tabs get a very_light_grey3 background with light_brown
        // text (SAND, SYNTHETIC) or jungle_green text. Example: legs [SAND, SYNTHETIC] with
        // current item 1 give tab 0 grey with light_brown text and tab 1 brownish with white_four
        // text.
        getPagerAdapter()?.let {
            for (i in 0 until tabLayoutSelvoVex.tabCount) {
                val customView: View? = tabLayoutSelvoVex.getTabAt(i)?.customView
                // runwayType is a string compared with the enum constant names.
                if (response.body.predictionLegs[i].runwayType == RunwayType.SAND.name) {
                    if (viewpagerLegs.currentItem == i) {
                        customView?.findViewById<ConstraintLayout>(R.id.constrainLayoutContainer)
                            ?.setBackgroundResource(R.color.light_brown)
                        customView?.findViewById<TextView>(R.id.textViewTabTitle)?.setTextColorRes(R.color.white_four)
                        customView?.findViewById<TextView>(R.id.textViewTabCaption)?.setTextColorRes(R.color.white_four)
                    } else {
                        customView?.findViewById<ConstraintLayout>(R.id.constrainLayoutContainer)
                            ?.setBackgroundResource(R.color.very_light_grey3)
                        customView?.findViewById<TextView>(R.id.textViewTabTitle)?.setTextColorRes(R.color.light_brown)
                        customView?.findViewById<TextView>(R.id.textViewTabCaption)?.setTextColorRes(R.color.light_brown)
                    }
                } else if (response.body.predictionLegs[i].runwayType == RunwayType.SYNTHETIC.name) {
                    if (viewpagerLegs.currentItem == i) {
                        customView?.findViewById<ConstraintLayout>(R.id.constrainLayoutContainer)
                            ?.setBackgroundResource(R.color.brownish)
                        customView?.findViewById<TextView>(R.id.textViewTabTitle)?.setTextColorRes(R.color.white_four)
                        customView?.findViewById<TextView>(R.id.textViewTabCaption)?.setTextColorRes(R.color.white_four)
                    } else {
                        customView?.findViewById<ConstraintLayout>(R.id.constrainLayoutContainer)
                            ?.setBackgroundResource(R.color.very_light_grey3)
                        customView?.findViewById<TextView>(R.id.textViewTabTitle)?.setTextColorRes(R.color.light_brown)
                        customView?.findViewById<TextView>(R.id.textViewTabCaption)?.setTextColorRes(R.color.light_brown)
                    }
                } else {
                    if (viewpagerLegs.currentItem == i) {
                        customView?.findViewById<ConstraintLayout>(R.id.constrainLayoutContainer)
                            ?.setBackgroundResource(R.color.jungle_green)
                        customView?.findViewById<TextView>(R.id.textViewTabTitle)?.setTextColorRes(R.color.white_four)
                        customView?.findViewById<TextView>(R.id.textViewTabCaption)?.setTextColorRes(R.color.white_four)
                    } else {
                        customView?.findViewById<ConstraintLayout>(R.id.constrainLayoutContainer)
                            ?.setBackgroundResource(R.color.very_light_grey3)
                        customView?.findViewById<TextView>(R.id.textViewTabTitle)?.setTextColorRes(R.color.jungle_green)
                        customView?.findViewById<TextView>(R.id.textViewTabCaption)?.setTextColorRes(R.color.jungle_green)
                    }
                }
            }
        }
    }

    override fun onCalendarDateSelected(date: Date) {
        // Mutates the existing Calendar in place instead of replacing it.
        lastSelectedDate.time = date
        formatDate(date)
        buttonCalendar.setDate(lastSelectedDate.time)
        // Today and yesterday map to tabs 0 and 1, whose onTabSelected resets the date and reloads
        // when the tab changes. Other dates select the third tab, highlight the calendar button
        // and reload here.
        if (date.isToday()) {
            tabLayout.getTabAt(0)?.select()
            buttonCalendar.setSelected(false)
        } else {
            if (isSameDay(date, getYesterday())) {
                tabLayout.getTabAt(1)?.select()
                buttonCalendar.setSelected(false)
            } else {
                tabLayout.getTabAt(2)?.select()
                // Set after the tab selection because onTabSelected clears it.
                buttonCalendar.setSelected(true)
                refreshPredictions()
            }
        }
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    override fun onPageSelected(position: Int) {
        updateTabColors(response)
        sendViewAnalytics(position)
    }

    override fun onPageScrollStateChanged(state: Int) {
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {

    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {

    }

    override fun showPredictions(response: PredictionsResponse) {
        this.response = response
        // Builds a new adapter for each result. The leg tabs are linked first, so the TabLayout
        // follows the adapter once it is assigned.
        val adapter = PredictionRacePagePagerAdapter(childFragmentManager)
        tabLayoutSelvoVex.setupWithViewPager(viewpagerLegs)
        viewpagerLegs.adapter = adapter
        // Keeps up to 12 pages on each side of the current one alive.
        viewpagerLegs.offscreenPageLimit = 12
        tabLayoutSelvoVex.setVisibleOrInvisible(true)

        getPagerAdapter()
            ?.let {
                it.predictionsResponse = response
                it.cardId = hippodromeId
            }
        // notifyDataSetChanged makes the linked TabLayout rebuild its tabs, so custom tab views
        // must be applied after it.
        getPagerAdapter()?.apply {
            notifyDataSetChanged()
        }
        // 999 means no leg was requested, so the page follows the response's leg count
        if (initialLegNumber == 999) {
            viewpagerLegs.setCurrentItem(response.body.crn - 1)
        } else {
            viewpagerLegs.setCurrentItem(initialLegNumber - 1)
        }

        val pagerAdapter = getPagerAdapter()
        if (pagerAdapter != null) {
            // Gives each leg tab a custom view titled with raceNo plus a dot, so raceNo 5 shows
            // "5.". Assumes the tab count does not exceed predictionLegs size.
            for (i in 0 until tabLayoutSelvoVex.tabCount) {
                val customView = LayoutInflater.from(requireContext())
                    .inflate(R.layout.row_horse_race_tab, null)
                with(customView) {
                    findViewById<TextView>(R.id.textViewTabTitle).text = "${response.body.predictionLegs[i].raceNo}."
                    findViewById<TextView>(R.id.textViewTabCaptionCount).setVisibleOrInvisible(false)
                }
                tabLayoutSelvoVex.getTabAt(i)?.setCustomView(customView)
            }
        }
        // Colors depend on currentItem, so they run after setCurrentItem; the analytics event is
        // sent for leg index 0.
        updateTabColors(response)
        sendViewAnalytics(0)
        // Attached last, once response is stored and the tabs are built.
        viewpagerLegs.addOnPageChangeListener(this)
    }

    override fun showProgress(isProgress: Boolean) {
        // Any progress change also hides the empty view; showEmptyState shows it again when
        // needed.
        progressView.setVisibleOrGone(isProgress)
        linearLayoutEmptyView.setVisibleOrInvisible(false)
    }

    companion object
}

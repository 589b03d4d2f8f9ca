/*
 * Shows race results for one chosen day, with three tabs: today, yesterday, and a hidden third tab
 * that is selected for any other date picked from the calendar. Two fields hold the choice.
 * selectedDate is the dd-MM-yyyy string sent to the presenter and passed on to the prize screen,
 * and lastSelectedDate is the Calendar shown on the date button and preset in the picker. Loads go
 * through presenter.loadResults, whose answer arrives in showResults. That callback then selects
 * the tab matching the returned date, which can fire onTabSelected and start another load for
 * today or yesterday.
 */
package com.ixrora.ui.selvovex.race.result

import android.view.View
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixrora.analytics.AnalyticEvents
import com.ixrora.app.R
import com.ixrora.ui.base.mvp.BaseMvpFragment
import com.ixrora.ui.calendar.CalendarFragment
import com.ixrora.ui.calendar.CalendarFragmentBuilder
import com.ixrora.ui.selvovex.SelvoVexNavigationController
import com.ixrora.ui.selvovex.race.result.adapter.SelvoVexResultClickListener
import com.ixrora.ui.selvovex.race.result.adapter.SelvoVexResultItem
import com.ixrora.ui.selvovex.race.result.adapter.SelvoVexResultPageAdapter
import com.ixrora.ui.selvovex.race.result.prize.SelvoVexResultPrizeFragment
import com.ixrora.util.extensions.DateUtil
import com.ixrora.util.extensions.DelayedClickListener
import com.ixrora.util.extensions.ViewUtil
import com.google.android.material.tabs.TabLayout
import kotlinx.android.synthetic.main.fragment_horse_race_results.*
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import javax.inject.Inject
import com.ixrora.util.ResourceRepository

class SelvoVexResultFragment : BaseMvpFragment<SelvoVexResultContract.Presenter>(),
    SelvoVexResultContract.View, CalendarFragment.OnCalendarDateSelectListener,
    TabLayout.OnTabSelectedListener,
    SelvoVexResultClickListener {

    @Inject
    lateinit var resourceRepository: ResourceRepository

    @Inject
    lateinit var navigationController: SelvoVexNavigationController

    private lateinit var adapter: SelvoVexResultPageAdapter
    /**
     * Calendar behind the date button and the picker's preset date; it starts as today.
     */
    private var lastSelectedDate = Calendar.getInstance()
    private var selectedDate = formatDate(Calendar.getInstance().time)

    override fun getLayoutId() = R.layout.fragment_horse_race_results

    override fun setupView(rootView: View) {
        adapter = SelvoVexResultPageAdapter(
            clickListener = this,
            analyticsManager = analyticsManager,
            resourceRepository = resourceRepository
        )
        recyclerViewResults.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = this@SelvoVexResultFragment.adapter
        }

        buttonCalendar.selectedColor = R.color.jungle_green
        buttonCalendar.setDate(lastSelectedDate.time)
        buttonCalendar.isSelected = false
        buttonCalendar.setOnClickListener(
            DelayedClickListener(clickDebounceMs) { showCalendarDialog() }
        )

        tabLayout.addOnTabSelectedListener(this)
        // The third tab is hidden, so it can only be selected from code, for dates other than
        // today or yesterday.
        tabLayout.getTabAt(2)?.view?.visibility = View.GONE


        analyticsManager.trackEvent(
            AnalyticEvents.WisPageVisit(
                context = requireActivity(),
                screenName = "tjk_results"
            )
        )
    }

    override fun showResults(dateValue: String, list: ArrayList<SelvoVexResultItem>) {
        appCompatTextViewEmptyText.text =
            resourceRepository.getString("description_tjk_no_run_on_this_date")
        // The empty-state container shows only for an empty list, and its button opens the same
        // calendar as buttonCalendar.
        ViewUtil.setVisibleOrInvisible(linearLayoutEmptyCntainer, list.isEmpty())
        buttonGoDate.text = resourceRepository.getString("button_choose_date")
        buttonGoDate.setOnClickListener(
            DelayedClickListener(clickDebounceMs) { showCalendarDialog() }
        )

        adapter.replaceItems(list)
        // dateValue must use the dd-MM-yyyy pattern that formatDate produces, since
        // SimpleDateFormat.parse throws ParseException on text it can't read. On a null result,
        // the rows stay replaced but the tabs are left as they were.
        val newDateValue = SimpleDateFormat("dd-MM-yyyy").parse(dateValue) ?: return
        // Selecting tab 0 or 1 here, when it is not already selected, runs onTabSelected, which
        // loads that day again with refresh true. Only the other-date branch moves the calendar
        // button to the returned date.
        when {
            DateUtil.isToday(newDateValue) -> tabLayout.getTabAt(0)?.select()
            DateUtil.isSameDay(newDateValue, getYesterday()) -> tabLayout.getTabAt(1)
                ?.select()
            else -> {
                tabLayout.getTabAt(2)?.select()
                buttonCalendar.setDate(newDateValue)
                buttonCalendar.isSelected = true
            }
        }
    }

    /**
     * Tabs 0 and 1 reset both date fields to today or yesterday, while position 2 keeps what the
     * calendar set. Every path clears the button's selected state and shows lastSelectedDate on
     * it.
     */
    override fun onTabSelected(tab: TabLayout.Tab?) {
        if (tab?.position == 0) {
            selectedDate = formatDate(Calendar.getInstance().time)
            lastSelectedDate = Calendar.getInstance()
        }
        if (tab?.position == 1) {
            selectedDate = formatDate(getYesterday())
            lastSelectedDate = Calendar.getInstance().apply { time = getYesterday() }
        }
        buttonCalendar.isSelected = false
        buttonCalendar.setDate(lastSelectedDate.time)

        // The !! throws on a null tab. Position 2 loads nothing here, because
        // onCalendarDateSelected requests that load itself.
        if (tab?.position!! <= 1)
            presenter.loadResults(selectedDate, true)
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {}

    override fun onTabReselected(tab: TabLayout.Tab?) {}

    override fun onCalendarDateSelected(date: Date) {
        lastSelectedDate.time = date
        selectedDate = formatDate(date)
        buttonCalendar.setDate(lastSelectedDate.time)

        // Today and yesterday are loaded through onTabSelected when their tab becomes selected,
        // while any other date is loaded directly in the else branch.
        when {
            DateUtil.isToday(date) -> {
                tabLayout.getTabAt(0)?.select()
                buttonCalendar.isSelected = false
            }
            DateUtil.isSameDay(date, getYesterday()) -> {
                tabLayout.getTabAt(1)?.select()
                buttonCalendar.isSelected = false
            }
            else -> {
                tabLayout.getTabAt(2)?.select()
                // This has to come after select(), because select() runs onTabSelected at once and
                // that clears the selected state.
                buttonCalendar.isSelected = true
                presenter.loadResults(selectedDate, true)
            }
        }
    }

    private fun formatDate(date: Date): String {
        return SimpleDateFormat("dd-MM-yyyy").format(date)
    }

    /**
     * Goes one calendar day back from the device clock at call time and keeps the current time of
     * day.
     */
    private fun getYesterday(): Date {
        val yesterday = Calendar.getInstance().apply {
            add(Calendar.DAY_OF_MONTH, -1)
        }
        return yesterday.time
    }

    override fun onResume() {
        super.onResume()
        // Reloads the current selectedDate with refresh false each time the fragment resumes,
        // including the first time it is shown.
        presenter.loadResults(selectedDate, false)
    }

    override fun onDetailClick(key: String) {
        // The prize screen gets the hippodrome key and the current dd-MM-yyyy date as arguments
        // under resultHippodromeKey and resultDate.
        val fragment = SelvoVexResultPrizeFragment().apply {
            arguments = bundleOf(
                "resultHippodromeKey" to key,
                "resultDate" to selectedDate
            )
        }
        navigationController.navigateTo(fragment, true)
    }

    override fun onBetClick(videoUrl: String, pictureUrl: String, description: String) {}

    override fun onHorseClick(no: String) {}

    override fun onLastResultClick() {}

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun showCalendarDialog() {
        val builder = CalendarFragmentBuilder()
        // Presets the picker to lastSelectedDate and sets maxDate to the current moment. The
        // chosen day comes back through onCalendarDateSelected, since this fragment is the
        // listener.
        val calendarFragment = CalendarFragment().apply {
            arguments = builder.bundle
            selectedDate = lastSelectedDate
            dateSelectListener = this@SelvoVexResultFragment
            maxDate = Calendar.getInstance()
        }
        calendarFragment.show(childFragmentManager, CalendarFragment.TAG)
    }

    companion object {
        /**
         * Debounce window in milliseconds, shared by both buttons that open the calendar.
         */
        private const val clickDebounceMs: Long = 700
    }
}

/*
 * Shows upcoming races in a dialog, with one tab per race in a ViewPager. initViews fills the
 * localized texts, links the tabs to the pager and logs a page visit. onViewCreated pads the
 * content clear of the system bars and then asks the presenter to load races. The presenter
 * answers through showUpcomingRaces, which installs a SelvoVexUpcomingPagerAdapter, or through
 * setLoading, setEmptyState and showError. Each page shown is reported to analytics with its race
 * name, both the first one after loading and any the user swipes to.
 */
package com.ixrora.ui.selvovex.upcoming

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.viewpager.widget.ViewPager
import com.ixrora.analytics.AnalyticEvents
import com.ixrora.analytics.AnalyticsManager
import com.ixrora.app.R
import com.ixrora.domain.usecase.ApiError
import com.ixrora.domain.usecase.selvovex.model.UpcomingRace
import com.ixrora.ui.base.mvp.BaseMvpDialogFragment
import com.ixrora.ui.selvovex.upcoming.page.SelvoVexUpcomingItem
import com.ixrora.util.extensions.setVisibleOrGone
import kotlinx.android.synthetic.main.fragment_horse_race_upcoming.*
import javax.inject.Inject
import com.ixrora.util.ResourceRepository

class UpcomingSelvoVexFragment : BaseMvpDialogFragment<UpcomingSelvoVexContract.Presenter>(),
    UpcomingSelvoVexContract.View {

    @Inject
    lateinit var resourceRepository: ResourceRepository

    companion object

    var raceCallback: OncomingRaceCallback? = null

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    /**
     * onPageSelected fires only when the page changes, so the first page is tracked separately in
     * showUpcomingRaces.
     */
    private val pageChangeListener = object : ViewPager.OnPageChangeListener {

        override fun onPageSelected(position: Int) {
            trackUpcomingRacePage(position)
        }

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        }

        override fun onPageScrollStateChanged(state: Int) {
        }
    }

    override fun getLayoutResId() = R.layout.fragment_horse_race_upcoming

    override fun initViews(dialogView: View) {
        toolbarTitle.text = resourceRepository.getLocalizedString("title_tjk_upcoming_races")
        buttonGoProgram.text = resourceRepository.getLocalizedString("button_tjk_go_programme")
        textViewEmptyState.text = resourceRepository.getLocalizedString("description_tjk_upcoming_races_no_race")

        // The tabs follow the pager's adapter, so they fill in once showUpcomingRaces sets it.
        tabLayoutOncomingRaces.setupWithViewPager(viewPagerOncomingRaces)
        viewPagerOncomingRaces.addOnPageChangeListener(pageChangeListener)

        buttonDismiss.setOnClickListener { dismiss() }
        buttonGoProgram.setOnClickListener { dismiss() }

        analyticsManager.trackEvent(AnalyticEvents.WisPageVisit(requireActivity(), "tjk_nextraces"))
    }

    /**
     * Each guard stops tracking quietly: when there is no pager view, when no adapter of the
     * expected type is set yet, or when the position is outside the list (for example position 0
     * when the race list is empty).
     */
    private fun trackUpcomingRacePage(position: Int) {
        val pager = viewPagerOncomingRaces ?: return
        val upcomingRacesAdapter = pager.adapter as? SelvoVexUpcomingPagerAdapter ?: return
        val race = upcomingRacesAdapter.races.getOrNull(position) ?: return
        val event = AnalyticEvents.SelvoVex.UpcomingRace(race.name)
        analyticsManager.trackEvent(event)
    }

    override fun setLoading(isLoading: Boolean) {
        progressView.setVisibleOrGone(isLoading)
    }

    override fun setEmptyState(hasRaces: Boolean) {
        upcomingEmptyLayout.setVisibleOrGone(true)
        upcomingContentLayout.setVisibleOrGone(false)
    }

    override fun showError(error: ApiError) {
        val errorMessage = resourceRepository.getErrorMessage(error)
        // An empty message keeps the localized no-race text set in initViews.
        if (errorMessage.isNotEmpty()) {
            textViewEmptyState.text = errorMessage
        }
        setEmptyState(true)
    }

    @SuppressLint("MissingSuperCall")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        dialog?.window?.apply {
            setBackgroundDrawableResource(R.color.black_four)
            // FLAG_LAYOUT_NO_LIMITS lets the window extend under the system bars, which is why
            // onViewCreated pads the content by the bar insets.
            addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.window?.decorView?.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        // Keep the content clear of the system bars
        ViewCompat.setOnApplyWindowInsetsListener(view) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            // Returning the insets unconsumed lets child views still see them.
            insets
        }

        // Loading starts after the view and its insets listener are set up, so presenter callbacks
        // find the widgets in place.
        presenter.loadRaces()
    }

    override fun showUpcomingRaces(upcomingRaces: ArrayList<UpcomingRace>) {
        viewPagerOncomingRaces.adapter = SelvoVexUpcomingPagerAdapter(childFragmentManager, upcomingRaces)
        trackUpcomingRacePage(0)
    }

    interface OncomingRaceCallback {
        fun onRaceSelected(race: SelvoVexUpcomingItem.Race)
    }
}

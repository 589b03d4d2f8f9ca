/*
 * Shows AGF predictions for one hippodrome as a pager of race legs, with a separate tab row of
 * races above it. Each time the fragment resumes it reads the date and card id from the parent
 * PredictionsAgfFragment and asks the presenter to load; the presenter then calls back
 * showSelectedLeg, showRaces, showAgfLegs, setLoading and setEmptyState. selectedHippodromeIndex
 * is set by showSelectedLeg and by the bottom sheet listener, and raceDetail is set by
 * showAgfLegs. Both values are then read for analytics, tab styling and saving the selection.
 * showAgfLegs assigns raceDetail before it attaches the adapter, so the adapter check in
 * updateTabStyles also guards that lateinit read.
 */
package com.ixrora.ui.selvovex.predictionsagf.agf

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager.widget.ViewPager
import com.ixrora.analytics.AnalyticEvents
import com.ixrora.app.R
import com.ixrora.dialogs.bottomsheet.selection.Item
import com.ixrora.dialogs.bottomsheet.selection.SelectionBottomSheetListener
import com.ixrora.domain.usecase.selvovex.model.AgfRacesLegResponse
import com.ixrora.domain.usecase.selvovex.model.AgfRacesResponse
import com.ixrora.domain.usecase.selvovex.model.Hippodrome
import com.ixrora.domain.usecase.selvovex.model.RunwayType
import com.ixrora.helper.interfaces.TabNavigationController
import com.ixrora.ui.base.mvp.BaseMvpFragment
import com.ixrora.ui.selvovex.predictionsagf.PredictionsAgfFragment
import com.ixrora.util.extensions.setTextColorRes
import com.ixrora.util.extensions.setVisible
import com.ixrora.util.extensions.setVisibleOrInvisible
import com.ixrora.util.extensions.visible
import com.google.android.material.tabs.TabLayout
import kotlinx.android.synthetic.main.fragment_horse_race_agf_page.*
import ui.selvovex.agf.SelvoVexAGFClickListener
import java.util.Calendar
import javax.inject.Inject
import com.ixrora.util.ResourceRepository

class SelvoVexAGFFragment : BaseMvpFragment<SelvoVexAGFContract.Presenter>(), SelvoVexAGFContract.View {

    @Inject
    lateinit var resourceRepository: ResourceRepository

    @Inject lateinit var tabNavigationController: TabNavigationController

    /**
     * Set only in showAgfLegs; the page listener and updateTabStyles read it and throw if it is
     * still unset.
     */
    lateinit var raceDetail: AgfRacesLegResponse
    /**
     * Index into the presenter's hippodrome list; starts at 0 until showSelectedLeg or the bottom
     * sheet sets it.
     */
    var selectedHippodromeIndex: Int = 0
    var racesResponse: AgfRacesResponse? = null

    /**
     * 0L means no date was chosen, and onResume replaces it with the current time.
     */
    var date: Long? = 0L
    var sessionId: Long? = 0L

    override fun getLayoutId() = R.layout.fragment_horse_race_agf_page

    override fun setupView(rootView: View) {
        appCompatTextViewAgfTitle.text = resourceRepository.getStringByKey("description_tjk_agf_favorite_jackpot")

        viewPagerSelvoVex.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageSelected(position: Int) {
                updateTabStyles()

                // getOrNull gives a null race number instead of throwing when the page index is
                // beyond the leg list.
                val leg = raceDetail.body.agfLegs.getOrNull(position)
                analyticsManager.trackEvent(AnalyticEvents.SelvoVex.ViewSelvoVexPredictions("AGF Tablosu", presenter.getHippodrome(selectedHippodromeIndex).name, leg?.raceNumber))
            }
        })
    }

    /**
     * The index must be within hippodromes, because the list is indexed directly.
     */
    override fun showSelectedLeg(selectedHippodromeIndex: Int, hippodromes: List<Hippodrome>) {
        this.selectedHippodromeIndex = selectedHippodromeIndex

        val hippodrome = hippodromes[selectedHippodromeIndex]

        linearLayoutHippodromeContainer.visible()
        appCompatButtonHippodrome.text = hippodrome.name
        appCompatButtonHippodrome.setOnClickListener(SelvoVexAGFClickListener(this, 0))
    }

    override fun showRaces(racesResponse: AgfRacesResponse) {
        this.racesResponse = racesResponse

        // The listener is removed first so that rebuilding the tabs, which selects the first added
        // tab, does not call saveSelection.
        tabLayout.removeOnTabSelectedListener(tablistener)
        tabLayout.removeAllTabs()
        for (race in racesResponse.body.agfLegs) {
            tabLayout.addTab(
                tabLayout.newTab().apply { setText(race.name) }
            )
        }
        // Attached again only after all tabs exist, so only later selections are saved.
        tabLayout.addOnTabSelectedListener(tablistener)
    }

    override fun showAgfLegs(raceDetail: AgfRacesLegResponse) {
        this.raceDetail = raceDetail

        // A new adapter is created on every call, which replaces the previous pages.
        val adapter = AGFPagerAdapter(childFragmentManager)

        // Once linked, the TabLayout rebuilds its tabs from the adapter when notifyDataSetChanged
        // runs, so the custom views below must be set after that call.
        tabLayoutSelvoVex.setupWithViewPager(viewPagerSelvoVex)
        viewPagerSelvoVex.adapter = adapter
        viewPagerSelvoVex.offscreenPageLimit = 10
        val hippodromeId: Long = presenter.getHippodrome(selectedHippodromeIndex).cardId
        adapter.racesLegResponse = raceDetail
        adapter.cardId = hippodromeId
        adapter.notifyDataSetChanged()

        // Replace each leg tab with the custom numbered tab view
        if (viewPagerSelvoVex?.adapter is AGFPagerAdapter) {
            // Tab labels are 1-based, so tab index 0 reads "1." and index 2 reads "3.".
            for (i in 0 until tabLayoutSelvoVex.tabCount) {
                val customTab = LayoutInflater.from(requireContext()).inflate(R.layout.row_horse_race_tab, null)
                customTab.findViewById<TextView>(R.id.textViewTabTitle).text = (i + 1).toString() + "."
                customTab.findViewById<TextView>(R.id.textViewTabCaption).text = resourceRepository.getString(R.string.horse_race_leg2)
                customTab.findViewById<TextView>(R.id.textViewTabCaptionCount).setVisibleOrInvisible(false)
                tabLayoutSelvoVex.getTabAt(i)?.setCustomView(customTab)
            }
        }

        // Runs after the custom views exist, because the styling looks up views inside them.
        updateTabStyles()
        // Assumes agfLegs has an entry at the current page index and throws otherwise.
        analyticsManager.trackEvent(AnalyticEvents.SelvoVex.ViewSelvoVexPredictions("AGF Tablosu", presenter.getHippodrome(selectedHippodromeIndex).name, raceDetail.body.agfLegs[viewPagerSelvoVex.currentItem].raceNumber))
    }

    override fun onViewReady() {
    }

    /**
     * On each user tab pick, saves the current hippodrome's card id together with the race value
     * for the selected tab position.
     */
    val tablistener = object : TabLayout.OnTabSelectedListener {
        override fun onTabUnselected(tab: TabLayout.Tab?) {

        }

        override fun onTabSelected(tab: TabLayout.Tab?) {
            presenter.saveSelection(presenter.getHippodrome(selectedHippodromeIndex).cardId, presenter.getRaceData(tabLayout.selectedTabPosition).value)
        }

        override fun onTabReselected(tab: TabLayout.Tab?) {

        }
    }

    /**
     * Colours each leg tab by runway type. SAND uses light_brown, SYNTHETIC uses brownish and any
     * other type uses jungle_green. The current tab gets that colour as its background with
     * white_four text. Other tabs get a very_light_grey3 background with coloured text, which is
     * light_brown for both SAND and SYNTHETIC. Example: if the current item is 1 and leg 1 is
     * SYNTHETIC, tab 1 gets a brownish background and white_four text.
     */
    fun updateTabStyles() {
        val count = viewPagerSelvoVex?.adapter

        if (count is AGFPagerAdapter) {
            val tabCount: Int = tabLayoutSelvoVex.tabCount
            for (i in 0 until tabCount) {
                val tab: TabLayout.Tab? = tabLayoutSelvoVex.getTabAt(i)

                val customTabView = tab?.customView

                // Runway types are compared as enum name strings. Tabs are matched to legs by
                // index, so there must be at least as many legs as tabs.
                if (raceDetail.body.agfLegs[i].runwayType == RunwayType.SAND.name) {
                    if (viewPagerSelvoVex.currentItem == i) {
                        customTabView?.findViewById<ConstraintLayout>(R.id.constrainLayoutContainer)?.setBackgroundResource(R.color.light_brown)
                        customTabView?.findViewById<TextView>(R.id.textViewTabTitle)?.setTextColorRes(R.color.white_four)
                        customTabView?.findViewById<TextView>(R.id.textViewTabCaption)?.setTextColorRes(R.color.white_four)
                    } else {
                        customTabView?.findViewById<ConstraintLayout>(R.id.constrainLayoutContainer)?.setBackgroundResource(R.color.very_light_grey3)
                        customTabView?.findViewById<TextView>(R.id.textViewTabTitle)?.setTextColorRes(R.color.light_brown)
                        customTabView?.findViewById<TextView>(R.id.textViewTabCaption)?.setTextColorRes(R.color.light_brown)
                    }
                } else if (raceDetail.body.agfLegs[i].runwayType == RunwayType.SYNTHETIC.name) {
                    if (viewPagerSelvoVex.currentItem == i) {
                        customTabView?.findViewById<ConstraintLayout>(R.id.constrainLayoutContainer)?.setBackgroundResource(R.color.brownish)
                        customTabView?.findViewById<TextView>(R.id.textViewTabTitle)?.setTextColorRes(R.color.white_four)
                        customTabView?.findViewById<TextView>(R.id.textViewTabCaption)?.setTextColorRes(R.color.white_four)
                    } else {
                        customTabView?.findViewById<ConstraintLayout>(R.id.constrainLayoutContainer)?.setBackgroundResource(R.color.very_light_grey3)
                        customTabView?.findViewById<TextView>(R.id.textViewTabTitle)?.setTextColorRes(R.color.light_brown)
                        customTabView?.findViewById<TextView>(R.id.textViewTabCaption)?.setTextColorRes(R.color.light_brown)
                    }
                } else {
                    if (viewPagerSelvoVex.currentItem == i) {
                        customTabView?.findViewById<ConstraintLayout>(R.id.constrainLayoutContainer)?.setBackgroundResource(R.color.jungle_green)
                        customTabView?.findViewById<TextView>(R.id.textViewTabTitle)?.setTextColorRes(R.color.white_four)
                        customTabView?.findViewById<TextView>(R.id.textViewTabCaption)?.setTextColorRes(R.color.white_four)
                    } else {
                        customTabView?.findViewById<ConstraintLayout>(R.id.constrainLayoutContainer)?.setBackgroundResource(R.color.very_light_grey3)
                        customTabView?.findViewById<TextView>(R.id.textViewTabTitle)?.setTextColorRes(R.color.jungle_green)
                        customTabView?.findViewById<TextView>(R.id.textViewTabCaption)?.setTextColorRes(R.color.jungle_green)
                    }
                }
            }
        }
    }

    /**
     * The selected position becomes the hippodrome index and also indexes getRaceItems, so both
     * lists must share the same order. The button text is updated at once, before the races
     * reload.
     */
    val hipoddromeBottomSheetListener = object : SelectionBottomSheetListener {

        override fun onSingleSelected(position: Int) {
            selectedHippodromeIndex = position

            val item = presenter.getRaceItems()[selectedHippodromeIndex] as Item
            appCompatButtonHippodrome.text = item.value
            presenter.loadRaces(item.id.toLong())
        }

        override fun onMultipleSelected(positions: List<Int>) {
        }
    }

    /**
     * Called by the presenter around loads to show or hide the progress view.
     */
    override fun setLoading(isLoading: Boolean) {
        progressView.setVisible(isLoading)
    }

    /**
     * The empty container and the content views always take opposite visibility. The texts and the
     * button listener are set again on every call.
     */
    override fun setEmptyState(isEmpty: Boolean) {
        tabLayoutSelvoVex.setVisible(!isEmpty)
        viewPagerSelvoVex.setVisible(!isEmpty)
        appCompatTextViewAgfTitle.setVisible(!isEmpty)
        linearLayoutEmptyContainer.setVisible(isEmpty)
        appCompatTextViewEmptyText.text = resourceRepository.getStringByKey("title_tjk_agf_empty_state")
        buttonGoProgram.text = resourceRepository.getStringByKey("button_tjk_go_programme")
        buttonGoProgram.setOnClickListener(SelvoVexAGFClickListener(this, 1))
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Reloads on every resume, so a date or card id changed in the parent takes effect on return.
     * The cast throws if the parent is not a PredictionsAgfFragment.
     */
    override fun onResume() {
        super.onResume()
        date = (parentFragment as PredictionsAgfFragment).date
        sessionId = (parentFragment as PredictionsAgfFragment).cardId
        // Fall back to the current time when no date has been chosen
        if (date == 0L) {
            // A parent date of 0 becomes the current time in milliseconds, while a non-zero value
            // is passed through unchanged.
            date = Calendar.getInstance().timeInMillis
        }
        presenter.loadAgfData(date, sessionId)
    }

    companion object
}

/*
 * Shows one race day's result detail as a tabbed pager with one tab per leg. setupView reads the
 * arguments and builds the title. onViewReady asks the presenter to load. The presenter's
 * showResultDetail callback stores the response, builds the adapter and custom tabs, colours them
 * and selects the requested leg. The lateinit response is assigned before any adapter exists, so
 * updateTabColors, which first checks for that adapter, never reads it unset. After that, every
 * page change recolours all tabs.
 */
package com.ixrora.ui.selvovex.race.result.prizeDetail

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager.widget.ViewPager
import com.ixrora.app.R
import com.ixrora.domain.usecase.selvovex.model.SelvoVexResultDetailResponse
import com.ixrora.domain.usecase.selvovex.model.RunwayType
import com.ixrora.ui.selvovex.BaseSelvoVexFragment
import com.ixrora.util.extensions.DateUtil
import com.ixrora.util.extensions.ViewUtil
import kotlinx.android.synthetic.main.fragment_horse_race_result_detail.*
import java.util.Calendar
import javax.inject.Inject
import com.ixrora.util.ResourceRepository

class SelvoVexResultDetailFragment :
    BaseSelvoVexFragment<SelvoVexResultDetailContract.Presenter>(),
    SelvoVexResultDetailContract.View {

    /**
     * Injected; supplies the month-name array used to build the title.
     */
    @Inject
    lateinit var resourceRepository: ResourceRepository

    /**
     * Built in setupView and handed to every page through the adapter, so setupView must run
     * before showResultDetail.
     */
    private var title: String = ""

    /**
     * One-based leg number taken from the arguments; the tab selected is legNo − 1, so "3" selects
     * tab index 2. A non-numeric value makes toInt throw.
     */
    private var legNo: String = "1"
    /**
     * Set only in showResultDetail; the tab colouring reads its legs by tab index.
     */
    private lateinit var response: SelvoVexResultDetailResponse

    override fun getLayoutId(): Int {
        return R.layout.fragment_horse_race_result_detail
    }

    override fun shouldShowTabs(): Boolean {
        return true
    }

    override fun getBackgroundRes(): Int {
        return R.color.black_five
    }

    override fun setupView(rootView: View) {
        // The result date argument is required
        arguments?.getString("resultDate") as String
        // The cast to non-null String throws when the "legNo" argument is absent.
        legNo = arguments?.getString("legNo") as String
        toolbar.setNavigationOnClickListener { activity?.onBackPressed() }
        val hippoDrom = arguments?.getString("resultHippodromeKey")
        val resultDate = arguments?.getString("resultDate")
        // The date is parsed with the "dd-MM-yyyy" pattern. Calendar.MONTH is zero-based, so a
        // month part of 03 gives index 2, the third name in month_name_array. When resultDate is
        // absent, or parsing yields null, the date part stays empty.
        val parsedDate = resultDate?.let { DateUtil.parseDate(it, "dd-MM-yyyy") }
        // Formats the date as "<day> <month name>"
        val date = if (parsedDate != null) {
            "${DateUtil.toCalendar(parsedDate).get(Calendar.DAY_OF_MONTH)} " +
                resourceRepository.getStringArray(R.array.month_name_array)[DateUtil.toCalendar(parsedDate).get(Calendar.MONTH)]
        } else {
            ""
        }
        // The result reads "<hippodrome key> - <day> <month name>". A missing key appears as
        // "null" through the string template.
        title = "$hippoDrom - $date"


        appCompatTextViewTitle.text = title


        // Only onPageSelected acts. It recolours all tabs after a swipe or a tab tap changes the
        // current page.
        viewPagerSelvoVex.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageScrollStateChanged(state: Int) {}

            override fun onPageSelected(position: Int) {
                updateTabColors()
            }
        })
    }

    /**
     * Passes the same two arguments read in setupView; the presenter requires both to be non-null.
     */
    override fun onViewReady() {
        presenter.loadPrizeDetail(
            arguments?.getString("resultHippodromeKey"),
            arguments?.getString("resultDate")
        )
    }


    /**
     * Step order matters. The response is stored first so the colouring can read it, and the
     * TabLayout is bound before the adapter is set. The tabs it creates from the adapter, one per
     * leg, then exist for the loop below.
     */
    override fun showResultDetail(response: SelvoVexResultDetailResponse) {
        this.response = response
        val pagerAdapter =
            ResultDetailPagerAdapter(response, title, childFragmentManager)
        tabLayoutSelvoVex.setupWithViewPager(viewPagerSelvoVex)
        viewPagerSelvoVex.adapter = pagerAdapter
        // Keeps one page on each side of the current one alive.
        viewPagerSelvoVex.offscreenPageLimit = 1

        if (viewPagerSelvoVex?.adapter is ResultDetailPagerAdapter) {
            // Tab i lines up with legs[i] because the tab count equals the adapter's count, the
            // number of legs. The caption shows the leg number with a dot, so leg 4 reads "4.",
            // and the count view is hidden.
            for (i in 0 until tabLayoutSelvoVex.tabCount) {
                val tabViewDefault: View = LayoutInflater.from(requireContext())
                    .inflate(R.layout.row_horse_race_tab, null)

                val caption = tabViewDefault.findViewById<TextView>(R.id.textViewTabTitle)
                caption.text = response.body.legs[i].legNo.toString() + "."
                ViewUtil.setVisibleOrInvisible(
                    tabViewDefault.findViewById<TextView>(R.id.textViewTabCaptionCount),
                    visible = false
                )

                tabLayoutSelvoVex.getTabAt(i)?.customView = tabViewDefault
            }
        }
        // Colours the tabs for the current item. If legNo is "1", tab 0 is already selected, so no
        // page change fires and this call alone does the colouring.
        updateTabColors()
        // getTabAt returns null for an out-of-range index, so a legNo larger than the leg count
        // selects nothing. Selecting another tab changes the page, which recolours again through
        // onPageSelected.
        tabLayoutSelvoVex.getTabAt(legNo.toInt() - 1)?.select()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * The colour scheme is picked by comparing each leg's runwayType string with enum names: SAND
     * uses light_brown, SYNTHETIC uses brownish, and any other value uses jungle_green. The
     * selected tab gets the scheme colour as its background with white_four text, and so does the
     * whole TabLayout. Each unselected tab gets very_light_grey3 with text in the scheme colour.
     * The TabLayout background therefore follows the runway of the current leg.
     */
    private fun updateTabColors() {
        if (viewPagerSelvoVex?.adapter is ResultDetailPagerAdapter) {

            for (i in 0 until tabLayoutSelvoVex.tabCount) {

                val currentTabView = tabLayoutSelvoVex.getTabAt(i)
                val currentCustomTabView = currentTabView?.customView

                if (response.body.legs[i].runwayType == RunwayType.SAND.name) {
                    if (viewPagerSelvoVex.currentItem == i) {
                        tabLayoutSelvoVex.setBackgroundResource(R.color.light_brown)
                        currentCustomTabView?.findViewById<ConstraintLayout>(R.id.constrainLayoutContainer)
                            ?.setBackgroundResource(R.color.light_brown)
                        currentCustomTabView?.findViewById<TextView>(R.id.textViewTabTitle)
                            ?.let { ViewUtil.setTextColorRes(it, R.color.white_four) }
                        currentCustomTabView?.findViewById<TextView>(R.id.textViewTabCaption)
                            ?.let { ViewUtil.setTextColorRes(it, R.color.white_four) }
                    } else {
                        currentCustomTabView?.findViewById<ConstraintLayout>(R.id.constrainLayoutContainer)
                            ?.setBackgroundResource(R.color.very_light_grey3)
                        currentCustomTabView?.findViewById<TextView>(R.id.textViewTabTitle)
                            ?.let { ViewUtil.setTextColorRes(it, R.color.light_brown) }
                        currentCustomTabView?.findViewById<TextView>(R.id.textViewTabCaption)
                            ?.let { ViewUtil.setTextColorRes(it, R.color.light_brown) }
                    }
                } else if (response.body.legs[i].runwayType == RunwayType.SYNTHETIC.name) {
                    if (viewPagerSelvoVex.currentItem == i) {
                        tabLayoutSelvoVex.setBackgroundResource(R.color.brownish)
                        currentCustomTabView?.findViewById<ConstraintLayout>(R.id.constrainLayoutContainer)
                            ?.setBackgroundResource(R.color.brownish)
                        currentCustomTabView?.findViewById<TextView>(R.id.textViewTabTitle)
                            ?.let { ViewUtil.setTextColorRes(it, R.color.white_four) }
                        currentCustomTabView?.findViewById<TextView>(R.id.textViewTabCaption)
                            ?.let { ViewUtil.setTextColorRes(it, R.color.white_four) }
                    } else {
                        currentCustomTabView?.findViewById<ConstraintLayout>(R.id.constrainLayoutContainer)
                            ?.setBackgroundResource(R.color.very_light_grey3)
                        currentCustomTabView?.findViewById<TextView>(R.id.textViewTabTitle)
                            ?.let { ViewUtil.setTextColorRes(it, R.color.light_brown) }
                        currentCustomTabView?.findViewById<TextView>(R.id.textViewTabCaption)
                            ?.let { ViewUtil.setTextColorRes(it, R.color.light_brown) }
                    }
                } else {
                    if (viewPagerSelvoVex.currentItem == i) {
                        tabLayoutSelvoVex.setBackgroundResource(R.color.jungle_green)
                        currentCustomTabView?.findViewById<ConstraintLayout>(R.id.constrainLayoutContainer)
                            ?.setBackgroundResource(R.color.jungle_green)
                        currentCustomTabView?.findViewById<TextView>(R.id.textViewTabTitle)
                            ?.let { ViewUtil.setTextColorRes(it, R.color.white_four) }
                        currentCustomTabView?.findViewById<TextView>(R.id.textViewTabCaption)
                            ?.let { ViewUtil.setTextColorRes(it, R.color.white_four) }
                    } else {
                        currentCustomTabView?.findViewById<ConstraintLayout>(R.id.constrainLayoutContainer)
                            ?.setBackgroundResource(R.color.very_light_grey3)
                        currentCustomTabView?.findViewById<TextView>(R.id.textViewTabTitle)
                            ?.let { ViewUtil.setTextColorRes(it, R.color.jungle_green) }
                        currentCustomTabView?.findViewById<TextView>(R.id.textViewTabCaption)
                            ?.let { ViewUtil.setTextColorRes(it, R.color.jungle_green) }
                    }
                }
            }
        }
    }

    companion object

}

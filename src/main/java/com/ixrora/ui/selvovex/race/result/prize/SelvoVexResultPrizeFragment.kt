/*
 * Shows the prize results for the hippodrome key and date given in the fragment arguments, under a
 * title built from both. setupView reads the arguments, builds the title and attaches the list
 * adapter, and onViewReady asks the presenter to load prizes. The presenter answers through
 * showPrizes or showEmptyState. The fragment is also the adapter's click listener: a horse click
 * opens the detail screen with the same key and date, and a bet click opens a media dialog.
 */
package com.ixrora.ui.selvovex.race.result.prize

import android.view.View
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixrora.app.R
import com.ixrora.dialogs.factory.CustomDialogFactory
import com.ixrora.helper.interfaces.TabNavigationController
import com.ixrora.ui.selvovex.BaseSelvoVexFragment
import com.ixrora.ui.selvovex.SelvoVexNavigationController
import com.ixrora.ui.selvovex.race.result.adapter.SelvoVexResultClickListener
import com.ixrora.ui.selvovex.race.result.adapter.SelvoVexResultItem
import com.ixrora.ui.selvovex.race.result.adapter.SelvoVexResultPageAdapter
import com.ixrora.ui.selvovex.race.result.prizeDetail.SelvoVexResultDetailFragment
import com.ixrora.util.extensions.parseDate
import com.ixrora.util.extensions.setVisibleOrGone
import com.ixrora.util.extensions.toCalendar
import java.util.Calendar
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_horse_race_prize.*
import com.ixrora.util.ResourceRepository

class SelvoVexResultPrizeFragment :
    BaseSelvoVexFragment<SelvoVexResultPrizeContract.Presenter>(),
    SelvoVexResultPrizeContract.View, SelvoVexResultClickListener {

    @Inject
    lateinit var resourceRepository: ResourceRepository

    @Inject
    lateinit var navigationController: SelvoVexNavigationController
    @Inject
    lateinit var tabNavigationController: TabNavigationController
    @Inject
    lateinit var customDialogFactory: CustomDialogFactory

    /**
     * Created in setupView, so showPrizes can only work once setupView has run.
     */
    private lateinit var adapter : SelvoVexResultPageAdapter
    /**
     * Kept so that the media dialog title can repeat the screen title.
     */
    private var title: String = ""
    /**
     * Both values are copied from the arguments so that a horse click can pass them on to the
     * detail screen.
     */
    private var resultDate: String = ""
    private var resultHippodromeKey: String = ""

    override fun getLayoutId(): Int {
        return R.layout.fragment_horse_race_prize
    }

    override fun onViewReady() {
        presenter.loadPrizes(arguments?.getString("resultHippodromeKey"), arguments?.getString("resultDate"))
    }

    override fun setupView(rootView: View) {
        // These casts fail when either argument is missing, so both must be set when the fragment
        // is created.
        resultDate = arguments?.getString("resultDate") as String
        resultHippodromeKey = arguments?.getString("resultHippodromeKey") as String
        toolbar.setNavigationOnClickListener { handleBackPress() }
        val hippodrome = arguments?.getString("resultHippodromeKey")
        // Day of month followed by the localized month name, empty if the date can't be parsed
        val date = arguments?.getString("resultDate")?.parseDate("dd-MM-yyyy")?.let { it.toCalendar().get(Calendar.DAY_OF_MONTH).toString() + " " + resourceRepository.getStringArray(R.array.month_name_array)[it.toCalendar().get(Calendar.MONTH)] }.orEmpty()
        // For example, key K and a date that parses to the fifth day of the first month give "K -
        // 5 " followed by entry 0 of month_name_array, because Calendar.MONTH counts from zero.
        title = "$hippodrome - $date"
        appCompatTextViewTitle.text = title
        adapter = SelvoVexResultPageAdapter(this, analyticsManager, resourceRepository)
        recyclerViewResult.layoutManager = LinearLayoutManager(requireContext())
        recyclerViewResult.adapter = adapter
    }

    override fun showPrizes(list: ArrayList<SelvoVexResultItem>) {
        linearLayoutEmptyView.setVisibleOrGone(false)
        adapter.replaceItems(list)
        // The check reads the adapter's items after the replacement, so an empty mapped list ends
        // on the empty state.
        if (adapter.items.isEmpty()) {
            showEmptyState()
        }
    }

    override fun onHorseClick(no: String) {
        navigationController.navigate(SelvoVexResultDetailFragment().apply {
            // legNo carries the clicked number along with the key and date this screen was opened
            // with.
            arguments = bundleOf("resultHippodromeKey" to resultHippodromeKey, "resultDate" to resultDate, "legNo" to no)
        },true)
    }

    override fun onLastResultClick() {

    }

    override fun onBetClick(videoUrl: String, pictureUrl: String, description: String) {
        customDialogFactory.run {
            // The dialog title joins the screen title and the item description with " - ".
            showSelvoVexMediaDialog("$title - $description", videoUrl = videoUrl, photoUrl = "")
        }
    }

    /**
     * Reached from showPrizes on an empty list and from the presenter on a load error, so both
     * cases look the same to the user. It hides the list and fills the message and button texts by
     * key.
     */
    override fun showEmptyState() {
        recyclerViewResult.setVisibleOrGone(false)
        linearLayoutEmptyView.setVisibleOrGone(true)
        appCompatTextViewNoResult.text = resourceRepository.getStringByKey("description_tjk_no_run_on_this_date")
        buttonGoProgram.text = resourceRepository.getStringByKey("button_tjk_go_programme")
        buttonGoProgram.setOnClickListener { onLastResultClick() }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDetailClick(key: String) {
    }

    override fun shouldShowTabs(): Boolean {
        return true
    }

    override fun getBackgroundRes(): Int {
        return R.color.black_five
    }

    companion object
}

/*
 * Shows the smart-facts list for one event tab and passes user actions and bet-slip changes to the
 * presenter. refreshContent asks the presenter for the tab's event. The presenter answers through
 * showItems, showMessage2, hideLoading and showCount, which switch between the list with its info
 * layout and an error text, or redraw one row. setupView registers the fragment with the injected
 * BetManager and onDestroyView unregisters it, so selection changes reach the presenter only while
 * the view exists.
 */
package com.ixrora.ui.eventcard.smartfacts

import com.ixrora.util.ResourceRepository
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixrora.app.R
import com.ixrora.ui.betslip.BetManager
import com.ixrora.ui.betslip.BetSelectedChangeListener
import com.ixrora.ui.eventcard.page.EventPageFragment
import com.ixrora.ui.eventcard.smartfacts.model.SmartFactsItem
import com.ixrora.util.CustomTypefaceSpan
import com.ixrora.util.SpannableStringUtil
import com.ixrora.util.extensions.ViewUtil
import kotlinx.android.synthetic.main.fragment_smartfacts.*
import javax.inject.Inject

class SmartFactsFragment : EventPageFragment<SmartFactsContract.Presenter>(),
    SmartFactsContract.View, SmartFactsAdapter.SmartFactsItemCallback, BetSelectedChangeListener {
    @Inject
    lateinit var resourceRepository: ResourceRepository


    @Inject
    lateinit var betManager: BetManager

    /**
     * Created once with the fragment and reused when the view is rebuilt; passing this as the item
     * callback routes row taps to onEventClick.
     */
    private val adapter = SmartFactsAdapter(this)

    override fun refreshContent() {
        // The presenter returns early once facts are cached, so later refreshes send no new
        // request.
        presenter.refreshFacts(tabItem.eventId)
    }

    override fun setupView(rootView: View) {
        // Paired with the removal in onDestroyView; without it the manager would keep calling into
        // a fragment whose views are gone.
        betManager.addSelectedChangeListener(this)
        val regularTypeface = ResourcesCompat.getFont(requireContext(), R.font.ubuntu_medium)
        // getFont can return null; the info text is then left as the layout set it.
        if (regularTypeface != null) {
            val infoMessage =
                resourceRepository.getString(R.string.event_stats_info_message)
            val boldInfoMessage =
                resourceRepository.getString(R.string.event_stats_info_bold_message)
            val customTypefaceSpan = CustomTypefaceSpan(regularTypeface)
            // Builds styled text from the full info message, its bold part and the typeface span.
            textViewStatisticsInfo.text = SpannableStringUtil.createSpannable(
                infoMessage,
                boldInfoMessage, customTypefaceSpan
            )
        }
        with(recyclerViewSmartFacts) {
            layoutManager = LinearLayoutManager(context)
            setAdapter(this@SmartFactsFragment.adapter)
            // Lets the enclosing scrolling container handle scrolling instead of the list.
            isNestedScrollingEnabled = false
            (itemAnimator?.apply {
                // A zero change duration makes the notifyItemChanged calls from showCount redraw a
                // row without a cross-fade.
                changeDuration = 0
            })
        }
    }

    /**
     * Reverses the visibility set by showMessage2.
     */
    override fun hideLoading() {
        ViewUtil.setVisibleOrGone(
            textViewErrorState,
            false
        )
        ViewUtil.setVisibleOrGone(
            recyclerViewSmartFacts,
            true
        )
        ViewUtil.setVisibleOrGone(
            statisticsMessageLayout,
            true
        )
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_smartfacts
    }

    /**
     * position is an index in the presenter's items list as handed to showItems.
     */
    override fun showCount(position: Int) {
        adapter.notifyItemChanged(position)
    }

    override fun showItems(smartFactsItems: ArrayList<SmartFactsItem>) {
        adapter.replaceItems(smartFactsItems)
    }

    override fun onEventClick(event: SmartFactsItem.Event) {
        presenter.onEventClicked(event)
    }

    /**
     * The presenter compares this id with incoming event ids and ignores bet-slip changes for
     * other events.
     */
    override fun getEventId(): Long {
        return tabItem.eventId
    }

    /**
     * Text takes priority over the resource id. A null or zero id with no text leaves the previous
     * error text. For example, (res, null) shows the resource, and (null, "timeout") shows
     * "timeout".
     */
    override fun showMessage2(messageRes: Int?, message: String?) {
        ViewUtil.setVisibleOrGone(
            recyclerViewSmartFacts,
            false
        )
        ViewUtil.setVisibleOrGone(
            textViewErrorState,
            true
        )
        ViewUtil.setVisibleOrGone(
            statisticsMessageLayout,
            false
        )
        if (!message.isNullOrEmpty()) {
            textViewErrorState.text = message
        } else {
            messageRes?.let {
                if (it != 0) textViewErrorState.setText(it)
            }
        }
    }


    override fun onDestroyView() {
        betManager.removeSelectedChangeListener(this)
        super.onDestroyView()
    }

    /**
     * presenter.loadFacts does not refetch. When the ids match, it only clears the selected flag
     * on every event row.
     */
    override fun onBetRemoved(eventId: Long) {
        presenter.loadFacts(eventId)
    }

    /**
     * The presenter acts only when eventId matches this tab's event.
     */
    override fun onOddSelected(marketId: Int, outcomeId: Int, eventId: Long, selected: Boolean) {
        presenter.updateBetSelection(marketId, outcomeId, eventId, selected)
    }
}

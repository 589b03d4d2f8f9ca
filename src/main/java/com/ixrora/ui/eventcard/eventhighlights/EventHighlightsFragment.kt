/*
 * Shows an event's highlights in a list and routes play taps to the presenter. A pull-to-refresh
 * or refreshContent call logs analytics and asks the presenter for highlights. The presenter's
 * result arrives in showHighlights, and a later playStream callback opens the chosen highlight as
 * a stream. tabItem supplies the event id and sport for every request.
 */
package com.ixrora.ui.eventcard.eventhighlights

import androidx.recyclerview.widget.LinearLayoutManager

import com.ixrora.analytics.AnalyticEvents
import com.ixrora.app.R
import com.ixrora.session.SessionManager
import com.ixrora.ui.eventcard.eventhighlights.model.HighlightItem
import com.ixrora.domain.usecase.bulletin.model.SportType
import com.ixrora.ui.eventcard.page.EventPageFragment
import com.ixrora.ui.livestream.StreamParam
import com.ixrora.util.ResourceRepository
import com.ixrora.util.extensions.gone
import com.ixrora.util.extensions.hasItems
import com.ixrora.util.extensions.orEmpty
import com.ixrora.util.extensions.setVisibleOrGone

import kotlinx.android.synthetic.main.fragment_event_highlights.*

import javax.inject.Inject

class EventHighlightsFragment : EventPageFragment<EventHighlightsContract.Presenter>(),
  EventHighlightsContract.View, EventHighlightsItemClickListener {

  companion object {
    const val INITIAL_POSITION = 0
  }

  @Inject lateinit var sessionManager: SessionManager
  @Inject lateinit var resourceRepository: ResourceRepository

  lateinit var highlightsAdapter: EventHighlightsAdapter

  override fun getLayoutId() = R.layout.fragment_event_highlights

  override fun setupView(rootView: android.view.View) {
    // The info text is looked up by key through resourceRepository and is not read from layout
    // resources.
    textViewStatisticsInfo.text = resourceRepository.getString("bilgilendirici_text_message")
    swipeRefreshHighlight.setOnRefreshListener { refreshContent() }

    highlightsAdapter = EventHighlightsAdapter(this)

    recyclerViewHighlights.apply {
      layoutManager = LinearLayoutManager(context)
      adapter = highlightsAdapter
      // With a fixed size, adapter content changes do not make the RecyclerView re-measure itself.
      setHasFixedSize(true)
      isNestedScrollingEnabled = false
    }
  }

  override fun refreshContent() {
    analyticsManager.trackEvent(AnalyticEvents.ViewHighlightsPage())

    presenter.loadHighlights(tabItem.eventId)
  }

  override fun showHighlights(highlights: ArrayList<HighlightItem>) {
    // Highlights are shown only for football events. For any other sport the whole layout stays
    // hidden and the list is not filled.
    when (tabItem.sportType) {
      SportType.FOOTBALL -> {
        highlightsAdapter.highlightItems = highlights
        highlightsAdapter.notifyDataSetChanged()
        // Hides the layout when the presenter returns an empty list.
        highlightsLayout.setVisibleOrGone(highlights.hasItems())
      }
      else -> highlightsLayout.gone()
    }
  }

  override fun onDestroyView() {
    super.onDestroyView()
  }

  /**
   * The position comes from the row holder and indexes the adapter's current highlightItems. The
   * analytics event is sent even when the user is logged out.
   */
  override fun onPlayIconClick(position: Int) {
    val item = highlightsAdapter.highlightItems[position]

    analyticsManager.trackEvent(AnalyticEvents.ClickHighlightsPlayIcon(item.title.orEmpty()))

    if (sessionManager.isLoggedIn)
      // A highlight with a null uuid is silently ignored and triggers neither playback nor login.
      item.uuid?.let { presenter.playHighlight(tabItem.eventId, it, sessionManager.lastName) }
    else
      presenter.requestLogin()
  }

  override fun playStream(streamUrl: String) {
    // Flags the stream as a highlight for this tab's event.
    presenter.openStream(streamUrl, StreamParam(tabItem.eventId, isHighlightEvent = true))
  }
}

/*
 * Shows the live-stream event list and forwards user actions to the presenter, which calls back
 * through the view methods to fill or update the list. Views are looked up lazily through a per-id
 * cache that is emptied when the view is destroyed. Live updates change the adapter's existing
 * event items in place and redraw only the affected rows. A stream toggle must pass a
 * multi-display check and then a login check before it reaches the presenter.
 */
package com.ixrora.ui.livestream.eventlist

import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixrora.analytics.AnalyticEvents
import com.ixrora.analytics.AnalyticProperties
import com.ixrora.app.R
import com.ixrora.domain.usecase.bulletin.model.LiveStreamType
import com.ixrora.domain.usecase.livescore.model.content.LiveScoreSportType
import com.ixrora.session.SessionManager
import com.ixrora.ui.base.mvp.BaseMvpFragment
import com.ixrora.ui.livestream.eventlist.model.LiveStreamItem
import com.ixrora.ui.livestream.eventlist.model.LiveStreamTabItem
import com.ixrora.ui.video.DisplayHelper
import com.ixrora.util.extensions.bindText
import com.ixrora.util.extensions.isNotEmpty
import com.ixrora.util.extensions.orEmpty
import com.ixrora.util.extensions.setVisibleOrGone
import com.ixrora.util.navigation.Navigator
import com.ixrora.widget.ProgressView
import com.hannesdorfmann.fragmentargs.annotation.Arg
import javax.inject.Inject

class EventListFragment : BaseMvpFragment<EventListContract.Presenter>(), EventListContract.View, LiveStreamEventAdapter.LiveStreamEventCallback {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    @Arg
    lateinit var liveStreamTabItem: LiveStreamTabItem

    @Inject
    lateinit var sessionManager: SessionManager

    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var displayHelper: DisplayHelper

    /**
     * Holds views found by id for the current root view; entries go stale once that root is
     * destroyed, which is why onDestroyView clears the map.
     */
    private val viewCache = mutableMapOf<Int, android.view.View>()

    /**
     * Looks the view up in the fragment's root view and caches it once found.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T : android.view.View> findViewCached(id: Int): T? {
        // A miss, whether the root view does not exist yet or the id is absent, is not cached, so
        // a later call looks the view up again.
        var cached = viewCache[id]
        if (cached == null) {
            cached = view?.findViewById(id)
            if (cached != null) {
                viewCache[id] = cached
            }
        }
        return cached as T?
    }

    private val adapter = LiveStreamEventAdapter(this)

    override fun getLayoutId(): Int {
        return R.layout.fragment_live_stream_event_list
    }

    override fun setupView(rootView: android.view.View) {
        findViewCached<RecyclerView>(R.id.recyclerViewLiveStream)!!.let { recycler ->
            recycler.layoutManager = LinearLayoutManager(recycler.context)
            recycler.adapter = this@EventListFragment.adapter
            // A zero change duration makes the frequent notifyItemChanged calls from score and
            // playback updates redraw rows without a change animation.
            recycler.itemAnimator?.changeDuration = 0L
        }

        // The clear button on the empty state reloads events through the presenter.
        findViewCached<AppCompatButton>(R.id.buttonFilterClear)!!.setOnClickListener { presenter.loadEvents() }
    }

    fun clearCache2() {
        viewCache.clear()
    }

    override fun clearItems() {
        adapter.resetPlayingState()
    }

    override fun showEmptyState(emptyMessage: String, clearText: String?) {
        findViewCached<LinearLayout>(R.id.emptyStateLayout)?.setVisibleOrGone(true)
        findViewCached<RecyclerView>(R.id.recyclerViewLiveStream)?.setVisibleOrGone(false)
        findViewCached<AppCompatTextView>(R.id.textViewEmptyMessage)!!.bindText(emptyMessage)
        findViewCached<AppCompatButton>(R.id.buttonFilterClear)!!.text = clearText.orEmpty()
        // The clear button is hidden when clearText is null or empty, leaving only the message
        // visible.
        findViewCached<AppCompatButton>(R.id.buttonFilterClear)?.setVisibleOrGone(!clearText.isNullOrEmpty())
    }

    override fun showProgress(showProgress: Boolean) {
        findViewCached<ProgressView>(R.id.progressView)?.setVisibleOrGone(showProgress)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cached views belong to the destroyed root, so the cache is emptied before any new root
        // view is created.
        clearCache2()
    }

    override fun showEvents(items: ArrayList<LiveStreamItem>) {
        findViewCached<LinearLayout>(R.id.emptyStateLayout)?.setVisibleOrGone(false)
        findViewCached<RecyclerView>(R.id.recyclerViewLiveStream)?.setVisibleOrGone(true)
        adapter.replaceItems(items)
    }

    override fun updateScores(periodHome: String, periodAway: String, homeScore: Int, awayScore: Int, sbsEventId: Long, matchStatus: String) {
        // Updates every event whose sbsEventId matches. Basketball rows always show the two period
        // values stacked, for example "12\n10". Other sports keep their old status when
        // matchStatus is empty. The score is also stacked: 2 and 1 become "2\n1".
        adapter.items.forEachIndexed { index, item ->
            if (item is LiveStreamItem.Event && item.sbsEventId == sbsEventId) {
                if (item.sportType == LiveScoreSportType.BASKETBALL) {
                    item.matchStatus = "$periodHome\n$periodAway"
                } else if (matchStatus.isNotEmpty()) {
                    item.matchStatus = matchStatus
                }

                item.currentScore = "$homeScore\n$awayScore"

                adapter.notifyItemChanged(index)
            }
        }
    }

    override fun updateEventState(event: LiveStreamItem.Event) {
        // The event with the same eventId takes the given playerOn value and every other event is
        // switched off. Every event row is then redrawn, so only rows with that eventId can show
        // as playing.
        adapter.items.forEachIndexed { index, item ->
            if (item is LiveStreamItem.Event) {
                if (item.eventId == event.eventId) {
                    item.playerOn = event.playerOn
                } else {
                    item.playerOn = false
                }

                adapter.notifyItemChanged(index)
            }
        }
    }

    override fun onStreamToggle(event: LiveStreamItem.Event) {
        // The display check runs before the login check, so with more than one display the rules
        // dialog is shown and login is never offered. Both early exits reset the adapter's playing
        // state.
        val displayCount = displayHelper.displayManager.displays.size

        if (displayCount > 1) {
            adapter.resetPlayingState()
            dialogFactory.showStreamRulesDialog()
            return
        }

        if (!sessionManager.isLoggedIn) {
            adapter.resetPlayingState()
            navigator.createLoginNavigation(true).apply {
                startForResult = true
                requestCode = 110
            }.start()
            return
        }

        presenter.watchStream(event)
    }

    override fun onEventSelected(event: LiveStreamItem.Event) {
        presenter.trackEventClick(event)

        // The casino flag is true for IXRORA_TV or BOTH. The live TV property carries the channel
        // info for LIVE_TV or BOTH and an empty string otherwise.
        analyticsManager.trackProperty(AnalyticProperties.LiveStream.EventList(
            isCasinoIkonVisible = listOf(LiveStreamType.IXRORA_TV, LiveStreamType.BOTH).contains(event.liveStreamType),
            isLiveTvIkonVisible = listOf(LiveStreamType.LIVE_TV, LiveStreamType.BOTH).contains(event.liveStreamType).let { isVisible -> if (isVisible) event.channelInfo.orEmpty() else "" }))

        analyticsManager.trackEvent(AnalyticEvents.ClickLiveStreamItem(liveStreamTabItem.title, event))
    }
}

/*
 * Base fragment that shows live-score events in a RecyclerView and switches between list, error
 * and progress states as the presenter calls it. setupView creates the adapter that showEvents,
 * updateScore and showErrorMessage use; before that, their adapter calls are skipped through the
 * null-safe access. An item click maps the item's sport to the presenter's sport type, asks for
 * that event's detail and logs an analytics event.
 */
package com.ixrora.ui.livescore.base

import android.view.View
import android.view.animation.AnimationUtils
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixrora.analytics.AnalyticEvents
import com.ixrora.app.R
import com.ixrora.domain.usecase.bulletin.model.SportType
import com.ixrora.domain.usecase.livescore.model.content.LiveScoreSportType
import com.ixrora.ui.base.mvp.BaseMvpFragment
import com.ixrora.ui.livescore.base.adapter.LiveScoreEventListRecyclerAdapter
import com.ixrora.ui.livescore.base.model.EventDetailItemModel
import com.ixrora.ui.livescore.base.model.EventItemModel
import com.ixrora.ui.livescore.base.viewholder.OnEventDetailItemClickListener
import com.ixrora.ui.livescore.model.TabItemType
import com.ixrora.util.KeyboardUtil
import com.ixrora.util.extensions.bindText
import com.ixrora.util.extensions.isNotEmpty
import com.ixrora.util.extensions.setVisibleOrGone
import com.hannesdorfmann.fragmentargs.annotation.Arg
import kotlinx.android.synthetic.main.fragment_live_score_event_list.*

abstract class LiveScoreBaseListFragment<P : LiveScoreBaseListContract.Presenter<*>> :
  BaseMvpFragment<P>(),
  LiveScoreBaseListContract.View,
  OnEventDetailItemClickListener {

  companion object {
    const val DEFAULT_INDEX = 0
  }

  // Its title goes into each click analytics event, so it must be set from the arguments before
  // the first click, or the lateinit access throws.
  @Arg lateinit var tabItemType: TabItemType

  var adapter: LiveScoreEventListRecyclerAdapter? = null

  final override fun getLayoutId(): Int {
    return R.layout.fragment_live_score_event_list
  }

  final override fun setupView(rootView: View) {
    adapter = LiveScoreEventListRecyclerAdapter().apply {
      clickListener = this@LiveScoreBaseListFragment
    }
    recyclerViewLiveScores.layoutManager = LinearLayoutManager(activity)
    recyclerViewLiveScores.adapter = adapter
    recyclerViewLiveScores.itemAnimator?.run {
      // With a zero change duration, item change animations finish at once.
      changeDuration = 0L
    }
    // Retry loading after an error
    buttonErrorReset.setOnClickListener {
      presenter.refresh()
    }
  }

  final override fun showErrorMessage(errorMessage: String, errorButtonText: String?) {
    textViewErrorMessage.setVisibleOrGone(true)
    buttonErrorReset.setVisibleOrGone(true)
    recyclerViewLiveScores.setVisibleOrGone(false)
    textViewErrorMessage.bindText(errorMessage)
    buttonErrorReset.bindText(errorButtonText)
    // Clearing the items means a later showList shows no stale rows, since showList only toggles
    // visibility.
    adapter?.clearItems()
  }

  final override fun showEvents(events: ArrayList<EventItemModel>, animate: Boolean) {
    textViewErrorMessage.setVisibleOrGone(false)
    buttonErrorReset.setVisibleOrGone(false)
    recyclerViewLiveScores.setVisibleOrGone(true)
    adapter?.apply {
      items.clear()
      items.addAll(events)
      notifyDataSetChanged()
      // The layout animation runs once when the adapter's own shouldAnimate flag is set, which is
      // then cleared, or each time the caller passes animate = true.
      if (shouldAnimate || animate) {
        shouldAnimate = false
        val context = recyclerView.context
        val controller =
          AnimationUtils.loadLayoutAnimation(context, this.layoutAnimationRes)
        recyclerView.layoutAnimation = controller
        recyclerView.scheduleLayoutAnimation()
      }
    }
  }

  final override fun onItemClick(eventDetailItemModel: EventDetailItemModel) {
    view?.let { KeyboardUtil.hideKeyboard(it) }
    // SOCCER maps to FOOTBALL and ICE_HOKEY to ICE_HOCKEY; a missing sport falls back to OTHER.
    val eventType = when (eventDetailItemModel.sportType) {
      LiveScoreSportType.BASKETBALL -> SportType.BASKETBALL
      LiveScoreSportType.SOCCER -> SportType.FOOTBALL
      LiveScoreSportType.OTHER -> SportType.OTHER
      LiveScoreSportType.ICE_HOKEY -> SportType.ICE_HOCKEY
      LiveScoreSportType.TENNIS -> SportType.TENNIS
      null -> SportType.OTHER
    }
    presenter.loadEventDetail(eventType, eventDetailItemModel.sbsEventId)
    analyticsManager.trackEvent(
      AnalyticEvents.ClickLiveScoreItem(
        tabItemType.title, eventDetailItemModel
      )
    )
  }

  // Unlike showErrorMessage, this sets no text, keeps the adapter's items and leaves the retry
  // button hidden.
  override fun showErrorOnly() {
    textViewErrorMessage.setVisibleOrGone(true)
    buttonErrorReset.setVisibleOrGone(false)
    recyclerViewLiveScores.setVisibleOrGone(false)
  }

  final override fun hideProgress() {
    progressView.visibility = View.GONE
  }

  override fun onDestroyView() {
    super.onDestroyView()
  }

  final override fun showProgress() {
    progressView.visibility = View.VISIBLE
  }

  final override fun showList() {
    textViewErrorMessage.setVisibleOrGone(false)
    buttonErrorReset.setVisibleOrGone(false)
    recyclerViewLiveScores.setVisibleOrGone(true)
  }

  final override fun updateScore(
    homeTeamName: String,
    awayTeamName: String,
    homeTeamScore: Int,
    awayTeamScore: Int,
    eventId: Long,
    scoreLabelText: String
  ) {
    adapter?.run {
      items.forEach { item ->
        if (item.eventDetail?.sbsEventId == eventId) {
          with(item.eventDetail!!) {
            if (sportType == LiveScoreSportType.BASKETBALL) {
              // For basketball with "A", "B", 3, 1, subText becomes "A\nB" and subTextPrefix
              // becomes "3 - 1". An empty away name makes subText the label, even if the label is
              // empty. Other sports keep their old subText when the label is empty.
              subText = if (awayTeamName.isNotEmpty()) {
                "$homeTeamName\n$awayTeamName"
              } else {
                scoreLabelText
              }
            } else if (scoreLabelText.isNotEmpty()) {
              subText = scoreLabelText
            }
            subTextPrefix = "${homeTeamScore} - ${awayTeamScore}"
          }
        }
      }
      // The whole list is redrawn even when no item matched.
      notifyDataSetChanged()
    }
  }
}

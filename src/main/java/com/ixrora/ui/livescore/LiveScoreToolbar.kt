/*
 * A live-score Toolbar that inflates its own layout and forwards user actions on its children to
 * an optional ToolbarActionListener. Outside edit mode, init attaches ToolbarClickListener and
 * EditorActionDispatcher instances, and these call back through findCachedView and
 * toolbarActionListener. The setters let a presenter push selection, date and badge state back in,
 * and setMode animates between the default and search layouts.
 */
package com.ixrora.ui.livescore

import android.text.Editable
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.transition.TransitionManager
import com.ixrora.app.R
import com.ixrora.ui.betslip.EditorActionDispatcher
import com.ixrora.util.extensions.DelayedClickListener
import com.ixrora.util.extensions.setMarginStartRes
import com.ixrora.util.extensions.setVisibleOrGone
import com.ixrora.util.interfaces.SimpleTextWatcher
import com.ixrora.widget.CalendarButton
import com.ixrora.widget.EllipticSwitchButton
import com.ixrora.widget.badge.BadgeView
import com.ixrora.widget.button.ToolbarButton
import java.util.Date

class LiveScoreToolbar @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null
) : Toolbar(context, attrs, 0) {

  companion object {
    /**
     * Used as the interval for the DelayedClickListener on the calendar and filter buttons.
     */
    @Deprecated("")
    @JvmStatic
    val CLICK_INTERVAL_MILLIS = 700L
  }

  /**
   * onSearchQueryChanged receives the trimmed field text, with isEditorAction false on each text
   * change.
   */
  interface ToolbarActionListener {
    fun onSearchQueryChanged(query: String, isEditorAction: Boolean)
    fun onSearchCancelClick()
    fun onBackClick()
    fun onFilterClick()
    fun onLiveMatchesToggled(onlyLive: Boolean)
    fun onCalendarClick()
  }

  enum class Mode {
    DEFAULT,
    SEARCH
  }

  var toolbarActionListener: ToolbarActionListener? = null
  /**
   * Assigned only in init when not in edit mode, so setFilterButtonBadgeCount throws if it is
   * called in the layout preview.
   */
  lateinit var filterBadgeView: BadgeView
  /**
   * Maps a view id to the child found for it; findCachedView adds entries and nothing removes
   * them.
   */
  val viewCache = LinkedHashMap<Int, View>()

  init {
    View.inflate(context, R.layout.view_toolbar_live_score, this)

    // isInEditMode is true in the layout preview, where the badge and all listeners are skipped.
    if (!isInEditMode) {
      (findCachedView(R.id.imageViewBack) as AppCompatImageView).setOnClickListener(ToolbarClickListener(this, 0))

      (findCachedView(R.id.buttonLiveMatches) as EllipticSwitchButton).setOnClickListener(ToolbarClickListener(this, 1))

      (findCachedView(R.id.buttonCalendar) as CalendarButton).setOnClickListener(
        DelayedClickListener(CLICK_INTERVAL_MILLIS) {
          toolbarActionListener?.onCalendarClick()
        }
      )

      filterBadgeView = BadgeView(context, findCachedView(R.id.buttonFilter) as ToolbarButton)
      (findCachedView(R.id.buttonFilter) as ToolbarButton).setOnClickListener(
        DelayedClickListener(CLICK_INTERVAL_MILLIS) { toolbarActionListener?.onFilterClick() }
      )

      (findCachedView(R.id.editTextSearch) as AppCompatEditText).addTextChangedListener(object : SimpleTextWatcher {
        override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
          // Reads the whole field rather than charSequence and trims it, so typing " ab " reports
          // "ab".
          val query = (findCachedView(R.id.editTextSearch) as AppCompatEditText).text.toString().trim()
          toolbarActionListener?.onSearchQueryChanged(query, false)
        }

        override fun afterTextChanged(editable: Editable) {}
      })
      (findCachedView(R.id.editTextSearch) as AppCompatEditText).setOnEditorActionListener(EditorActionDispatcher(this, 2))

      (findCachedView(R.id.imageViewSearchClear) as AppCompatImageButton).setOnClickListener(ToolbarClickListener(this, 2))
      (findCachedView(R.id.textViewSearchCancel) as AppCompatTextView).setOnClickListener(ToolbarClickListener(this, 3))
    }
  }

  fun setToolbarButtonClickListener(listener: ToolbarActionListener) {
    this.toolbarActionListener = listener
  }

  fun setCalendarButtonDate(date: Date) {
    (findCachedView(R.id.buttonCalendar) as CalendarButton).setDate(date)
  }

  fun setCalendarButtonSelected(selected: Boolean) {
    (findCachedView(R.id.buttonCalendar) as CalendarButton).isSelected = selected
  }

  fun setFilterButtonSelected(selected: Boolean) {
    (findCachedView(R.id.buttonFilter) as ToolbarButton).isSelected = selected
  }

  fun setFilterButtonBadgeCount(count: Int) {
    filterBadgeView.setBadgeCount(count)
  }

  fun setLiveMatchesButtonSelected(selected: Boolean) {
    (findCachedView(R.id.buttonLiveMatches) as EllipticSwitchButton).isSelected = selected
  }

  /**
   * SEARCH shows the cancel text, hides the back arrow and the action buttons, and gives the
   * search icon the larger start margin; DEFAULT reverses each of these.
   */
  fun setMode(mode: Mode) {
    val isSearchMode = mode == Mode.SEARCH
    // Begins a delayed transition before the visibility and margin changes so that they animate
    // together; a null transition uses the default one.
    TransitionManager.beginDelayedTransition(this, null)
    (findCachedView(R.id.textViewSearchCancel) as AppCompatTextView?).setVisibleOrGone(isSearchMode)
    (findCachedView(R.id.layoutActionButtonContainer) as LinearLayout?).setVisibleOrGone(!isSearchMode)
    (findCachedView(R.id.imageViewBack) as AppCompatImageView?).setVisibleOrGone(!isSearchMode)
    (findCachedView(R.id.imageViewSearch) as AppCompatImageView).setMarginStartRes(
      if (isSearchMode)
        R.dimen.toolbar_search_icon_margin_left_big
      else
        R.dimen.toolbar_search_icon_margin_left
    )
  }

  // Looks up a child view by id, remembering every view found.
  fun findCachedView(id: Int): View? {
    // A null result from findViewById is not cached, so an id that is absent is searched again on
    // every call.
    return viewCache[id] ?: findViewById<View>(id)?.also { viewCache[id] = it }
  }
}

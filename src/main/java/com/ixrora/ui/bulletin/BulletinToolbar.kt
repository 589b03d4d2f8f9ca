/*
 * A custom Toolbar for the bulletin screen that inflates its own layout, wires click,
 * editor-action and focus listeners to the inflated views, and forwards user actions to a
 * ToolbarActionListener. Search text from SearchObservable.searchSubject passes through a
 * debounced Rx chain to onSearchQueryChanged, and that subscription lives in a CompositeDisposable
 * that is cleared on detach and rebuilt on attach. Search mode is toggled by setSearchVisible and
 * openSearch, which run a circular reveal of the search layout centred on the filter button and
 * track the state in mode. bindSportGroupState pushes a SportGroupState into button selection,
 * alpha, sort-tab backgrounds, the badge count and the personal tab label.
 */
package com.ixrora.ui.bulletin

import android.animation.Animator
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.view.ViewAnimationUtils
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.Toolbar
import com.ixrora.app.R
import com.ixrora.data.remote.api.ErrorConsumer
import com.ixrora.domain.usecase.bulletin.model.BulletinType
import com.ixrora.ui.bulletin.model.SportGroupState
import com.ixrora.util.KeyboardUtil
import com.ixrora.util.SearchObservable
import com.ixrora.util.extensions.DelayedClickListener
import com.ixrora.util.extensions.Utility
import com.ixrora.util.extensions.ViewUtil
import com.ixrora.widget.badge.BadgeView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import kotlinx.android.synthetic.main.view_toolbar_bulletin.view.*

class BulletinToolbar @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
) : Toolbar(context, attrs, 0) {

  companion object {
    /**
     * Starting value for both sortByViewState and trendingByViewState.
     */
    const val defaultViewState = 0
  }

  // While this is SEARCH, filter clicks are ignored and setSearchVisible(true) does not reopen the
  // search.
  var mode = Mode.DEFAULT

  // Its size is checked in onAttachedToWindow to decide whether the search subscription must be
  // rebuilt.
  private val disposables = CompositeDisposable()
  val searchHandler = Handler(Looper.getMainLooper())

  var toolbarActionListener: ToolbarActionListener? = null

  // Reads the field's text when it runs, not when it is created, so it always reports the latest
  // query.
  val delayedRunnable = Runnable {
    toolbarActionListener?.onSearchQueryChanged(editTextSearch.text.toString())
  }

  // Assigned only outside edit mode, so bindSportGroupState must not run in the layout preview.
  private lateinit var badgeViewFilter: BadgeView
  // Set by bindSportGroupState to 0, 1 or 2 to match the highlighted sort button.
  var sortByViewState = defaultViewState
  var trendingByViewState = defaultViewState

  // The layout is inflated before any synthetic view access, because those accessors resolve
  // children of the inflated layout.
  init {
    val onFocusChange = BulletinToolbarFocusChangeListener(this, 0)
    inflate(context, R.layout.view_toolbar_bulletin, this)
    // The labelled run lets edit mode (the layout preview) return early with only the inflated
    // views, skipping Rx and the listeners.
    run init@{
    if (isInEditMode) {
      return@init
    }

    editTextSearch.setOnEditorActionListener(SearchEditorActionListener(this, editTextSearch, 0))
    editTextSearch.onFocusChangeListener = onFocusChange
    SearchObservable.fromView(editTextSearch)
    // Subscribing here makes the disposable count non-zero, so the first onAttachedToWindow does
    // not add a second subscription.
    subscribeSearch()

    viewSearchContainerBackground.setOnClickListener(
      BulletinToolbarClickListener(
        this, 8
      )
    )
    badgeViewFilter = BadgeView(context, buttonFilter)
    buttonFilter.setOnClickListener(
      DelayedClickListener(800L) {
        // A filter tap is forwarded only while the search bar is closed.
        if (mode != Mode.SEARCH) {
          toolbarActionListener?.onFilterClicked()
        }
      }
    )
    buttonSearch.setOnClickListener(BulletinToolbarClickListener(this, 9))
    buttonRapidMarkets.setOnClickListener(BulletinToolbarClickListener(this, 10))
    buttonFavourites.setOnClickListener(BulletinToolbarClickListener(this, 11))
    buttonMbs1.setOnClickListener(BulletinToolbarClickListener(this, 0))
    buttonPercentage.setOnClickListener(BulletinToolbarClickListener(this, 1))
    imageButtonClearSearch.setOnClickListener(BulletinToolbarClickListener(this, 2))
    textViewSearchCancel.setOnClickListener(BulletinToolbarClickListener(this, 3))
    buttonLiveStream.setOnClickListener(BulletinToolbarClickListener(this, 4))
    buttonForClock.setOnClickListener(BulletinToolbarClickListener(this, 5))
    buttonForLeague.setOnClickListener(BulletinToolbarClickListener(this, 6))
    buttonForPersonal.setOnClickListener(BulletinToolbarClickListener(this, 7))
    }
  }

  // The chain waits 300 ms after the last emission, drops empty text and repeats, then delivers on
  // the main thread. For example, "a" then "ab" typed within 300 ms give one "ab"; "ab", cleared
  // to "", then "ab" again gives only the first "ab", because the empty value is filtered out
  // before distinctUntilChanged sees it.
  private fun subscribeSearch() {
    disposables.add(SearchObservable.searchSubject
      .debounce(300, TimeUnit.MILLISECONDS)
      .filter { s -> !TextUtils.isEmpty(s) }
      .distinctUntilChanged()
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe({ searchEvent ->
        toolbarActionListener?.onSearchQueryChanged(searchEvent)
      }, ErrorConsumer(15)))
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    // After a detach, clear() leaves the count at 0, so each reattach subscribes exactly once.
    if (!isInEditMode && disposables.size() == 0) {
      subscribeSearch()
    }
  }

  override fun onDetachedFromWindow() {
    // clear() rather than dispose() keeps the composite usable for the subscription added on the
    // next attach.
    disposables.clear()
    super.onDetachedFromWindow()
  }


  private fun setSearchBar(searchQuery: String) {
    // Text is rewritten only when the field is empty or differs, and the cursor is then moved to
    // the end of the new text.
    if (TextUtils.isEmpty(editTextSearch.text) || !editTextSearch.text.toString()
        .equals(searchQuery)) {
      editTextSearch.setText(searchQuery)
      editTextSearch.setSelection(searchQuery.length)
      ViewUtil.setVisibleOrGone(imageButtonClearSearch, true)
    }
  }

  fun setSearchBarBackground(@DrawableRes id: Int) {
    constraintSearchLayoutToolbar.setBackgroundResource(id)
  }

  fun setSearchQuery(searchQuery: String) {
    // Only the clear button's visibility follows the query; the field's text is left unchanged.
    ViewUtil.setVisibleOrGone(imageButtonClearSearch, Utility.isNotEmpty(searchQuery))
  }

  fun setToolbarButtonClickListener(toolbarActionListener: ToolbarActionListener) {
    this.toolbarActionListener = toolbarActionListener
  }

  fun resetSearch(reset: Boolean, data: SportGroupState?) {
    // Clearing the search also drops the sort label held in the state; with reset false the field
    // keeps focus.
    data?.sortLabel = null
    editTextSearch.text?.clear()

    if (reset) {
      editTextSearch.clearFocus()
    }
  }

  /**
   * Search görünürlüğünü ayarlar.
   * @param visible görünür / gizli
   */
  fun setSearchVisible(visible: Boolean) {
    if (!visible) {
      // mode returns to DEFAULT even when detached, but the animation runs only when attached,
      // because a circular reveal cannot start on a detached view.
      mode = Mode.DEFAULT
      if (isAttachedToWindow) {
        mode = Mode.DEFAULT
        // The radius shrinks from the full layout width to the search container's width, centred
        // on the filter button's midpoint; for a button spanning left 900 to right 1000, centreX
        // is 950.
        val anim = ViewAnimationUtils.createCircularReveal(
          constraintSearchLayoutToolbar,
          (buttonFilter.right + buttonFilter.left) / 2,
          (buttonFilter.bottom + buttonFilter.top) / 2,
          constraintSearchLayoutToolbar.width.toFloat(),
          viewSearchContainerBackground.width.toFloat()
        )
        anim.duration = 150
        anim.addListener(object : Animator.AnimatorListener {
          override fun onAnimationStart(animation: Animator) {}
          override fun onAnimationEnd(animation: Animator) {
            if (!isAttachedToWindow) {
              anim.removeAllListeners()
            }
            // The layout is hidden only once the shrink finishes, so the animation stays visible
            // while it runs.
            constraintSearchLayoutToolbar.visibility = View.INVISIBLE
          }

          override fun onAnimationCancel(animation: Animator) {}
          override fun onAnimationRepeat(animation: Animator) {}
        })
        anim.start()
      }
      // Focus and the keyboard are dropped whether or not the animation ran.
      editTextSearch.clearFocus()
      KeyboardUtil.hideKeyboard(editTextSearch)
    } else if (mode != Mode.SEARCH) {
      mode = Mode.SEARCH
      openSearch()
    }

    // In both paths the clear button is shown only when the field holds text.
    ViewUtil.setVisibleOrGone(
      imageButtonClearSearch,
      !TextUtils.isEmpty(editTextSearch.text)
    )
  }

  fun bindSportGroupState(bulletinType: BulletinType, sportGroupState: SportGroupState) {
    // Binding always starts from a closed, empty search, which also nulls the state's sortLabel.
    setSearchVisible(false)
    resetSearch(true, sportGroupState)

    buttonPercentage.isSelected = sportGroupState.isLiveFilterActive
    val filterOptionState = sportGroupState.filterOptionState
    // In LIVE the filter counts as selected only if some option's group type starts with "Lig";
    // otherwise it mirrors the time filter flag.
    buttonFilter.isSelected = if (bulletinType == BulletinType.LIVE) {
      !filterOptionState.isEmpty() && filterOptionState.filterOptions
        .filter { it.value.filterGroupType.startsWith("Lig") }
        .isNotEmpty()
    } else {
      sportGroupState.isTimeFilterActive
    }
    buttonLiveStream.isSelected = sportGroupState.isDateFilterActive

    buttonRapidMarkets.isSelected = sportGroupState.isPopularSort
    buttonFavourites.isSelected = sportGroupState.isSortAscending
    buttonMbs1.isSelected = sportGroupState.isMbsFilterActive

    buttonRapidMarkets.alpha = if (sportGroupState.isPopularSort) 1f else 0.8f
    buttonMbs1.alpha = if (sportGroupState.isMbsFilterActive) 1f else 0.8f
    // Outside LIVE the filter button stays at 0.8 even when it is selected.
    buttonFilter.alpha =
      if (bulletinType == BulletinType.LIVE && buttonFilter.isSelected) 1f else 0.8f

    // sortType 0 highlights the clock, 1 the league, and any other value, negatives included,
    // highlights personal with sortByViewState 2.
    when (sportGroupState.sortType) {
      0 -> {
        sortByViewState = 0
        ViewUtil.setBackgroundDrawableRes(
          buttonForClock,
          R.drawable.box_jungle_green_radius_20dp
        )
        ViewUtil.setBackgroundDrawableRes(buttonForLeague, R.drawable.transparent)
        ViewUtil.setBackgroundDrawableRes(buttonForPersonal, R.drawable.transparent)
      }

      1 -> {
        sortByViewState = 1
        ViewUtil.setBackgroundDrawableRes(buttonForClock, R.drawable.transparent)
        ViewUtil.setBackgroundDrawableRes(
          buttonForLeague,
          R.drawable.box_jungle_green_radius_20dp
        )
        ViewUtil.setBackgroundDrawableRes(buttonForPersonal, R.drawable.transparent)
      }

      else -> {
        sortByViewState = 2
        ViewUtil.setBackgroundDrawableRes(buttonForClock, R.drawable.transparent)
        ViewUtil.setBackgroundDrawableRes(buttonForLeague, R.drawable.transparent)
        ViewUtil.setBackgroundDrawableRes(
          buttonForPersonal,
          R.drawable.box_jungle_green_radius_20dp
        )
      }
    }

    if (bulletinType != BulletinType.LIVE && sportGroupState.isTimeFilterActive) {
      // The badge counts distinct option ids plus one if either time bound is set; three options
      // where two share an id give 2, and a set startTime makes it 3.
      val items = filterOptionState.filterOptions.values.distinctBy { it.filterOptionId }
      val timeOption = filterOptionState.timeFilterOption
      var count = items.size
      if (timeOption.startTime != null || timeOption.endTime != null) {
        count += 1
      }
      badgeViewFilter.setCount(count)
    } else {
      badgeViewFilter.setVisible(false)
    }
    trendingByViewState = sportGroupState.tabIndex
    // For -1 the personal button is hidden; for any index other than -1, 1 or 2, its visibility
    // and label are left as they were.
    when (trendingByViewState) {
      -1 -> {
        buttonForPersonal?.let {
          ViewUtil.setVisibleOrGone(it, false)
        }
      }
      2 -> {
        buttonForPersonal?.let {
          ViewUtil.setVisibleOrGone(it, true)
        }
        tvForPersonal.text = "Sana Özel"
      }
      1 -> {
        buttonForPersonal?.let {
          ViewUtil.setVisibleOrGone(it, true)
        }
        if (sportGroupState.isDateSortEnabled) {
          tvForPersonal.text = "Sana Özel"
        } else {
          tvForPersonal.text = "Popüler"
        }
      }
    }
  }

  fun openSearch() {
    // The listener is told the search opened even when detached, but mode and the animation change
    // only when attached.
    toolbarActionListener?.onSearchOpened()
    if (isAttachedToWindow) {
      mode = Mode.SEARCH
      constraintSearchLayoutToolbar.visibility = View.VISIBLE
      // The radius grows from the container's width to the full layout width, and focus is
      // requested only after the reveal ends.
      val anim = ViewAnimationUtils.createCircularReveal(
        constraintSearchLayoutToolbar,
        (buttonFilter.right + buttonFilter.left) / 2,
        (buttonFilter.bottom + buttonFilter.top) / 2,
        viewSearchContainerBackground.width.toFloat(),
        constraintSearchLayoutToolbar.width.toFloat()
      )
      anim.duration = 150
      anim.addListener(object : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) {}

        override fun onAnimationEnd(animation: Animator) {
          editTextSearch.requestFocus()
        }

        override fun onAnimationCancel(animation: Animator) {}

        override fun onAnimationRepeat(animation: Animator) {}
      })
      anim.start()
    }
  }

  enum class Mode {
    DEFAULT, SEARCH
  }

  // Receives the toolbar's events; in this class onFilterClicked, onSearchQueryChanged and
  // onSearchOpened are called directly.
  interface ToolbarActionListener {
    fun onFilterClicked()

    fun onSortClicked()

    fun onViewStateChanged(itemIndex: Int, sortIndex: Int)

    fun onSearchClicked()

    fun onSearchCancelled()

    fun onSearchOpened()

    fun onSearchSubmitted(query: String)

    fun onSearchClosed()

    fun onSearchQueryChanged(query: String)

    fun onLiveStreamClicked()

    fun onRapidMarketsClicked()

    fun onFavouritesClicked()
  }
}

/*
 * A search-capable toolbar for the live-stream screen that inflates its own layout and routes
 * every button through per-action click listeners. Typed text flows through a shared search
 * subject, which is debounced and filtered before reaching a consumer on the main thread. That
 * subscription exists only while the bar is attached to a window. openSearch and closeSearch
 * switch the mode and run circular-reveal animations over the search layout, centred on the TV
 * button.
 */
package com.ixrora.ui.livestream

import android.animation.Animator
import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.view.ViewAnimationUtils
import androidx.appcompat.widget.Toolbar
import com.ixrora.app.R
import com.ixrora.ui.bulletin.BulletinToolbarFocusChangeListener
import com.ixrora.ui.bulletin.SearchEditorActionListener
import com.ixrora.data.remote.api.ErrorConsumer
import com.ixrora.util.KeyboardUtil
import com.ixrora.util.SearchObservable
import com.ixrora.util.SearchObservableFromViewClosure
import com.ixrora.util.extensions.isNotEmpty
import com.ixrora.util.extensions.setVisibleOrGone
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import kotlinx.android.synthetic.main.view_filter_toolbar_live_stream.view.*

class LiveStreamFilterBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : Toolbar(context, attrs, 0) {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    // openSearch sets SEARCH and closeSearch sets DEFAULT; nothing else in this class changes it.
    enum class Mode {
        DEFAULT, SEARCH
    }

    // Within this class only onSearchOpen is called directly, from openSearch; the listeners
    // created in init receive this bar and can reach the callback through it.
    interface FilterToolbarCallback {
        fun onLiveEventSelected()
        fun onSearchQuery(newText: String)
        fun onSearchOpen()
        fun onSearchClose()
        fun onClearSearch()
        fun onShowFilters()
        fun onHideFilters()
        fun onSportSelected()
    }

    @JvmField
    var filterToolbarCallback: FilterToolbarCallback? = null

    @JvmField
    var mode: Mode = Mode.DEFAULT

    // Filled in onAttachedToWindow and cleared, not disposed, in onDetachedFromWindow, so the same
    // composite can accept a new subscription after the view is attached again.
    @JvmField
    @SuppressLint("CheckResult")
    val disposables = CompositeDisposable()

    // In edit mode the listeners are skipped, so the layout preview only inflates the views. Each
    // click listener receives this bar and an integer that selects its action.
    init {
        View.inflate(context, R.layout.view_filter_toolbar_live_stream, this)
        if (!isInEditMode) {
            editTextSearch.setOnEditorActionListener(SearchEditorActionListener(this, editTextSearch, 1))
            editTextSearch.onFocusChangeListener = BulletinToolbarFocusChangeListener(editTextSearch, 1)
            editTextSearch.addTextChangedListener(SearchObservableFromViewClosure())

            viewSearchLayoutBackground.setOnClickListener(LiveStreamFilterBarClickListener(this, 4))
            buttonSearch.setOnClickListener(LiveStreamFilterBarClickListener(this, 5))
            buttonLiveEvent.setOnClickListener(LiveStreamFilterBarClickListener(this, 6))
            buttonLiveStreamTv.setOnClickListener(LiveStreamFilterBarClickListener(this, 7))
            buttonLiveStreamIxroraTv.setOnClickListener(LiveStreamFilterBarClickListener(this, 8))
            buttonCoupons.setOnClickListener(LiveStreamFilterBarClickListener(this, 0))
            imageButtonClearSearch.setOnClickListener(LiveStreamFilterBarClickListener(this, 1))
            textViewSearchCancel.setOnClickListener(LiveStreamFilterBarClickListener(this, 2))
            buttonLiveStreamIxroraTv.setOnClickListener(LiveStreamFilterBarClickListener(this, 3))
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (isInEditMode) return
        // The 300 ms debounce means a fast burst of typing such as a, ab, abc emits only abc.
        // Empty strings are dropped and repeats are ignored, so clearing the field or retyping the
        // same query sends nothing through here. Results are observed on the main thread because
        // the consumer works with this view.
        disposables.add(
            SearchObservable.searchSubject
                .debounce(
                    300L,
                    TimeUnit.MILLISECONDS
                )
                .filter { s -> !TextUtils.isEmpty(s) }
                .distinctUntilChanged()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    MultiEventConsumer(this, 0),
                    ErrorConsumer(29)
                )
        )
    }

    // Clearing before super ends the search subscription as soon as the view leaves the window.
    override fun onDetachedFromWindow() {
        disposables.clear()
        super.onDetachedFromWindow()
    }

    // The text is rewritten only when it differs, so the cursor is not reset and the text watcher
    // is not fired again for identical text. For example, setting goal leaves the cursor at
    // position 4.
    private fun setSearchBar(searchText: String) {
        if (editTextSearch.text.isNullOrEmpty() || editTextSearch.text.toString() != searchText) {
            editTextSearch.setText(searchText)
            editTextSearch.setSelection(searchText.count())
            imageButtonClearSearch.setVisibleOrGone(true)
        }
    }

    fun setFilterBarCallback(filterToolbarCallback: FilterToolbarCallback) {
        this.filterToolbarCallback = filterToolbarCallback
    }

    // Only toggles the clear button for the given query; the field text is left unchanged.
    fun setSearchQuery(searchQuery: String) {
        imageButtonClearSearch.setVisibleOrGone(searchQuery.isNotEmpty())
    }

    // The mode is reset before the attachment check so it stays correct even when no animation can
    // run. A circular reveal can only be created on an attached view.
    fun closeSearch(animate: Boolean) {
        mode = Mode.DEFAULT
        if (isAttachedToWindow) {
            mode = Mode.DEFAULT
            val cx = (buttonLiveStreamTv.right + buttonLiveStreamTv.left) / 2
            val cy = (buttonLiveStreamTv.bottom + buttonLiveStreamTv.top) / 2

            // The radius shrinks from the full search layout width to the background width.
            val circularReveal = ViewAnimationUtils.createCircularReveal(
                constraintSearchLayoutToolbar,
                cx,
                cy,
                constraintSearchLayoutToolbar.width.toFloat(),
                viewSearchLayoutBackground.width.toFloat()
            )
            circularReveal.duration = 150
            circularReveal.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) = Unit
                override fun onAnimationEnd(animation: Animator) {
                    // If the view was detached during the animation, the listeners are dropped,
                    // but the layout is still hidden.
                    if (!isAttachedToWindow) {
                        circularReveal.removeAllListeners()
                    }
                    constraintSearchLayoutToolbar.visibility = View.INVISIBLE
                }

                override fun onAnimationCancel(animation: Animator) = Unit
                override fun onAnimationRepeat(animation: Animator) = Unit
            })
            circularReveal.start()
        }
        // Focus and keyboard are cleared whether or not the view is attached, and the clear button
        // stays visible only while text remains.
        editTextSearch.clearFocus()
        KeyboardUtil.hideKeyboard(editTextSearch)
        imageButtonClearSearch.setVisibleOrGone(editTextSearch.text?.isNotEmpty() == true)
    }

    // The callback runs first, and the layout is made visible before the reveal so it can be seen.
    // The radius then grows from the background width to the full width.
    fun openSearch() {
        filterToolbarCallback?.onSearchOpen()
        mode = Mode.SEARCH
        constraintSearchLayoutToolbar.visibility = View.VISIBLE
        val cx = ((buttonLiveStreamTv.right + buttonLiveStreamTv.left) / 2)
        val cy = ((buttonLiveStreamTv.bottom + buttonLiveStreamTv.top) / 2)
        val circularReveal = ViewAnimationUtils.createCircularReveal(
            constraintSearchLayoutToolbar, cx, cy,
            viewSearchLayoutBackground.width.toFloat(),
            constraintSearchLayoutToolbar.width.toFloat()
        )
        circularReveal.duration = 150
        circularReveal.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) = Unit
            // Focus is requested only after the 150 ms reveal has finished.
            override fun onAnimationEnd(animation: Animator) {
                editTextSearch.requestFocus()
            }

            override fun onAnimationCancel(animation: Animator) = Unit
            override fun onAnimationRepeat(animation: Animator) = Unit
        })
        circularReveal.start()
    }

}

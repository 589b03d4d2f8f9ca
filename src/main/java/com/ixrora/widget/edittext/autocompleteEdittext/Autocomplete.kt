/*
 * Shows suggestions under an EditText by watching its text: after each edit, afterTextChanged asks
 * the policy whether to open or close the popup and passes the policy's query to the presenter,
 * whose view fills the PopupWindow. A click reported by the presenter goes to the callback, and
 * then the popup closes. The active flag, not popup.isShowing, marks an open query, because the
 * popup is only shown when the field has a window. Every closing path ends in onPopupDismissed,
 * which resets the policy, presenter and callback.
 */
package com.ixrora.widget.edittext.autocompleteEdittext

import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.TextWatcher
import android.view.ViewGroup
import android.widget.EditText
import android.widget.PopupWindow

/**
 * Suggestions under an [EditText]: while the [AutocompletePolicy] says so, a popup shows the [AutocompletePresenter]'s
 * view for the typed query; a clicked item goes to the [AutocompleteCallback], which puts it into the text.
 */
class Autocomplete<T> private constructor(builder: Builder<T>) : TextWatcher {

    private val source: EditText = builder.source
    /**
     * With no policy given, a CharPolicy with its default character is used. A presenter is
     * required, so the constructor throws IllegalArgumentException without one.
     */
    private val policy: AutocompletePolicy = builder.policy ?: CharPolicy()
    private val presenter: AutocompletePresenter<T> = requireNotNull(builder.presenter) { "an autocomplete needs a presenter" }
    private val callback: AutocompleteCallback<T>? = builder.callback
    private val popup = PopupWindow(source.context).apply {
        builder.background?.let { setBackgroundDrawable(it) }
        elevation = builder.elevation
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        isOutsideTouchable = true
        // Also fires when an outside touch closes the popup, so that path resets the query state
        // too.
        setOnDismissListener { onPopupDismissed() }
    }
    /**
     * Set while afterTextChanged runs: edits made to the text during it call afterTextChanged
     * again, and those nested calls return at once.
     */
    private var block = false
    private var active = false

    init {
        presenter.clickListener = { item ->
            callback?.onPopupItemClicked(source.text, item)
            dismissPopup()
        }
        source.addTextChangedListener(this)
    }

    /** Whether a query is open (the popup shows when the field is on screen). */
    val isPopupShowing: Boolean get() = active

    fun showPopup(query: CharSequence) {
        if (!active) {
            active = true
            popup.contentView = presenter.getView()
            // Without a window token the popup can't be attached, so the query stays active with
            // no popup shown.
            if (source.windowToken != null) popup.showAsDropDown(source)
            presenter.onViewShown()
        }
        presenter.onQueryChanged(query)
    }

    fun dismissPopup() {
        // A popup that was never shown fires no dismiss listener, so the clean-up is run directly.
        if (popup.isShowing) popup.dismiss() else onPopupDismissed()
    }

    private fun onPopupDismissed() {
        // Returns when no query is open, so the clean-up runs at most once per opened query.
        if (!active) return
        active = false
        policy.onDismiss(source.text)
        presenter.onViewHidden()
        callback?.onDismissed()
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable) {
        if (block) return
        block = true
        val cursor = source.selectionEnd
        if (active) {
            if (policy.shouldDismissPopup(s, cursor)) dismissPopup() else presenter.onQueryChanged(policy.getQuery(s))
        } else if (policy.shouldShowPopup(s, cursor)) {
            showPopup(policy.getQuery(s))
        }
        block = false
    }

    /** Builds an [Autocomplete] for one field: its callback, policy, presenter, popup elevation and background. */
    class Builder<T> internal constructor(internal val source: EditText) {
        internal var callback: AutocompleteCallback<T>? = null
        internal var policy: AutocompletePolicy? = null
        internal var presenter: AutocompletePresenter<T>? = null
        internal var elevation: Float = 6f
        internal var background: Drawable? = null

        fun with(callback: AutocompleteCallback<T>) = apply { this.callback = callback }

        fun with(policy: AutocompletePolicy) = apply { this.policy = policy }

        fun with(presenter: AutocompletePresenter<T>) = apply { this.presenter = presenter }

        fun with(elevation: Float) = apply { this.elevation = elevation }

        fun with(background: Drawable) = apply { this.background = background }

        fun build(): Autocomplete<T> = Autocomplete(this)
    }

    companion object {
        @JvmStatic
        fun <T> on(source: EditText): Builder<T> = Builder(source)
    }
}

package com.ixrora.widget.edittext.autocompleteEdittext

import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.TextWatcher
import android.view.ViewGroup
import android.widget.EditText
import android.widget.PopupWindow

/**
 * A suggestion popup under an [EditText]: while the [CharPolicy] finds a query at the cursor (a word starting with
 * "@"), the popup shows the [RecyclerViewPresenter]'s list, which gets each new query; picking an item hands it to
 * the [AutocompleteCallback], which writes it into the text, and closes the popup.
 *
 * Autocomplete.on<T>(editText).with(callback).with(policy).with(presenter).with(elevation).with(background).build()
 */
class Autocomplete<T> private constructor(builder: Builder<T>) : TextWatcher {

    private val editText: EditText = builder.editText
    private val callback: AutocompleteCallback<T>? = builder.callback
    private val policy: CharPolicy = builder.policy ?: CharPolicy()
    private val presenter: RecyclerViewPresenter<T> = builder.presenter
        ?: throw IllegalStateException("Autocomplete needs a presenter")
    private val popup = PopupWindow(editText.context)
    private var block = false

    init {
        popup.contentView = presenter.getView()
        popup.width = ViewGroup.LayoutParams.MATCH_PARENT
        popup.height = ViewGroup.LayoutParams.WRAP_CONTENT
        popup.isOutsideTouchable = true
        popup.elevation = builder.elevation
        builder.background?.let { popup.setBackgroundDrawable(it) }
        popup.setOnDismissListener {
            policy.onDismiss(editText.text)
            callback?.onDismissed()
        }
        presenter.clickListener = { item ->
            block = true
            callback?.onPopupItemClicked(editText.text, item)
            block = false
            dismissPopup()
        }
        editText.addTextChangedListener(this)
    }

    fun isPopupShowing(): Boolean = popup.isShowing

    fun showPopup(query: CharSequence) {
        if (!popup.isShowing && editText.windowToken != null) {
            popup.width = editText.width.takeIf { it > 0 } ?: ViewGroup.LayoutParams.MATCH_PARENT
            popup.showAsDropDown(editText)
        }
        presenter.onQueryChanged(query)
    }

    fun dismissPopup() {
        if (popup.isShowing) popup.dismiss()
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        if (block || s == null) return
        val cursor = editText.selectionEnd
        if (popup.isShowing) {
            if (policy.shouldDismissPopup(s, cursor)) dismissPopup()
            else presenter.onQueryChanged(policy.getQuery(s))
        } else if (policy.shouldShowPopup(s, cursor)) {
            showPopup(policy.getQuery(s))
        }
    }

    class Builder<T> internal constructor(internal val editText: EditText) {
        internal var callback: AutocompleteCallback<T>? = null
        internal var policy: CharPolicy? = null
        internal var presenter: RecyclerViewPresenter<T>? = null
        internal var elevation: Float = 0f
        internal var background: Drawable? = null

        fun with(callback: AutocompleteCallback<T>) = apply { this.callback = callback }

        fun with(policy: CharPolicy) = apply { this.policy = policy }

        fun with(presenter: RecyclerViewPresenter<T>) = apply { this.presenter = presenter }

        fun with(elevation: Float) = apply { this.elevation = elevation }

        fun with(background: Drawable) = apply { this.background = background }

        fun build(): Autocomplete<T> = Autocomplete(this)
    }

    companion object {
        @JvmStatic
        fun <T> on(editText: EditText): Builder<T> = Builder(editText)
    }
}

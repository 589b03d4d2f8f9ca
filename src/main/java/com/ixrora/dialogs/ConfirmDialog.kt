/*
 * Shows a two-button confirmation dialog whose icon, title, message and button styles come from
 * fragment arguments. getLayoutResId names the layout, and initViews fills the view it receives:
 * each optional argument that is present fills and reveals its view, and both required buttons are
 * always configured and given a click listener. Views are looked up through findCachedView, which
 * memoizes them in viewCache until onDestroyView clears it.
 */
package com.ixrora.dialogs

import android.content.DialogInterface
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.ixrora.app.R
import com.ixrora.dialogs.base.BaseDialogFragment
import com.ixrora.dialogs.component.DialogButton
import com.ixrora.dialogs.component.DialogIcon
import com.ixrora.dialogs.component.DialogTitle
import com.ixrora.util.HtmlUtil
import com.ixrora.util.extensions.orEmpty
import com.ixrora.util.extensions.setBackgroundDrawableRes
import com.ixrora.util.extensions.setImageResWithTint
import com.ixrora.util.extensions.setTextColorRes
import com.ixrora.util.extensions.setTextSizeRes
import com.hannesdorfmann.fragmentargs.annotation.Arg
import com.hannesdorfmann.fragmentargs.annotation.FragmentWithArgs
import java.util.LinkedHashMap

@FragmentWithArgs
class ConfirmDialog : BaseDialogFragment() {
    /**
     * Maps view ids to views found in the current view hierarchy. Only successful lookups are
     * stored, and clearCache empties the map so views from a destroyed hierarchy are not reused.
     */
    val viewCache = LinkedHashMap<Int, View>()

    @Arg(required = false)
    var title: DialogTitle? = null

    @Arg(required = false)
    var icon: DialogIcon? = null

    @Arg(required = false)
    var message: String? = null

    @Arg(required = true)
    lateinit var positiveButton: DialogButton

    @Arg(required = true)
    lateinit var negativeButton: DialogButton

    @Arg(required = false)
    var dismissEnable: Boolean = true

    /**
     * Invoked from onCancel, so it does not fire when the container's dismiss listener calls
     * dismiss().
     */
    var cancelCallback: (() -> Unit)? = null

    companion object {
        const val DEFAULT_CODE = 0
    }

    override fun clearCache() {
        viewCache.clear()
    }

    override fun getLayoutResId(): Int {
        return R.layout.layout_dialog_confirm
    }

    override fun initViews(view: View) {
        // The layout root must be a DialogContainerLayout, or this cast throws.
        val container = view as DialogContainerLayout
        icon?.let {
            val icon = findCachedView(R.id.imageViewTitleIcon) as AppCompatImageView
            icon.setImageResWithTint(it.imageRes, it.tintRes)
            icon.visibility = View.VISIBLE
        }

        title?.let {
            val titleTextView = findCachedView(R.id.textViewTitle) as AppCompatTextView
            val titleText = it.text
            // Null or empty text falls back to textRes, so a title given as an empty string shows
            // the resource text instead.
            if (!titleText.isNullOrEmpty()) {
                titleTextView.text = titleText.orEmpty()
            } else {
                titleTextView.setText(it.textRes)
            }

            titleTextView.setTextColorRes(it.textColorRes)
            titleTextView.setTextSizeRes(it.textSizeRes)
            titleTextView.visibility = View.VISIBLE
        }

        message?.let {
            // An empty message leaves the message view in its layout state instead of showing a
            // blank line.
            if (it.isNotEmpty()) {
                val messageTextView = findCachedView(R.id.textViewMessage) as AppCompatTextView
                messageTextView.text =
                    HtmlUtil.buildHtml(it, getBoldTagHandler(messageTextView.context))
                messageTextView.visibility = View.VISIBLE
            }
        }

        val positiveButton = findCachedView(R.id.buttonPositive) as AppCompatButton
        val positiveText = this.positiveButton.text
        // Unlike the title, only null falls back to textRes here, so an empty string is shown as
        // an empty label.
        if (positiveText != null) {
            positiveButton.text = positiveText
        } else {
            positiveButton.setText(this.positiveButton.textRes)
        }
        positiveButton.setTextColorRes(this.positiveButton.textColorRes)
        positiveButton.setBackgroundDrawableRes(this.positiveButton.backgroundRes)
        // The positive listener gets code 0 and the negative one gets code 1. Each also receives
        // this fragment and that button's settings.
        positiveButton.setOnClickListener(
            ConfirmDialogButtonListener(
                this,
                this.positiveButton,
                0
            )
        )
        // Caps are applied only when requested; otherwise the button keeps the transformation its
        // layout gives it.
        if (this.positiveButton.allCaps) {
            positiveButton.transformationMethod =
                DialogButton.createTransformationMethod(positiveButton.context)
        }

        val negativeButton = findCachedView(R.id.buttonNegative) as AppCompatButton
        val negativeText = this@ConfirmDialog.negativeButton.text
        if (negativeText != null) {
            negativeButton.text = negativeText
        } else {
            negativeButton.setText(this@ConfirmDialog.negativeButton.textRes)
        }
        negativeButton.setTextColorRes(this.negativeButton.textColorRes)
        negativeButton.setBackgroundDrawableRes(this.negativeButton.backgroundRes)
        negativeButton.setOnClickListener(
            ConfirmDialogButtonListener(
                this,
                this.negativeButton,
                1
            )
        )
        if (this.negativeButton.allCaps) {
            negativeButton.transformationMethod =
                DialogButton.createTransformationMethod(negativeButton.context)
        }

        // The container is told whether dismissing is allowed. Its dismiss listener calls
        // dismiss(), which does not route through onCancel.
        container.setDismissEnable(dismissEnable)
        container.dismissListener = DialogContainerLayout.DismissListener {
            dismiss()
        }
    }

    /**
     * Returns the cached view for id, or else looks it up in the fragment's current view. A null
     * view or a missing id returns null without caching, so later calls retry the lookup.
     */
    fun findCachedView(id: Int): View? {
        if (viewCache[id] == null) {
            val cachedView: View? = this@ConfirmDialog.view?.findViewById(id)
            if (cachedView != null) {
                viewCache[id] = cachedView
                return cachedView
            }
            return null
        }
        return viewCache[id]
    }

    override fun onCancel(dialog: DialogInterface) {
        cancelCallback?.invoke()
    }

    /**
     * Clearing after the view is destroyed stops findCachedView from handing out views of the old
     * hierarchy once the view is recreated.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        clearCache()
    }
}

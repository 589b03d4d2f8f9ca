/*
 * Shows a short message banner as a dialog fragment pinned to the top of the screen. Callers set
 * the public fields before show, because onCreateDialog and onViewCreated read them when the
 * dialog and its view are built. show commits only when the FragmentManager can still take a
 * transaction. It then notifies showListener and schedules a dismiss after a fixed 3000 ms. View
 * lookups go through a per-instance cache that onDestroyView empties, so a recreated view never
 * gets stale references.
 */
package com.ixrora.widget.alerter

import android.app.Dialog
import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.text.SpannableString
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.AnimationUtils
import android.widget.LinearLayout
import androidx.annotation.ColorInt
import androidx.annotation.StyleRes
import androidx.appcompat.app.AppCompatDialog
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.FragmentManager
import com.ixrora.app.R

internal class Alert : AppCompatDialogFragment() {

    companion object {
        /**
         * Zero marks a field as unset. A backgroundColor, textAppearance or imageResource of 0 is
         * therefore skipped in onViewCreated and leaves the layout's own value in place.
         */
        const val defaultValue = 0
    }

    @ColorInt
    var backgroundColor: Int = defaultValue

    @StyleRes
    var textAppearance: Int = defaultValue

    var imageResource: Int = defaultValue

    /**
     * These three values are private and fixed. Every Alert hides itself automatically and can be
     * cancelled.
     */
    private val autoHide: Boolean = true

    private val hideDelay: Long = 3000L

    private val cancelable: Boolean = true

    var pulseEnabled: Boolean = false

    var message: String? = null

    var spannedMessage: SpannableString? = null

    var clickListener: OnAlertClickListener? = null

    var showListener: OnShowAlertListener? = null

    /**
     * Maps view ids to views already found, so each id is looked up in the hierarchy only once per
     * view lifetime.
     */
    private val viewCache = LinkedHashMap<Int, View>()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = AppCompatDialog(requireActivity(), R.style.AlerterTheme)
        dialog.window?.let { window ->
            window.setWindowAnimations(R.style.animate)
            window.setGravity(Gravity.TOP)
            window.setDimAmount(0f)
            window.setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT

            )
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            // This is applied even when backgroundColor is unset, so 0 gives a fully transparent
            // status bar colour.
            window.statusBarColor = backgroundColor
        }
        // With cancelable true, both back and a touch outside the banner dismiss it.
        dialog.setCancelable(cancelable)
        dialog.setCanceledOnTouchOutside(cancelable)
        return dialog
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // Committing after the state is saved throws IllegalStateException, so in that case the
        // alert is silently not shown, and no listener or timer runs.
        if (!manager.isStateSaved && !manager.isDestroyed) {
            super.show(manager, tag)
            showListener?.onShowAlert()
            if (autoHide) {
                // Handler() binds to the calling thread's Looper, so show must be called on a
                // thread that has one, normally the main thread.
                Handler().postDelayed({
                    dismiss()
                }, hideDelay)
            }
        }
    }

    fun findCachedView(resource: Int): View? {
        // A cache miss searches the current view and stores only a non-null result. The method
        // returns null before onCreateView or after onDestroyView.
        return viewCache[resource] ?: view?.findViewById<View>(resource)?.also {
            viewCache[resource] = it
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.alerter_alert_view, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // This drops views of the destroyed hierarchy so findCachedView cannot return them after
        // the view is recreated.
        viewCache.clear()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (backgroundColor != defaultValue) {
            (findCachedView(R.id.layoutContainer) as LinearLayout).setBackgroundColor(
                backgroundColor
            )
        }
        if (imageResource != defaultValue) {
            (findCachedView(R.id.imageViewDescription) as AppCompatImageView).setImageResource(
                imageResource
            )
        }
        if (textAppearance != defaultValue) {
            // API 23 and up offer the single-argument setTextAppearance. Older levels need the
            // overload that takes a Context.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                (findCachedView(R.id.textViewMessage) as AppCompatTextView).setTextAppearance(
                    textAppearance
                )
            else
                (findCachedView(R.id.textViewMessage) as AppCompatTextView).setTextAppearance(
                    context,
                    textAppearance
                )
        }
        if (message != null) {
            (findCachedView(R.id.textViewMessage) as AppCompatTextView).setText(message)
        }
        // spannedMessage is applied after message, so it wins when both are set.
        if (spannedMessage != null) {
            (findCachedView(R.id.textViewMessage) as AppCompatTextView).setText(spannedMessage)
        }
        if (pulseEnabled) {
            (findCachedView(R.id.imageViewDescription) as AppCompatImageView).startAnimation(
                AnimationUtils.loadAnimation(context, R.anim.alerter_pulse)
            )
        }
        (findCachedView(R.id.imageViewAction) as AppCompatImageView).setOnClickListener {
            // The action icon always closes the banner, whether or not a clickListener exists.
            dismiss()
        }
        // The container gets a click handler only when a listener was supplied before the view was
        // created.
        clickListener?.let { listener ->
            (findCachedView(R.id.layoutContainer) as LinearLayout).setOnClickListener {
                listener.onAlertClick()
            }
        }
    }
}

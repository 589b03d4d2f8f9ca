/*
 * Shows a dialog-fragment banner, at the bottom of the screen by default. It has a message, an
 * optional action label and an optional setting button. Fields are read while the dialog and view
 * are built, so they must be set before show. show follows the same guarded path as Alert: it
 * commits only if the manager accepts transactions, then notifies showListener and schedules a
 * dismiss after hideDelay, which defaults to 5000 ms. Tapping either action view calls
 * actionListener, then dismisses.
 */
package com.ixrora.widget.alerter

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.text.Html
import android.text.SpannableString
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import androidx.appcompat.app.AppCompatDialog
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.FragmentManager
import com.ixrora.app.R
import com.ixrora.util.extensions.setVisibleOrInvisible

internal class AlertTribune : AppCompatDialogFragment() {

    companion object {
        const val defaultValue = 0
    }

    var message: String? = null

    private val autoHide: Boolean = true

    var hideDelay: Long = 5000L

    private val cancelable: Boolean = true

    /**
     * This is read only in onCreateDialog, so changing it after the dialog exists has no effect.
     */
    var gravity = Gravity.BOTTOM

    var spannedMessage: SpannableString? = null

    var actionText: String = ""

    var settingActionText: String = ""

    var actionListener: OnActionButtonListener? = null

    var showListener: OnShowAlertListener? = null

    private val viewCache = LinkedHashMap<Int, View>()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = AppCompatDialog(requireActivity(), R.style.AlerterTheme_Tribune)
        dialog.window?.let { window ->
            window.setGravity(gravity)
            window.setDimAmount(0f)
            window.setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT

            )
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            // A transparent window background leaves only the inflated layout visible around the
            // banner.
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        }
        dialog.setCancelable(cancelable)
        // A touch outside always dismisses, independent of the cancelable field used one line
        // above.
        dialog.setCanceledOnTouchOutside(true)
        return dialog
    }

    override fun show(manager: FragmentManager, tag: String?) {
        if (!manager.isStateSaved && !manager.isDestroyed) {
            super.show(manager, tag)
            showListener?.onShowAlert()
            if (autoHide) {
                Handler().postDelayed({
                    dismiss()
                }, hideDelay)
            }
        }
    }

    fun findCachedView(resource: Int): View? {
        return viewCache[resource] ?: view?.findViewById<View>(resource)?.also {
            viewCache[resource] = it
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.alerter_alert_view_tribune, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewCache.clear()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // An empty actionText hides the action view entirely with GONE, so it takes no space. Any
        // other value becomes its label.
        if (actionText != "") {
            (findCachedView(R.id.textViewAction) as AppCompatTextView).text = actionText
        }
        if (actionText == "") {
            (findCachedView(R.id.textViewAction) as AppCompatTextView).visibility = View.GONE
        }
        // A non-empty settingActionText is parsed as HTML before it is shown on the setting
        // button. When it is empty, the button keeps the visibility it has in the layout.
        if (settingActionText != "") {
            (findCachedView(R.id.textViewButtonSettingAction) as Button).text =
                Html.fromHtml(settingActionText)
            (findCachedView(R.id.textViewButtonSettingAction) as Button).setVisibleOrInvisible(true)
        }
        if (message != null) {
            (findCachedView(R.id.textViewMessage) as AppCompatTextView).setText(message)
        }
        if (spannedMessage != null) {
            (findCachedView(R.id.textViewMessage) as AppCompatTextView).setText(spannedMessage)
        }
        (findCachedView(R.id.textViewAction) as AppCompatTextView).setOnClickListener {
            // The listener runs before dismiss. Both action views dismiss even when actionListener
            // is null.
            actionListener?.onActionClick()
            dismiss()
        }
        (findCachedView(R.id.textViewButtonSettingAction) as Button).setOnClickListener {
            actionListener?.onActionClick()
            dismiss()
        }
    }
}

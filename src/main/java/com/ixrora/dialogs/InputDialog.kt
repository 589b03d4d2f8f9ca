/*
 * Shows a dialog that asks for one line of text. It has a required title and an optional icon,
 * message, coupon note, repeat button and save button. initViews fills each view from the fragment
 * arguments and wires the save button to pass the typed text to returnListener. It also attaches a
 * watcher that can tie the save button's enabled state to the input. showIcon and showTitle can be
 * called later to change the icon or title, and both store the new value back into the argument
 * fields. Views come through findCachedView, which memoizes them until onDestroyView.
 */
package com.ixrora.dialogs

import android.content.DialogInterface
import android.text.Editable
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import com.airbnb.lottie.LottieAnimationView
import com.ixrora.app.R
import com.ixrora.util.KeyboardUtil
import com.ixrora.dialogs.base.BaseDialogFragment
import com.ixrora.dialogs.callback.DialogReturnListener
import com.ixrora.dialogs.component.DialogButton
import com.ixrora.dialogs.component.DialogIcon
import com.ixrora.dialogs.component.DialogTitle
import com.ixrora.util.HtmlUtil
import com.ixrora.util.extensions.emptyString
import com.ixrora.util.extensions.isNotEmpty
import com.ixrora.util.extensions.orEmpty
import com.ixrora.util.extensions.setBackgroundDrawableRes
import com.ixrora.util.extensions.setImageResWithTint
import com.ixrora.util.extensions.setMaxLength
import com.ixrora.util.extensions.setTextColorRes
import com.ixrora.util.extensions.setTextSizeRes
import com.ixrora.util.extensions.setVisibleOrGone
import com.ixrora.util.interfaces.SimpleTextWatcher
import com.ixrora.widget.floatinghint.IxroraInputEditText
import com.ixrora.widget.floatinghint.IxroraInputLayout
import com.hannesdorfmann.fragmentargs.annotation.Arg
import com.hannesdorfmann.fragmentargs.annotation.FragmentWithArgs
import java.util.LinkedHashMap

@FragmentWithArgs
class InputDialog : BaseDialogFragment() {
    /**
     * Id-to-view memo that findCachedView fills and onDestroyView empties.
     */
    val viewCache = LinkedHashMap<Int, View>()

    @Arg(required = true)
    lateinit var dialogTitle: DialogTitle

    @Arg(required = false)
    var icon: DialogIcon? = null

    @Arg(required = false)
    var messageText: String? = null

    @Arg(required = false)
    var repeatText: String? = null

    @Arg(required = false)
    var promptHint: String? = null

    @Arg(required = false)
    var saveButton: DialogButton? = null

    /**
     * Applied to the edit text in initViews; the default is 100 characters.
     */
    @Arg(required = false)
    var maxLength: Int = 100

    @Arg(required = false)
    var couponInfo: String? = null

    /**
     * When true, save is enabled only while the input holds non-blank text.
     */
    @Arg(required = false)
    var enableSaveOnInput: Boolean = false

    var cancelCallback: (() -> Unit)? = null
    var confirmCallback: (() -> Unit)? = null
    var returnListener: DialogReturnListener<String>? = null

    companion object {
        const val DEFAULT_CODE = 0
    }

    override fun clearCache() {
        viewCache.clear()
    }

    override fun getLayoutResId(): Int {
        return R.layout.layout_dialog_input
    }

    override fun initViews(view: View) {
        val container = view as DialogContainerLayout

        icon?.let(this::showIcon)
        dialogTitle.let(this::showTitle)

        (findCachedView(R.id.inputLayoutPrompt) as IxroraInputLayout).setHintText(promptHint)

        saveButton?.let {
            // The button is made visible only when a saveButton argument exists, and its label
            // always comes from textRes, never from text.
            val saveButton = findCachedView(R.id.buttonSave) as AppCompatButton
            saveButton.visibility = View.VISIBLE
            saveButton.setText(it.textRes)
            saveButton.setTextColorRes(it.textColorRes)
            saveButton.setBackgroundDrawableRes(it.backgroundRes)
            val button = it
            // On click, the order is: hide the keyboard, optionally dismiss, pass the current
            // input text to returnListener, then run the button's clickAction.
            saveButton.setOnClickListener {
                KeyboardUtil.hideKeyboard(saveButton)
                if (button.dismissOnClick) {
                    dismissDialog()
                }
                returnListener?.onReturn((findCachedView(R.id.editTextPrompt) as IxroraInputEditText?)?.text.toString())
                button.clickAction?.invoke()
            }
        }

        (findCachedView(R.id.buttonRepeat) as AppCompatButton?)?.apply {
            text = repeatText
            setVisibleOrGone(repeatText.isNotEmpty())
            // Repeat acts like a cancel: cancelCallback runs first, then dismiss().
            setOnClickListener {
                cancelCallback?.invoke()
                dismiss()
            }
        }

        (findCachedView(R.id.textViewCouponInfo) as AppCompatTextView?)?.apply {
            if (couponInfo.isNotEmpty()) {
                setVisibleOrGone(true)
                text = couponInfo.orEmpty()
            } else {
                setVisibleOrGone(false)
            }
        }
        (findCachedView(R.id.editTextPrompt) as IxroraInputEditText).setMaxLength(maxLength)

        (findCachedView(R.id.editTextPrompt) as IxroraInputEditText).addTextChangedListener(object :
            SimpleTextWatcher {
            // Runs on every text change, including the reset below. Because the reset comes after
            // this watcher is attached, save's initial enabled state is computed from the starting
            // content.
            override fun afterTextChanged(editable: Editable) {
                if (enableSaveOnInput) {

                    // Whitespace-only input is rejected. For "  ", isNotEmpty is true but isBlank
                    // is also true, so validInput is false.
                    val validInput = editable.toString().isNotEmpty() && !editable.toString().isBlank()
                    val saveButton = findCachedView(R.id.buttonSave) as AppCompatButton
                    saveButton.isEnabled = validInput

                }
            }
        })
        (findCachedView(R.id.editTextPrompt) as IxroraInputEditText).setText(String.emptyString())

        (findCachedView(R.id.textViewMessage) as AppCompatTextView?)?.apply {
            // A non-null message is shown even when empty, and only null hides the view.
            if (messageText != null) {
                (findCachedView(R.id.textViewMessage) as AppCompatTextView).setVisibleOrGone(true)
                (findCachedView(R.id.textViewMessage) as AppCompatTextView).text =
                    HtmlUtil.buildHtml(messageText.orEmpty(), getBoldTagHandler(context))
            } else {
                (findCachedView(R.id.textViewMessage) as AppCompatTextView).setVisibleOrGone(false)
            }
        }

        container.dismissListener = DialogContainerLayout.DismissListener {
            dismiss()
        }
    }

    fun findCachedView(id: Int): View? {
        if (viewCache[id] == null) {
            val cachedView: View? = this@InputDialog.view?.findViewById(id)
            if (cachedView != null) {
                viewCache[id] = cachedView
                return cachedView
            }
            return null
        }
        return viewCache[id]
    }

    /**
     * imageRes takes priority. With imageRes 5 and animationRes 7, only the image is set. With
     * both at -1, neither is set, but the view is still made visible.
     */
    fun showIcon(icon: DialogIcon) {
        this.icon = icon
        val iconImageView = findCachedView(R.id.imageViewTitleIcon) as LottieAnimationView
        if (icon.imageRes != -1) {
            iconImageView.setImageResWithTint(icon.imageRes, icon.tintRes)
        } else if (icon.animationRes != -1) {
            iconImageView.setAnimation(icon.animationRes)
            iconImageView.playAnimation()
        }
        iconImageView.visibility = View.VISIBLE
    }

    /**
     * Non-null text wins even when empty; otherwise textRes is used. Unlike showIcon, this does
     * not change visibility.
     */
    fun showTitle(title: DialogTitle) {
        this.dialogTitle = title
        val titleTextView = findCachedView(R.id.textViewTitle) as AppCompatTextView
        val titleTextRes = title.textRes
        title.text?.let { titleTextView.text = it } ?: titleTextView.setText(titleTextRes)
        titleTextView.setTextColorRes(title.textColorRes)
        titleTextView.setTextSizeRes(title.textSizeRes)
    }

    /**
     * A back press or an outside cancel runs cancelCallback, the same callback the repeat button
     * uses.
     */
    override fun onCancel(dialog: DialogInterface) {
        cancelCallback?.invoke()
    }

    /**
     * Clears the memo so that a recreated view is not served stale views.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        clearCache()
    }

}

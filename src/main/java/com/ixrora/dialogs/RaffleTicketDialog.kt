/*
 * Builds a raffle ticket dialog from optional fragment arguments: an icon, a title, an amount, a
 * description, an HTML message with an optional highlighted phrase, and up to three buttons.
 * initViews reads each argument in turn. When one is set, it fills the matching view and shows it.
 * Views are found through getCachedView, which keeps findViewById results in viewCache until
 * onDestroyView clears them. Every button dismisses the dialog before running its own onClick. A
 * cancel from the container's dismiss listener reaches onCancel, which runs cancelAction.
 */
package com.ixrora.dialogs

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.StyleSpan
import android.text.util.Linkify
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import com.airbnb.lottie.LottieAnimationView
import com.ixrora.app.R
import com.ixrora.dialogs.base.BaseDialogFragment
import com.ixrora.dialogs.component.DialogButton
import com.ixrora.dialogs.component.DialogIcon
import com.ixrora.dialogs.component.DialogTitle
import com.ixrora.util.HtmlUtil
import com.ixrora.util.extensions.ViewUtil
import com.hannesdorfmann.fragmentargs.annotation.Arg
import com.hannesdorfmann.fragmentargs.annotation.FragmentWithArgs

@FragmentWithArgs
class RaffleTicketDialog : BaseDialogFragment() {

    @Arg(required = false)
    var amount: String? = null

    @Arg(required = false)
    var description: String? = null

    @Arg(required = false)
    var message: String? = null

    @Arg(required = false)
    var highlightText: String? = null

    @Arg(required = false)
    var positiveButton: DialogButton? = null

    @Arg(required = false)
    var negativeButton: DialogButton? = null

    @Arg(required = false)
    var extraButton: DialogButton? = null

    var cancelAction: (() -> Unit)? = null

    /**
     * The message view is linkified after the message is rendered, whether or not a message was
     * set.
     */
    @Arg(required = false)
    var linkifyMessage: Boolean = false

    @Arg(required = false)
    var icon: DialogIcon? = null

    @Arg(required = false)
    var title: DialogTitle? = null

    /**
     * Maps a view id to its view. Only lookups that find a view are stored, so an id that is
     * missing is looked up again on the next call.
     */
    val viewCache = mutableMapOf<Int, View>()

    /**
     * Passed to the container as dismissAllowed at the end of initViews.
     */
    @Arg(required = false)
    var outsideTouchEnabled = true

    /**
     * Passed to the container's setDismissEnable at the end of initViews.
     */
    @Arg(required = false)
    var dismissEnabled = true

    override fun clearCache() {
        viewCache.clear()
    }

    override fun getLayoutResId(): Int {
        return R.layout.layout_dialog_raffle_coupon
    }

    override fun initViews(dialogView: View) {
        // After this cast, dialogView is used as a DialogContainerLayout. If the layout root is
        // some other type, the cast throws.
        dialogView as DialogContainerLayout

        icon?.let {
            val imageViewTitleIcon = getCachedView(R.id.imageViewTitleIcon)
            val lottieAnimationView = imageViewTitleIcon as LottieAnimationView

            // An imageRes takes precedence over animationRes, and -1 marks a value as unset. If
            // both are -1, the view is still made visible with no content.
            if (it.imageRes != -1) {
                ViewUtil.setImageResWithTint(
                        lottieAnimationView,
                        it.imageRes,
                        it.tint
                )
            } else if (it.animationRes != -1) {
                lottieAnimationView.setAnimation(it.animationRes)
                lottieAnimationView.playAnimation()
            }

            lottieAnimationView.visibility = View.VISIBLE
        }

        title?.let {
            val textViewTitle = getCachedView(R.id.textViewTitle)
            val textView = textViewTitle as AppCompatTextView
            // Literal text wins over textRes. The text size is applied only in the resource
            // branch.
            if (it.text != null) {
                textView.text = it.text
            } else {
                textView.setText(it.textRes)
                ViewUtil.setTextSizeRes(textView, it.textSizeRes)
            }

            ViewUtil.setTextColorRes(textView, it.textColorRes)
            textView.visibility = View.VISIBLE
        }

        // A null amount hides the amount view explicitly. A null description, by contrast, leaves
        // its view as the layout defines it.
        amount?.let {
            val view = getCachedView(R.id.textViewRaffleAmount)
            val textView = view as AppCompatTextView
            textView.text = it
            ViewUtil.setVisibleOrGone(textView, true)
        } ?: ViewUtil.setVisibleOrGone(getCachedView(R.id.textViewRaffleAmount) as AppCompatTextView, false)

        description?.let {
            val view = getCachedView(R.id.textViewRaffleDescription)
            val textView = view as AppCompatTextView
            textView.text = it
            ViewUtil.setVisibleOrGone(textView, true)
        }

        message?.let {
            // An empty message skips the rendering and the highlighting that follows.
            if (it.isNotEmpty()) {
                val view = getCachedView(R.id.textViewRaffleMessage) as AppCompatTextView
                view.visibility = View.VISIBLE

                val context = view.context
                val bTagHandler = getBoldTagHandler(context)

                // HTML is parsed using the handler from getBoldTagHandler. Tapping the message
                // then dismisses the dialog.
                view.text = HtmlUtil.fromHtml(it, bTagHandler)
                view.setOnClickListener { dismiss() }

                highlightText?.let {
                    val text = view.text
                    val spannableStringBuilder = SpannableStringBuilder(text)

                    // Searches the rendered text, not the HTML source, case-sensitively, for the
                    // first match only. For example, "Win 3 tickets" with highlight "3 tickets"
                    // gives indexOf 4 and indexEnd 13.
                    val indexOf = spannableStringBuilder.indexOf(it, startIndex = 0, ignoreCase = false)
                    val indexEnd = it.length + indexOf
                    // The phrase is made bold, and a separate clickable span draws its underline.
                    spannableStringBuilder.setSpan(StyleSpan(Typeface.BOLD), indexOf, indexEnd, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
                    spannableStringBuilder.setSpan(MessageClickableSpan(getCachedView(R.id.textViewRaffleMessage) as AppCompatTextView), indexOf, indexEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

                    view.text = spannableStringBuilder
                    // LinkMovementMethod lets the ClickableSpan receive taps. A transparent
                    // highlight color hides the background flash on a tap.
                    view.movementMethod = LinkMovementMethod.getInstance()
                    view.highlightColor = Color.TRANSPARENT
                }
            }
        }

        if (linkifyMessage) {
            Linkify.addLinks(getCachedView(R.id.textViewRaffleMessage) as AppCompatTextView, Linkify.ALL)
        }

        positiveButton?.let {
            val view = getCachedView(R.id.buttonPositive)
            val button = view as AppCompatButton

            if (it.text != null) {
                button.text = it.text
            } else {
                button.setText(it.textRes)
            }

            ViewUtil.setTextColorRes(button, it.textColorRes)
            ViewUtil.setBackgroundDrawableRes(button, it.background)
            // marginStart and marginEnd must be non-null, or the !! throws.
            ViewUtil.setMarginStartRes(button, it.marginStart!!)
            ViewUtil.setMarginEndRes(button, it.marginEnd!!)

            // dismiss runs first, so onClick fires after the dialog has begun to close.
            button.setOnClickListener { _ ->
                dismiss()
                it.onClick?.invoke()
            }

            (getCachedView(R.id.frameLayoutPositive) as FrameLayout).visibility = View.VISIBLE

            if (it.allCaps) {
                // Uppercases the displayed text without changing the stored text.
                button.transformationMethod = DialogButton.createTransformationMethod(button.context)
            }
        }

        // Configured the same way as the positive button, but shown through frameLayoutNegative.
        negativeButton?.let {
            val view = getCachedView(R.id.buttonNegative)
            val button = view as AppCompatButton

            if (it.text != null) {
                button.text = it.text
            } else {
                button.setText(it.textRes)
            }

            ViewUtil.setTextColorRes(button, it.textColorRes)
            ViewUtil.setBackgroundDrawableRes(button, it.background)
            ViewUtil.setMarginStartRes(button, it.marginStart!!)
            ViewUtil.setMarginEndRes(button, it.marginEnd!!)

            button.setOnClickListener { _ ->
                dismiss()
                it.onClick?.invoke()
            }
            (getCachedView(R.id.frameLayoutNegative) as FrameLayout).visibility = View.VISIBLE

            if (it.allCaps) {
                button.transformationMethod = DialogButton.createTransformationMethod(button.context)
            }
        }

        // Unlike the other two buttons, no text color or background is applied. The button itself
        // is made visible, not a wrapper layout.
        extraButton?.let {
            val view = getCachedView(R.id.buttonNeutral)
            val button = view as AppCompatButton

            if (it.text != null) {
                button.text = it.text
            } else {
                button.setText(it.textRes)
            }

            ViewUtil.setMarginStartRes(button, it.marginStart!!)
            ViewUtil.setMarginEndRes(button, it.marginEnd!!)

            button.setOnClickListener { _ ->
                dismiss()
                it.onClick?.invoke()
            }
            button.visibility = View.VISIBLE

            if (it.allCaps) {
                button.transformationMethod = DialogButton.createTransformationMethod(button.context)
            }
        }

        // The container settings are applied last, after all content views are set up.
        dialogView.dismissAllowed = outsideTouchEnabled
        dialogView.setDismissEnable(dismissEnabled)

        // dialog.cancel() leads to onCancel and so to cancelAction. Button clicks call dismiss()
        // and do not reach onCancel.
        dialogView.dismissListener = DialogContainerLayout.DismissListener { dialog?.cancel() }
    }

    /**
     * Returns null while the fragment has no view or when the id is not in the hierarchy. Nothing
     * is cached in either case.
     */
    fun getCachedView(id: Int): View? {
        if (!viewCache.containsKey(id)) {
            view?.findViewById<View>(id)?.let { viewCache[id] = it }
        }
        return viewCache[id]
    }

    /**
     * Runs only for cancels, such as the container's dismiss listener, and not when a button
     * dismisses the dialog.
     */
    override fun onCancel(dialog: DialogInterface) {
        cancelAction?.invoke()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing after the view is destroyed keeps views from an old hierarchy from being
        // returned once a new view is created.
        clearCache()
    }

    /**
     * Draws the highlighted phrase as underlined text with its own paint state. Invalidating the
     * TextView on each draw state update makes it redraw.
     */
    inner class MessageClickableSpan(val textView: AppCompatTextView) : ClickableSpan() {

        override fun onClick(view: View) {
            // Clicking the highlighted text does nothing
        }

        override fun updateDrawState(ds: TextPaint) {
            ds.isUnderlineText = true
            textView.invalidate()
        }
    }

    companion object {
        const val defaultFlags: Int = 0
    }
}

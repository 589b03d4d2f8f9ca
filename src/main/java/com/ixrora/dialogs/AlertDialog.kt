/*
 * A configurable alert dialog fragment: FragmentArgs fill optional fields for the icon, title,
 * message, up to three buttons, email and SMS checkboxes, a coupon input and a footer note.
 * initViews then shows only the views whose field is set and wires their click and checked-change
 * listeners. Callback fields without @Arg (the listeners, actions and multiCouponText) are
 * assigned on the instance rather than passed as arguments. Checkbox state feeds
 * updateConfirmButtonState, which gates the positive button. Dismissal runs through
 * DialogContainerLayout's listeners and onCancel.
 */
package com.ixrora.dialogs

import android.content.DialogInterface
import android.graphics.Color.TRANSPARENT
import android.graphics.Typeface
import android.graphics.Typeface.BOLD
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
import android.text.Spanned.SPAN_EXCLUSIVE_INCLUSIVE
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.util.Linkify
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.res.ResourcesCompat
import com.airbnb.lottie.LottieAnimationView
import com.ixrora.app.R
import com.ixrora.dialogs.base.BaseDialogFragment
import com.ixrora.dialogs.callback.DialogReturnListener
import com.ixrora.dialogs.component.DialogBottomNote
import com.ixrora.dialogs.component.DialogButton
import com.ixrora.dialogs.component.DialogCheckBox
import com.ixrora.dialogs.component.DialogIcon
import com.ixrora.dialogs.component.DialogInputLayout
import com.ixrora.dialogs.component.DialogTitle
import com.ixrora.util.CustomTypefaceSpan
import com.ixrora.util.HtmlUtil
import com.ixrora.util.SpannableStringUtil
import com.ixrora.util.extensions.Utility
import com.ixrora.util.extensions.ViewUtil
import com.ixrora.widget.floatinghint.IxroraInputLayout
import com.hannesdorfmann.fragmentargs.annotation.Arg
import com.hannesdorfmann.fragmentargs.annotation.FragmentWithArgs

@FragmentWithArgs
class AlertDialog : BaseDialogFragment() {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Rendered as HTML with the bold tag handler; when null or empty, the message view is not
     * touched at all.
     */
    @Arg(required = false)
    var message: String? = null

    /**
     * The first case-sensitive occurrence of this text in the rendered message is bolded and made
     * clickable; if it does not occur, the message stays plain.
     */
    @Arg(required = false)
    var boldText: String? = null


    @Arg(required = false)
    var positiveButton: DialogButton? = null

    @Arg(required = false)
    var negativeButton: DialogButton? = null

    @Arg(required = false)
    var secondaryButton: DialogButton? = null

    @Arg(required = false)
    var smsCheckBox: DialogCheckBox? = null

    @Arg(required = false)
    var emailCheckBox: DialogCheckBox? = null

    @Arg(required = false)
    var inputLayout: DialogInputLayout? = null

    @Arg(required = false)
    var footerNote: DialogBottomNote? = null

    var returnListener: DialogReturnListener<ArrayList<String>>? = null

    /**
     * Prefilled into the coupon input, but only when inputLayout is also set.
     */
    var multiCouponText: String? = null

    /**
     * Invoked by MessageClickableSpan when the boldText span is tapped.
     */
    var onMessageClick: (() -> Unit)? = null

    /**
     * Linkify runs on the message view after the message and boldText spans are set, and it runs
     * even when message is empty.
     */
    @Arg(required = false)
    var linkifyMessage: Boolean = false

    @Arg(required = false)
    var icon: DialogIcon? = null

    @Arg(required = false)
    var title: DialogTitle? = null

    /**
     * Passed to the container's setDismissAllowed.
     */
    @Arg(required = false)
    var touchOutsideEnabled: Boolean = true

    /**
     * Passed to the container's setDismissEnable.
     */
    @Arg(required = false)
    var dismissEnabled: Boolean = true

    /**
     * Runs after dismiss() when the container reports a dismiss.
     */
    var onDismissAction: (() -> Unit)? = null
    /**
     * Runs from onCancel.
     */
    var onCancelAction: (() -> Unit)? = null
    /**
     * Runs on a tap anywhere on the message text, and from the close button; the close button gets
     * a listener only when this is non-null.
     */
    var dismissAction: (() -> Unit)? = null

    override fun getLayoutResId(): Int {
        return R.layout.layout_dialog_alert
    }

    /**
     * The inflated root must be a DialogContainerLayout, or the cast throws a ClassCastException;
     * the child views are looked up through requireView().
     */
    override fun initViews(dialogView: View) {
        val dialogContainerLayout = dialogView as DialogContainerLayout

        // A value of -1 marks a resource as unset, and imageRes wins over animationRes. The view
        // is made visible even when both are -1.
        icon?.let { icon ->
            requireView().findViewById<LottieAnimationView>(R.id.imageViewTitleIcon).run {
                when {
                    icon.imageRes != -1 -> ViewUtil.setImageResWithTint(this, icon.imageRes, icon.tint)
                    icon.animationRes != -1 -> {
                        setAnimation(icon.animationRes)
                        playAnimation()
                    }
                }

                setVisibility(View.VISIBLE)
            }
        }

        title?.let { title ->
            with(requireView().findViewById<AppCompatTextView>(R.id.textViewTitle)) {
                // Explicit text wins over textRes; textSize is applied only on the resource path,
                // while textColor applies on both.
                if (title.text != null) {
                    text = title.text
                } else {
                    setText(title.textRes)
                    ViewUtil.setTextSizeRes(this, title.textSize)
                }

                ViewUtil.setTextColorRes(this, title.textColor)
                setVisibility(View.VISIBLE)
            }
        }

        if (!message.isNullOrEmpty()) {
            with(requireView().findViewById<AppCompatTextView>(R.id.textViewMessage)) {
                setVisibility(View.VISIBLE)
                text = HtmlUtil.fromHtml(
                    message,
                    getBoldTagHandler(context)
                )

                // This click covers the whole message view, separately from the boldText span's
                // own click.
                setOnClickListener { dismissAction?.invoke() }

                // Example: with the rendered text "Call us now" and boldText "us", the start is 5
                // and the end is 7, so characters 5 to 6 get the bold and clickable spans.
                boldText?.let {
                    val spannableStringBuilder = SpannableStringBuilder(text)
                    var startIndexOfLink = spannableStringBuilder.indexOf(it, 0, false)
                    if (startIndexOfLink < 0) return@let
                    var endIndexOfLink = startIndexOfLink + it.length
                    spannableStringBuilder.setSpan(
                        StyleSpan(BOLD),
                        startIndexOfLink, endIndexOfLink,
                        SPAN_EXCLUSIVE_INCLUSIVE
                    )
                    // The clickable span is exclusive at both ends, so text inserted at its edges
                    // is not clickable; the bold span extends over text inserted at its end.
                    spannableStringBuilder.setSpan(
                        MessageClickableSpan(requireView().findViewById(R.id.textViewMessage)),
                        startIndexOfLink, endIndexOfLink,
                        SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    text = spannableStringBuilder
                    // Without LinkMovementMethod the ClickableSpan never receives taps; the
                    // transparent highlight color hides the pressed-state background.
                    movementMethod = LinkMovementMethod.getInstance()
                    highlightColor = TRANSPARENT
                }
            }
        }

        if (linkifyMessage) {
            Linkify.addLinks(
                requireView().findViewById<AppCompatTextView>(R.id.textViewMessage),
                Linkify.ALL
            )
        }

        // marginStart and marginEnd are force-unwrapped, so a null value throws here. buttonAction
        // tells the shared listener which button was tapped: 0 positive, 1 negative, 2 secondary.
        positiveButton?.let { positiveButton ->
            with(requireView().findViewById<AppCompatButton>(R.id.buttonPositive)) {
                if (positiveButton.text != null) {
                    text = positiveButton.text
                } else {
                    setText(positiveButton.textRes)
                }
                ViewUtil.setTextColorRes(this, positiveButton.textColor)
                ViewUtil.setBackgroundDrawableRes(this, positiveButton.background)
                ViewUtil.setMarginStartRes(this, positiveButton.marginStart!!)
                ViewUtil.setMarginEndRes(this, positiveButton.marginEnd!!)
                setOnClickListener(
                    AlertDialogButtonClickListener(
                        dialog = this@AlertDialog,
                        button = positiveButton,
                        buttonAction = 0
                    )
                )
                setVisibility(View.VISIBLE)

                // allCaps is applied after the text is set, as a transformation method that
                // changes only the displayed text.
                if (positiveButton.allCaps) {
                    transformationMethod = DialogButton.allCapsTransformation(context)
                }
            }
        }

        negativeButton?.let { negativeButton ->
            with(requireView().findViewById<AppCompatButton>(R.id.buttonNegative)) {
                if (negativeButton.text != null) {
                    text = negativeButton.text
                } else {
                    setText(negativeButton.textRes)
                }
                ViewUtil.setTextColorRes(this, negativeButton.textColor)
                ViewUtil.setBackgroundDrawableRes(this, negativeButton.background)
                ViewUtil.setMarginStartRes(this, negativeButton.marginStart!!)
                ViewUtil.setMarginEndRes(this, negativeButton.marginEnd!!)
                setOnClickListener(
                    AlertDialogButtonClickListener(
                        dialog = this@AlertDialog,
                        button = negativeButton,
                        buttonAction = 1
                    )
                )
                setVisibility(View.VISIBLE)

                if (negativeButton.allCaps) {
                    transformationMethod = DialogButton.allCapsTransformation(context)
                }
            }
        }

        // Unlike the other two buttons, this one gets no text color or background from its
        // DialogButton.
        secondaryButton?.let { secondaryButton ->
            with(requireView().findViewById<AppCompatButton>(R.id.buttonSecondary)) {
                if (secondaryButton.text != null) {
                    text = secondaryButton.text
                } else {
                    setText(secondaryButton.textRes)
                }
                ViewUtil.setMarginStartRes(this, secondaryButton.marginStart!!)
                ViewUtil.setMarginEndRes(this, secondaryButton.marginEnd!!)
                setOnClickListener(
                    AlertDialogButtonClickListener(
                        dialog = this@AlertDialog,
                        button = secondaryButton,
                        buttonAction = 2
                    )
                )
                setVisibility(View.VISIBLE)

                if (secondaryButton.allCaps) {
                    transformationMethod = DialogButton.allCapsTransformation(context)
                }
            }
        }

        // isChecked is set before the listener is attached, so the initial value does not fire it.
        // Index 0 marks email and 1 marks SMS for the listener. When the field is null, the view
        // is hidden instead.
        emailCheckBox?.let { emailCheckBox ->
            with(requireView().findViewById<AppCompatCheckBox>(R.id.checkBoxEmail)) {
                isChecked = emailCheckBox.checked
                isEnabled = Utility.isNotEmpty(emailCheckBox.enabled)
                setVisibility(View.VISIBLE)

                // textColor is treated as a color resource id, not as a color value.
                setTextColor(context.getResources().getColor(emailCheckBox.textColor))
                text = HtmlUtil.fromHtml(
                    emailCheckBox.text,
                    getBoldTagHandler(context)
                )
                setOnCheckedChangeListener(
                    AlertDialogCheckedChangeListener(
                        this@AlertDialog,
                        0
                    )
                )
            }
        } ?: ViewUtil.setVisibleOrGone(
            requireView().findViewById<AppCompatCheckBox>(R.id.checkBoxEmail),
            false
        )

        smsCheckBox?.let { smsCheckBox ->
            with(requireView().findViewById<AppCompatCheckBox>(R.id.checkBoxSms)) {
                isChecked = smsCheckBox.checked
                setTextColor(context.getResources().getColor(smsCheckBox.textColor))
                isEnabled = Utility.isNotEmpty(smsCheckBox.enabled)
                text = HtmlUtil.fromHtml(
                    smsCheckBox.text,
                    getBoldTagHandler(context)
                )
                setVisibility(View.VISIBLE)

                setOnCheckedChangeListener(
                    AlertDialogCheckedChangeListener(
                        this@AlertDialog,
                        1
                    )
                )
            }
        } ?: ViewUtil.setVisibleOrGone(
            requireView().findViewById<AppCompatCheckBox>(R.id.checkBoxSms),
            false
        )

        // Runs after both checkboxes have their initial checked state, so the positive button
        // matches them when the dialog opens.
        updateConfirmButtonState()

        // When footerNote is null the let block is skipped, displayFooterNote is null and the
        // footer view is hidden below.
        val displayFooterNote = footerNote?.let { footerNote ->
            with(requireView().findViewById<AppCompatTextView>(R.id.textViewFooterMessage)) {
                val highlightedNote = Utility.orEmpty(footerNote.highlightedText)

                // The highlighted part of the note gets a medium font and the green color
                val typeface: Typeface = ResourcesCompat.getFont(this.context, R.font.ubuntu_medium)!!
                val fullNote = SpannableStringBuilder().apply {
                    val noteText = SpannableString(footerNote.text)
                    SpannableStringUtil.setSpans(
                        message = noteText,
                        text = highlightedNote,
                        spans = arrayOf(
                            CustomTypefaceSpan(typeface),
                            ForegroundColorSpan(Utility.orZero(this@AlertDialog.context?.getResources()?.getColor(R.color.jungle_green))),
                        )
                    )
                    append(noteText)
                }
                text = fullNote
                ViewUtil.setVisibleOrGone(this, true)
            }
        }
        if (displayFooterNote == null) {
            ViewUtil.setVisibleOrGone(
                requireView().findViewById<AppCompatTextView>(R.id.textViewFooterMessage),
                false
            )
        }

        dialogContainerLayout.run {
            setDismissAllowed(touchOutsideEnabled)
            setDismissEnable(dismissEnabled)
            // The fragment is dismissed first, then onDismissAction runs.
            setDismissListener { dismiss(); onDismissAction?.invoke() }
            dismissAction?.let { dismissAction ->
                setCloseButtonListener(
                    CloseButtonCallback(
                        dismissAction
                    )
                )
            }
        }

        // The coupon input gets its hint and becomes visible only when inputLayout is set;
        // multiCouponText only prefills it.
        inputLayout?.let { inputLayout ->
            val inputLayoutMultiCoupon =
                requireView().findViewById<IxroraInputLayout>(R.id.inputLayoutMultiCoupon)
            multiCouponText?.let { couponName ->
                if (inputLayoutMultiCoupon != null) {
                    inputLayoutMultiCoupon.setText(couponName)
                }
            }
            inputLayoutMultiCoupon.setHintText(inputLayout.hint)
            inputLayoutMultiCoupon.setVisibility(View.VISIBLE)
        }
    }

    // With both checkboxes shown, the positive button needs at least one of them checked
    fun updateConfirmButtonState() {
        // Truth table: with email unchecked and SMS checked, the button is enabled; it is disabled
        // only when both are unchecked. With either checkbox absent, the button is always enabled.
        if (emailCheckBox != null && smsCheckBox != null) {
            requireView().findViewById<AppCompatButton>(R.id.buttonPositive).run {
                isEnabled =
                    !(!requireView().findViewById<AppCompatCheckBox>(R.id.checkBoxEmail).isChecked &&
                            !requireView().findViewById<AppCompatCheckBox>(R.id.checkBoxSms).isChecked)
            }
        } else {
            requireView().findViewById<AppCompatButton>(R.id.buttonPositive).isEnabled = true
        }
    }

    /**
     * Runs for cancellation only (for example back press or outside touch); it does not run for
     * dismiss() calls.
     */
    override fun onCancel(dialog: DialogInterface) {
        onCancelAction?.invoke()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Bound to the message view so that it can be redrawn when the span's paint state is updated.
     */
    inner class MessageClickableSpan(val textView: AppCompatTextView) : ClickableSpan() {
        /**
         * The tapped view is ignored; the tap is forwarded only to onMessageClick, if set.
         */
        override fun onClick(tv: View) {
            onMessageClick?.invoke()
        }

        /**
         * super is not called, so the span keeps the message's text color instead of the link
         * color and only gains an underline.
         */
        override fun updateDrawState(ds: TextPaint) {
            ds.run {
                isUnderlineText = true
                textView.invalidate()
            }
        }
    }
}

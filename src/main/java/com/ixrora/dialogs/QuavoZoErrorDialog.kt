/*
 * Shows an error dialog with an optional title, message and up to two buttons, all passed as
 * fragment arguments, and initViews fills and reveals the parts that are set. Every view lookup
 * goes through view?. safe calls, so a missing view, or a view not yet created, is skipped rather
 * than throwing. Button taps go to QuavoZoErrorDialogButtonListener with action 0 for positive and
 * 1 for negative. The DialogContainerLayout root reports dismissal through dismissCallback.
 */
package com.ixrora.dialogs

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import com.ixrora.app.R
import com.ixrora.dialogs.base.BaseDialogFragment
import com.ixrora.dialogs.component.DialogButton
import com.ixrora.dialogs.component.DialogTitle
import com.ixrora.util.extensions.Utility
import com.ixrora.util.extensions.ViewUtil
import com.hannesdorfmann.fragmentargs.annotation.Arg
import com.hannesdorfmann.fragmentargs.annotation.FragmentWithArgs

@FragmentWithArgs
class QuavoZoErrorDialog : BaseDialogFragment() {

    companion object {
        const val DEFAULT_VALUE: Int = 0
    }

    /**
     * Not a fragment argument, so it must be set on the instance; it is the only thing the
     * container's dismiss listener runs.
     */
    var dismissCallback: (() -> Unit)? = null

    @Arg(required = false)
    var positiveButton: DialogButton? = null

    @Arg(required = false)
    var negativeButton: DialogButton? = null

    @Arg(required = false)
    var title: DialogTitle? = null

    @Arg(required = false)
    var message: String? = null

    /**
     * Defaults to true when not passed, and is forwarded to the container's setDismissEnable.
     */
    @Arg(required = false)
    var dismissEnabled: Boolean = true

    override fun getLayoutResId(): Int {
        return R.layout.layout_dialog_chance_game_error
    }

    override fun initViews(dialogView: View) {
        // Requires the layout root to be a DialogContainerLayout, otherwise the cast throws.
        val container = dialogView as DialogContainerLayout

        title?.let { title ->
            view?.findViewById<AppCompatTextView>(R.id.textViewTitle)?.run {
                when {
                    title.text != null -> {
                        text = title.text
                        // A non-null but empty text hides the title, while the textRes branch
                        // always shows it and is the only branch that applies the text size
                        // resource.
                        ViewUtil.setVisibleOrGone(this, !title.text.isEmpty())
                    }
                    else -> {
                        setText(title.textRes)
                        ViewUtil.setTextSizeRes(this, title.textSize)
                        ViewUtil.setVisibleOrGone(this, true)
                    }
                }
                // The color is applied in both branches, even when the title ends up hidden.
                ViewUtil.setTextColorRes(this, title.textColor)
            }
        }

        message?.let { message ->
            view?.findViewById<TextView>(R.id.textViewSaveCouponMessage)?.run {
                text = message
            }

            view?.findViewById<AppCompatTextView>(R.id.textViewSaveCouponMessage)?.run {
                ViewUtil.setVisibleOrGone(this, true)
            }
        }

        positiveButton?.let { positiveButton ->
            view?.findViewById<AppCompatButton>(R.id.buttonPositive)?.run {
                when {
                    positiveButton.text != null -> {
                        text = positiveButton.text
                    }
                    else -> {
                        setText(positiveButton.textRes)
                    }
                }
                ViewUtil.setTextColorRes(this, positiveButton.textColor)
                ViewUtil.setBackgroundDrawableRes(this, positiveButton.background)
                // Null margins are passed through Utility.orZero here rather than being forced
                // with !! as in AlertDialog.
                ViewUtil.setMarginStartRes(this, Utility.orZero(positiveButton.marginStart))
                ViewUtil.setMarginEndRes(this, Utility.orZero(positiveButton.marginEnd))
                setOnClickListener(
                    QuavoZoErrorDialogButtonListener(
                        dialog = this@QuavoZoErrorDialog,
                        button = positiveButton,
                        buttonAction = 0,
                    )
                )
                setVisibility(View.VISIBLE)

                if (positiveButton.allCaps) {
                    transformationMethod = DialogButton.allCapsTransformation(context)
                }
            }
        }

        negativeButton?.let { negativeButton ->
            view?.findViewById<AppCompatButton>(R.id.buttonNegative)?.run {
                when {
                    negativeButton.text != null -> {
                        text = negativeButton.text
                    }
                    else -> {
                        setText(negativeButton.textRes)
                    }
                }
                ViewUtil.setTextColorRes(this, negativeButton.textColor)
                ViewUtil.setBackgroundDrawableRes(this, negativeButton.background )
                ViewUtil.setMarginStartRes(this, Utility.orZero(negativeButton.marginStart))
                ViewUtil.setMarginEndRes(this, Utility.orZero(negativeButton.marginEnd))
                setOnClickListener(
                    QuavoZoErrorDialogButtonListener(
                        dialog = this@QuavoZoErrorDialog,
                        button = negativeButton,
                        buttonAction = 1,
                    )
                )
                setVisibility(View.VISIBLE)

                if (negativeButton.allCaps) {
                    transformationMethod = DialogButton.allCapsTransformation(context)
                }
            }
        }

        container.run {
            setDismissEnable(dismissEnabled)
            // The listener only invokes dismissCallback; unlike AlertDialog, it does not call
            // dismiss() here.
            setDismissListener { dismissCallback?.invoke() }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}

/*
 * Shows an app-update prompt whose icon, title, message, up to three buttons and footer all come
 * from optional fragment arguments; initViews fills in only the parts that were supplied and makes
 * them visible. Views are found through findCachedView, whose id cache lives as long as the view
 * and is emptied in onDestroyView. A clickable error line under the message calls
 * onDownloadErrorClick and is shown or hidden by the remote config. Every dismissal path is gated
 * by dismissEnable, except the positive button, which never dismisses.
 */
package com.ixrora.dialogs

import android.content.DialogInterface
import android.text.Html
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.airbnb.lottie.LottieAnimationView
import com.ixrora.app.R
import com.ixrora.dialogs.base.BaseDaggerDialogFragment
import com.ixrora.dialogs.base.BaseDialogFragment
import com.ixrora.dialogs.component.DialogButton
import com.ixrora.dialogs.component.DialogIcon
import com.ixrora.dialogs.component.DialogTitle
import com.ixrora.util.HtmlUtil
import com.ixrora.util.ResourceRepository
import com.ixrora.util.SpannableStringUtil
import com.ixrora.util.extensions.ViewUtil
import com.hannesdorfmann.fragmentargs.annotation.Arg
import com.hannesdorfmann.fragmentargs.annotation.FragmentWithArgs
import java.util.LinkedHashMap
import javax.inject.Inject

@FragmentWithArgs
class UpdateDialog : BaseDaggerDialogFragment() {
    companion object {
        const val DEFAULT_ID = 0
    }

    @Inject
    lateinit var resourceRepository: ResourceRepository

    @Arg(required = false)
    var isRequired: Boolean = false

    @Arg(required = false)
    var icon: DialogIcon? = null

    @Arg(required = false)
    var title: DialogTitle? = null

    @Arg(required = false)
    var message: String? = null

    @Arg(required = false)
    var positiveButton: DialogButton? = null

    @Arg(required = false)
    var negativeButton: DialogButton? = null

    @Arg(required = false)
    var neutralButton: DialogButton? = null

    /**
     * Zero means no footer; only ids greater than zero are loaded and shown.
     */
    @Arg(required = false)
    var footerMessageResId: Int = 0

    /**
     * Checked by the message tap, the negative and neutral buttons and the container's dismiss
     * listener, and also handed to the layout.
     */
    @Arg(required = false)
    var dismissEnable = true

    /**
     * Not a fragment argument, so it lives only on the instance it was assigned to; when null,
     * clicking the error text does nothing.
     */
    var onDownloadErrorClick: (() -> Unit)? = null

    /**
     * Maps view ids to views; filled lazily by findCachedView.
     */
    val viewCache = LinkedHashMap<Int, View>()

    override fun clearCache() {
        viewCache.clear()
    }

    // Looks the view up once and keeps it; missing views are not cached
    fun findCachedView(id: Int): View? {
        var cachedView = viewCache[id]
        if (cachedView == null) {
            // A null root view, before the view exists or after it is destroyed, yields null and
            // stores nothing.
            cachedView = view?.findViewById<View>(id) ?: return null
            viewCache[id] = cachedView
        }
        return cachedView
    }

    override fun getLayoutResId(): Int {
        return R.layout.layout_dialog_alert_app_update
    }

    override fun initViews(dialogView: View) {
        // The layout root must be a DialogContainerLayout or this cast throws.
        val dialogLayout = dialogView as DialogContainerLayout

        icon?.let {
            (findCachedView(R.id.imageViewTitleIcon) as LottieAnimationView).apply {
                // An image resource takes precedence over an animation; -1 marks either as unset,
                // and if both are -1 the view is still made visible with no content.
                if (it.imageRes != -1) {
                    ViewUtil.setImageResWithTint(
                        this, it.imageRes, it.tintRes
                    )
                } else if (it.animationRes != -1) {
                    setAnimation(it.animationRes)
                    playAnimation()
                }

                visibility = View.VISIBLE
            }
        }

        title?.let {
            (findCachedView(R.id.textViewTitle) as AppCompatTextView).apply {
                // Literal text wins over the resource; the size resource is applied only on the
                // resource path.
                if (it.text != null) {
                    text = it.text
                } else {
                    setText(it.textRes)
                    ViewUtil.setTextSizeRes(this, it.textSize)
                }

                ViewUtil.setTextColorRes(this, it.textColor)

                visibility = View.VISIBLE
            }
        }

        message?.let {
            // An empty message leaves the message view untouched.
            if (it.isNotEmpty()) {
                (findCachedView(R.id.textViewMessage) as AppCompatTextView).apply {
                    val boldTagHandler = BaseDialogFragment.getBoldTagHandler(context)
                    text = HtmlUtil.formatBold(it, boldTagHandler)

                    visibility = View.VISIBLE

                    setOnClickListener {
                        if (dismissEnable)
                            dismiss()
                    }
                }
            }
        }

        positiveButton?.let {
            (findCachedView(R.id.buttonPositive) as AppCompatButton).apply {
                if (it.text != null) {
                    text = it.text
                } else {
                    setText(it.textRes)
                }

                ViewUtil.setTextColorRes(this, it.textColorRes)

                ViewUtil.setBackgroundDrawableRes(this, it.backgroundRes)
                // marginStart and marginEnd must be non-null here, or the !! throws; the same
                // holds for the other two buttons.
                ViewUtil.setMarginStartRes(this, it.marginStart!!)
                ViewUtil.setMarginEndRes(this, it.marginEnd!!)

                // Only runs the callback and never dismisses, so the dialog stays open after a
                // positive click unless the callback closes it.
                setOnClickListener { _ ->
                    it.onClick?.invoke()
                }

                visibility = View.VISIBLE

                if (it.allCaps)
                    transformationMethod = DialogButton.getAllCapsTransformation(context)
            }
        }

        negativeButton?.let {
            (findCachedView(R.id.buttonNegative) as AppCompatButton).apply {
                if (it.text != null) {
                    text = it.text
                } else {
                    setText(it.textRes)
                }

                ViewUtil.setTextColorRes(this, it.textColorRes)

                ViewUtil.setBackgroundDrawableRes(this, it.backgroundRes)
                ViewUtil.setMarginStartRes(this, it.marginStart!!)
                ViewUtil.setMarginEndRes(this, it.marginEnd!!)

                // The callback runs before dismiss, so it still sees the dialog attached.
                setOnClickListener { _ ->
                    it.onClick?.invoke()
                    if (dismissEnable)
                        dismiss()
                }

                visibility = View.VISIBLE

                if (it.allCaps)
                    transformationMethod = DialogButton.getAllCapsTransformation(context)
            }
        }

        neutralButton?.let {
            (findCachedView(R.id.buttonNeutral) as AppCompatButton).apply {
                if (it.text != null) {
                    text = it.text
                } else {
                    setText(it.textRes)
                }

                // Unlike the other buttons, no text colour or background is taken from the
                // DialogButton.
                ViewUtil.setMarginStartRes(this, it.marginStart!!)
                ViewUtil.setMarginEndRes(this, it.marginEnd!!)

                setOnClickListener { _ ->
                    it.onClick?.invoke()
                    if (dismissEnable) dismiss()
                }

                visibility = View.VISIBLE

                if (it.allCaps) transformationMethod = DialogButton.getAllCapsTransformation(context)
            }
        }

        (findCachedView(R.id.textViewMessageDesc) as AppCompatTextView).movementMethod =
            LinkMovementMethod.getInstance()

        // Captured here so the span can resolve its font and colour each time it is drawn.
        val context = requireContext()
        val errorMessageText =
            resourceRepository.getString("and_force_update_error_message")
        val errorClickText =
            resourceRepository.getString("and_force_update_error_click_text")
        // A click forwards to onDownloadErrorClick; drawing drops the underline and applies the
        // bold font and green colour.
        val spans = arrayOf<Any>(object : ClickableSpan() {
            override fun onClick(widget: View) {
                onDownloadErrorClick?.invoke()
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
                ds.typeface = ResourcesCompat.getFont(context, R.font.ubuntu_bold)
                ds.color = ContextCompat.getColor(context, R.color.jungle_green)
            }
        })

        // Receives the full message, the part to make clickable and the span; the
        // LinkMovementMethod set just above is what lets the span receive taps.
        val clickableText = SpannableStringUtil.createClickableText(
            errorMessageText,
            errorClickText,
            spans = spans
        )
        (findCachedView(R.id.textViewMessageDesc) as AppCompatTextView).run {
            val config = resourceRepository.configProvider
                .getConfig()

            // A missing config counts as false, hiding the error text.
            ViewUtil.setVisible(
                this,
                config?.andForceUpdateErrorVisible ?: false
            )
        }

        (findCachedView(R.id.textViewMessageDesc) as AppCompatTextView).text =
            clickableText

        (findCachedView(R.id.textViewFooterMessage) as AppCompatTextView).apply {
            // The footer string is parsed as HTML, so tags in the resource are rendered as
            // formatting.
            if (footerMessageResId > 0) {
                text = Html.fromHtml(this.context.getString(footerMessageResId))
                visibility = View.VISIBLE
            }
        }

        dialogLayout.setDismissEnable(dismissEnable)
        // Outside dismiss requests from the layout are ignored while dismissEnable is false.
        dialogLayout.dismissListener = DialogContainerLayout.DismissListener {
            if (dismissEnable) {
                dismiss()
            }
        }
    }

    override fun configureWindow(window: Window) {
        window.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)

        // Takes effect only because FLAG_DIM_BEHIND was added above; 0.7 darkens the content
        // behind the full-screen window.
        window.attributes.dimAmount = 0.7f
    }

    override fun onCancel(dialog: DialogInterface) {
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Runs after the view is torn down so the next view creation looks every id up again
        // instead of reusing old views.
        clearCache()
    }
}

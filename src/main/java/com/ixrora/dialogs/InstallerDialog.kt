/*
 * Shows a full-screen, dimmed dialog with an optional icon, title and message and no buttons, and
 * cancelling it triggers no callback. initViews fills in whichever arguments are present,
 * configureWindow sizes and dims the window, and findCachedView memoizes view lookups until
 * onDestroyView.
 */
package com.ixrora.dialogs

import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.appcompat.widget.AppCompatTextView
import com.airbnb.lottie.LottieAnimationView
import com.ixrora.app.R
import com.ixrora.dialogs.base.BaseDialogFragment
import com.ixrora.dialogs.component.DialogIcon
import com.ixrora.dialogs.component.DialogTitle
import com.ixrora.util.HtmlUtil
import com.ixrora.util.extensions.setImageResWithTint
import com.ixrora.util.extensions.setTextColorRes
import com.ixrora.util.extensions.setTextSizeRes
import com.hannesdorfmann.fragmentargs.annotation.Arg
import com.hannesdorfmann.fragmentargs.annotation.FragmentWithArgs
import java.util.LinkedHashMap

@FragmentWithArgs
class InstallerDialog : BaseDialogFragment() {
    val viewCache = LinkedHashMap<Int, View>()

    @Arg(required = false)
    var icon: DialogIcon? = null

    @Arg(required = false)
    var title: DialogTitle? = null

    @Arg(required = false)
    var message: String? = null

    /**
     * Passed to the container's setDismissEnable in initViews.
     */
    @Arg(required = false)
    var dismissEnable: Boolean = true

    @Arg(required = false)
    var animated: Boolean = false

    companion object {
        const val DEFAULT_CODE = 0
    }

    override fun clearCache() {
        viewCache.clear()
    }

    override fun getLayoutResId(): Int {
        return R.layout.layout_dialog_installer
    }

    override fun initViews(view: View) {
        val container = view as DialogContainerLayout

        // An image resource other than -1 wins over an animation. The Lottie animation is loaded
        // and played only when imageRes is -1 and animationRes is not.
        icon?.let {
            val iconImageView = findCachedView(R.id.imageViewTitleIcon) as LottieAnimationView
            if (it.imageRes != -1) {
                iconImageView.setImageResWithTint(it.imageRes, it.tintRes)
            } else if (it.animationRes != -1) {
                iconImageView.setAnimation(it.animationRes)
                iconImageView.playAnimation()
            }
            iconImageView.visibility = View.VISIBLE
        }

        title?.let {
            val titleTextView = findCachedView(R.id.textViewTitle) as AppCompatTextView
            val titleTextRes = it.textRes
            // Text size is applied only on the resource path. A title with explicit text keeps the
            // layout's size, while a textRes title also gets textSizeRes.
            it.text?.let { titleText -> titleTextView.text = titleText } ?: it.textSizeRes.let { size ->
                titleTextView.setText(titleTextRes)
                titleTextView.setTextSizeRes(size)
            }

            titleTextView.setTextColorRes(it.textColorRes)
            titleTextView.visibility = View.VISIBLE
        }
        message?.let {
            // An empty message leaves the message view untouched.
            if (it.isNotEmpty()) {
                val messageTextView = findCachedView(R.id.textViewMessage) as AppCompatTextView
                messageTextView.text =
                    HtmlUtil.buildHtml(it, getBoldTagHandler(messageTextView.context))
                messageTextView.visibility = View.VISIBLE
            }
        }

        container.setDismissEnable(dismissEnable)
        container.dismissListener = DialogContainerLayout.DismissListener {
            dismiss()
        }
    }

    /**
     * Makes the window fill the screen in both directions and dims what lies behind it to 0.7.
     */
    override fun configureWindow(window: Window) {
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        window.attributes.dimAmount = 0.7f
    }

    /**
     * Returns null without caching when the view is gone or the id is absent, so the next call
     * looks again.
     */
    fun findCachedView(id: Int): View? {
        if (viewCache[id] == null) {
            val cachedView: View? = this@InstallerDialog.view?.findViewById(id)
            if (cachedView != null) {
                viewCache[id] = cachedView
                return cachedView
            }
            return null
        }
        return viewCache[id]
    }

    /**
     * Cancelling does nothing here, so a back press or an outside cancel produces no notification.
     */
    override fun onCancel(dialog: DialogInterface) {
        // No op
    }

    /**
     * Drops cached views once the view hierarchy is destroyed.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        clearCache()
    }
}

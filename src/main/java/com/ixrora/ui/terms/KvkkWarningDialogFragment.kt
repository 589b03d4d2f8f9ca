/*
 * Shows a warning whose title carries a tappable styled phrase and a confirm button, and both
 * report true to confirmListener and then dismiss. The title text is built by SpannableStringUtil
 * from two string resources and the ClickableSpan made in initViews. Cancelling takes another
 * path: onDismissButtonClick runs and confirmListener is not called.
 */
package com.ixrora.ui.terms

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.ixrora.app.R
import com.ixrora.dialogs.DialogContainerLayout
import com.ixrora.dialogs.base.BaseDialogFragment
import com.ixrora.dialogs.callback.DialogReturnListener
import com.ixrora.util.SpannableStringUtil
import com.ixrora.util.extensions.ViewUtil
import com.hannesdorfmann.fragmentargs.annotation.FragmentWithArgs
import app.ui.listeners2.DispatchingListener

@FragmentWithArgs
class KvkkWarningDialogFragment : BaseDialogFragment() {


    /**
     * Nullable, so with no listener a confirm still dismisses but reports nothing.
     */
    var confirmListener: DialogReturnListener<Boolean>? = null
    var dismissCallback: (() -> Unit)? = null
    var onDismissButtonClick: () -> Unit = {}

    val viewCache = LinkedHashMap<Int, View>()

    override fun getLayoutResId(): Int {
        return R.layout.dialog_kvkk_warning
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun initViews(dialogView: View) {
        (dialogView as DialogContainerLayout).setDismissListener(DispatchingListener(this, 14))

        val title = findCachedView(R.id.kvkkWarningTitle) as AppCompatTextView

        val clickableStyledString = object : ClickableSpan() {
            // The super call applies default link styling, which the next lines override: no
            // underline, the ubuntu_bold font and the jungle_green color.
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
                ds.typeface = ResourcesCompat.getFont(title.context, R.font.ubuntu_bold)
                ds.color = ContextCompat.getColor(title.context, R.color.jungle_green)
            }

            // Same effect as the confirm button: report true, then dismiss.
            override fun onClick(widget: View) {
                confirmListener?.onDialogReturn(true)
                dismissDialog()
            }
        }

        title.text = SpannableStringUtil.buildSpannableString(getString(R.string.kvkk_update), getString(R.string.kvkk_update_clickable), clickableStyledString)
        // Without LinkMovementMethod, taps on the span would not reach onClick.
        title.movementMethod = LinkMovementMethod.getInstance()


        val confirmButton = findCachedView(R.id.buttonPositive) as AppCompatButton
        confirmButton.setOnClickListener {
            confirmListener?.onDialogReturn(true)
            dismissDialog()
        }

        // Checked once at setup: the button is hidden when its current text is empty and shown
        // otherwise.
        confirmButton.text.run {
            ViewUtil.setVisibleOrGone(confirmButton, this.isNotEmpty())
        }
    }

    /**
     * Cancel reports nothing to confirmListener; only onDismissButtonClick runs before dismissal.
     */
    override fun onCancel(dialog: DialogInterface) {
        onDismissButtonClick()
        dismissDialog()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearCache()
    }

    override fun clearCache() {
        viewCache.clear()
    }

    fun findCachedView(id: Int): View? {
        val dialog = getView()
        // Caches each found view by id; clearCache empties the map when the view is destroyed.
        return viewCache[id] ?: dialog?.findViewById<View>(id)?.also { viewCache[id] = it }
    }
}

/*
 * Shows a dismissible dialog with a title, an optional success block, an optional error block and
 * one button. Each block appears only when its text is not blank. Texts arrive as fragment
 * arguments, and the two block texts are rendered through Html.fromHtml. The caller can also set
 * dismissCallback to hear about dismissal from the container. Views are found through
 * findCachedView, whose cache is emptied in onDestroyView.
 */
package com.ixrora.ui.chanceGames.drawList.popups

import android.text.Html
import android.view.View
import android.widget.TextView
import androidx.annotation.IdRes
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import com.ixrora.app.R
import com.ixrora.dialogs.DialogContainerLayout
import com.ixrora.dialogs.base.BaseDialogFragment
import com.ixrora.util.extensions.ViewUtil
import com.hannesdorfmann.fragmentargs.annotation.Arg
import com.hannesdorfmann.fragmentargs.annotation.FragmentWithArgs
import kotlin.jvm.JvmField
import app.quavozo.popups.QuavoZoBuyInfoClickListener

@FragmentWithArgs
class QuavoZoBuyInfoFragment : BaseDialogFragment() {

    @Arg
    @JvmField
    var title: String = ""

    @Arg
    @JvmField
    var successText: String = ""

    @Arg
    @JvmField
    var errorText: String = ""

    @Arg
    @JvmField
    var buttonText: String = ""

    /**
     * Set by the caller; the container's dismiss listener runs it before dismiss(), and a null
     * value is skipped.
     */
    var dismissCallback: (() -> Unit)? = null

    override fun getLayoutResId(): Int {
        return R.layout.layout_dialog_chance_game_buy_info
    }

    override fun initViews(dialogView: View) {
        (dialogView as DialogContainerLayout).apply {
            setDismissEnable(true)
            setDismissListener {
                dismissCallback?.invoke()
                dismiss()
            }
        }

        findCachedView<TextView>(R.id.textViewTitle)!!.text = title

        // Blank means empty or whitespace only, so a successText of "  " hides the success block;
        // both blocks can show at once.
        ViewUtil.setVisibleOrGone(
            findCachedView<LinearLayoutCompat>(R.id.linearLayoutSuccessContainer),
            successText.isNotBlank()
        )

        // The text is set even when its block is hidden.
        findCachedView<AppCompatTextView>(R.id.textViewWaitingText)!!.text = Html.fromHtml(successText)

        ViewUtil.setVisibleOrGone(
            findCachedView<LinearLayoutCompat>(R.id.linearLayoutErrorContainer),
            errorText.isNotBlank()
        )

        findCachedView<AppCompatTextView>(R.id.textViewErrorText)!!.text = Html.fromHtml(errorText)



        findCachedView<AppCompatButton>(R.id.buttonOk)!!.text = buttonText
        // Index 0 marks the button; index 1 below marks the container.
        findCachedView<AppCompatButton>(R.id.buttonOk)!!.setOnClickListener(
            QuavoZoBuyInfoClickListener(this, 0)
        )

        findCachedView<DialogContainerLayout>(R.id.dialogContainer)!!.setOnClickListener(
            QuavoZoBuyInfoClickListener(this, 1)
        )

    }

    override fun clearCache() {
        viewCache.clear()
    }

    override fun onDestroyView() {
        // Clearing here drops references to destroyed views so a recreated view is not served
        // stale entries.
        super.onDestroyView()

        clearCache()
    }

    val viewCache = mutableMapOf<Int, View?>()

    // Finds a view under the fragment's root view and remembers it by id
    fun <T : View?> findCachedView(@IdRes id: Int): T? {
        val cachedValue = viewCache[id]
        if (cachedValue != null) return cachedValue as T
        val rootView = view

        val targetId = rootView?.findViewById<T>(id)
            ?.runCatching { viewCache[id] = this; this }
            ?.getOrNull()

        return targetId
    }
}

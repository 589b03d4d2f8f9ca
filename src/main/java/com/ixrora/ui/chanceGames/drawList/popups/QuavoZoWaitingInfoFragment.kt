/*
 * Shows a dismissible info dialog with a title, an HTML-formatted message and a single button,
 * taking all three strings from fragment arguments. initViews enables dismissal on the
 * DialogContainerLayout root, then fills the views and hides the image and error parts of the
 * shared layout.
 */
package com.ixrora.ui.chanceGames.drawList.popups

import android.text.Html
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import com.ixrora.app.R
import com.ixrora.dialogs.DialogContainerLayout
import com.ixrora.dialogs.base.BaseDialogFragment
import com.ixrora.util.extensions.setVisibleOrGone
import com.hannesdorfmann.fragmentargs.annotation.Arg
import com.hannesdorfmann.fragmentargs.annotation.FragmentWithArgs
import kotlin.jvm.JvmField

@FragmentWithArgs
class QuavoZoWaitingInfoFragment : BaseDialogFragment() {

    companion object {
        const val zero = 0
    }

    @Arg
    @JvmField
    var title = ""

    @Arg
    @JvmField
    var message = ""

    @Arg
    @JvmField
    var buttonText = ""

    override fun getLayoutResId() = R.layout.layout_dialog_chance_game_buy_info

    override fun initViews(dialogView: View) {

        (dialogView as DialogContainerLayout).apply {
            setDismissEnable(true)
            setDismissListener {
                this@QuavoZoWaitingInfoFragment.dismiss()
            }
        }

        requireView().findViewById<TextView>(R.id.textViewTitle).text = title

        // The success container appears only when message has non-blank text, so an empty or
        // whitespace-only message hides the whole block.
        requireView().findViewById<LinearLayoutCompat>(R.id.linearLayoutSuccessContainer).setVisibleOrGone((message.isNullOrBlank()).not())
        requireView().findViewById<AppCompatImageView>(R.id.appCompatImageviewDrawable).setVisibleOrGone(false)

        requireView().findViewById<AppCompatTextView>(R.id.textViewWaitingText).setGravity(Gravity.CENTER)
        // Html.fromHtml turns the message's markup into styled text, so tags in the argument
        // render instead of showing literally.
        requireView().findViewById<AppCompatTextView>(R.id.textViewWaitingText).text = Html.fromHtml(message)

        requireView().findViewById<LinearLayoutCompat>(R.id.linearLayoutErrorContainer).setVisibleOrGone(false)

        requireView().findViewById<AppCompatButton>(R.id.buttonOk).text = buttonText
        requireView().findViewById<AppCompatButton>(R.id.buttonOk).setOnClickListener {
            dismiss()
        }

        // A tap on the container also closes the dialog, so the OK button, the container click and
        // the dismiss listener each lead to dismiss().
        requireView().findViewById<DialogContainerLayout>(R.id.dialogContainer).setOnClickListener {
            dismiss()
        }
    }
}

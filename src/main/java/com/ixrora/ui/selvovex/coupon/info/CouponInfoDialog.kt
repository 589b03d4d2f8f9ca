/*
 * Shows a dialog that lists coupon numbers, each with a copy icon, under an optional icon, title,
 * HTML message and one button. Each optional part is only filled in and made visible when its
 * argument is set, so an unset argument leaves that view as the layout defines it. The coupons
 * list is read once in initViews, so it needs its items before the view is built. Both the button
 * and the container's own dismiss request close the dialog.
 */
package com.ixrora.ui.selvovex.coupon.info

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.ixrora.app.R
import com.ixrora.dialogs.DialogContainerLayout
import com.ixrora.dialogs.base.BaseDialogFragment
import com.ixrora.dialogs.component.DialogButton
import com.ixrora.dialogs.component.DialogIcon
import com.ixrora.dialogs.component.DialogTitle
import com.ixrora.util.HtmlUtil
import com.ixrora.util.extensions.hasItems
import com.ixrora.util.extensions.setBackgroundDrawableRes
import com.ixrora.util.extensions.setImageResWithTint
import com.ixrora.util.extensions.setMarginEndRes
import com.ixrora.util.extensions.setMarginStartRes
import com.ixrora.util.extensions.setTextColorRes
import com.ixrora.util.extensions.setTextSizeRes
import com.ixrora.util.extensions.setVisibleOrGone
import com.ixrora.widget.recyclerview.base.BaseRecyclerViewAdapter
import com.ixrora.widget.recyclerview.base.BaseViewHolder
import com.hannesdorfmann.fragmentargs.annotation.Arg
import com.hannesdorfmann.fragmentargs.annotation.FragmentWithArgs

import kotlinx.android.synthetic.main.dialog_horse_race_coupon_info.*
import kotlinx.android.synthetic.main.recycler_item_horse_race_coupon_id.view.*

@FragmentWithArgs
class CouponInfoDialog : BaseDialogFragment() {

    @Arg(required = false) var icon: DialogIcon? = null
    @Arg(required = false) var title: DialogTitle? = null
    @Arg(required = false) var button: DialogButton? = null
    @Arg(required = false) var message: String? = null
    // Coupon numbers to list; callers fill this before the view is created, because it is only
    // read while the views are set up.
    val coupons = ArrayList<String>()
    val couponAdapter = CouponIdAdapter()

    override fun getLayoutResId(): Int = R.layout.dialog_horse_race_coupon_info

    override fun initViews(dialogView: View) {
        val container = dialogView as DialogContainerLayout
        // An empty list hides the recycler view and skips layout manager and adapter setup
        // entirely.
        recyclerViewCouponIds.setVisibleOrGone(coupons.isNotEmpty())

        if (coupons.hasItems()) {
            recyclerViewCouponIds.layoutManager = LinearLayoutManager(container.context)
            recyclerViewCouponIds.adapter = couponAdapter
            couponAdapter.replaceItems(coupons)
        }

        icon?.run {

            val imageView = imageViewTitleIcon

            // A static image wins over an animation: iconRes is used when it is not -1, and
            // animationRes only otherwise. When both are -1 the image view is still made visible
            // with whatever the layout gave it.
            if (iconRes != -1) {
                imageView.setImageResWithTint(iconRes, iconTintRes)
            } else if (animationRes != -1) {
                imageView.run {
                    setAnimation(animationRes)
                    playAnimation()
                }

            }

            imageView.visibility = View.VISIBLE
        }

        title?.run {

            val textView = textViewTitle

            // Literal text takes precedence over textRes, and textSizeRes is applied only on the
            // resource path, so a title given as text keeps the layout's text size.
            if (text != null) {
                textView.text = text
            } else {
                textView.setText(textRes)
                textView.setTextSizeRes(textSizeRes)
            }

            textView.setTextColorRes(textColorRes)
            textView.visibility = View.VISIBLE
        }

        message?.let {
            // An empty message is treated like null and leaves the message view as the layout sets
            // it; otherwise the string is rendered as HTML with the shared bold tag handler.
            if (it.isNotEmpty()) {
                val textView = textViewMessage
                textView.visibility = View.VISIBLE
                val tagHandler = BaseDialogFragment.getBoldTagHandler(textView.context)
                textView.text = HtmlUtil.fromHtml(it, tagHandler)
            }
        }

        button?.run {
            val buttonView = buttonPositive

            if (text != null) {
                buttonView.text = text
            } else {
                buttonView.setText(textRes)
            }

            buttonView.setTextColorRes(textColorRes)
            buttonView.setBackgroundDrawableRes(backgroundRes)
            // marginStart and marginEnd must be set whenever a button is passed, because the !!
            // throws a NullPointerException on null.
            buttonView.setMarginStartRes(marginStart!!)
            buttonView.setMarginEndRes(marginEnd!!)

            // Dismissal is requested before onClick runs, so the callback fires while the dialog
            // is already closing.
            buttonView.setOnClickListener {
                dismiss()
                onClick?.invoke()
            }

            buttonView.visibility = View.VISIBLE

            // All caps goes through a transformation method, which changes only how the text is
            // drawn, not the text stored in the view.
            if (allCaps) {
                buttonView.transformationMethod = DialogButton.allCapsTransformation(buttonView.context)
            }
        }

        // Closes the dialog when the container layout reports a dismiss request, independent of
        // the button.
        container.dismissListener = DialogContainerLayout.DismissListener {
            dismiss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    // String adapter in which each item is one coupon number shown with a fixed label and a copy
    // icon.
    inner class CouponIdAdapter : BaseRecyclerViewAdapter<String>() {
        override fun createItemViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> = CombinationViewHolder(parent)

        inner class CombinationViewHolder(parent: ViewGroup) : BaseViewHolder<String>(parent, R.layout.recycler_item_horse_race_coupon_id) {

            override fun bind(item: String) {
                itemView.textViewCouponName.text = "Kupon No:"
                itemView.textViewNumber.text = item
                // The listener is set again on every bind because holders are reused, and it
                // captures this row's number.
                itemView.imageViewCopy.setOnClickListener {
                    // Copies the coupon number to the clipboard
                    val clipboard = itemView.context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    clipboard.setPrimaryClip(ClipData.newPlainText("Kupon No", item))
                }
            }

        }
    }
}

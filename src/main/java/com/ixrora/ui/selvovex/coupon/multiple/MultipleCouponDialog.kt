/*
 * Shows a dialog with an optional icon, title, HTML message and positive button, plus a list of
 * coupon rows. The optional parts arrive as fragment arguments. The caller sets coupons and
 * callback directly on the instance, and they must be in place before initViews runs, because that
 * is the only place they are read. A part is shown only when its value is present, and tapping the
 * button dismisses the dialog and then runs callback.
 */
package com.ixrora.ui.selvovex.coupon.multiple

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.airbnb.lottie.LottieAnimationView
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
import com.ixrora.util.extensions.setVisible
import com.ixrora.util.extensions.setVisibleOrGone
import com.ixrora.widget.recyclerview.base.BaseRecyclerViewAdapter
import com.ixrora.widget.recyclerview.base.BaseViewHolder
import com.hannesdorfmann.fragmentargs.annotation.Arg
import com.hannesdorfmann.fragmentargs.annotation.FragmentWithArgs
import kotlinx.android.synthetic.main.dialog_multiple_horse_race_coupon.*
import kotlinx.android.synthetic.main.recycler_item_multiple_played_coupon.*
import app.ui.listeners2.DispatchingListener

@FragmentWithArgs
class MultipleCouponDialog : BaseDialogFragment() {

    companion object {
        const val INITIAL_VALUE = 0
    }

    @JvmField
    @Arg(required = false)
    var icon: DialogIcon? = null

    @JvmField
    @Arg(required = false)
    var title: DialogTitle? = null

    @JvmField
    @Arg(required = false)
    var button: DialogButton? = null

    @JvmField
    @Arg(required = false)
    var message: String? = null

    /**
     * Runs after dismiss() when the positive button is tapped; it is not an argument, so it is not
     * kept in the arguments bundle.
     */
    var callback: (() -> Unit)? = null

    /**
     * The caller fills this before the view is built, and initViews copies it into adapter once.
     */
    val coupons = ArrayList<MultipleCouponItem>()
    val adapter = MultipleCouponAdapter()

    override fun getLayoutResId(): Int {
        return R.layout.dialog_multiple_horse_race_coupon
    }

    override fun initViews(dialogView: View) {
        val container = dialogView as DialogContainerLayout

        // An empty list hides the recycler and skips attaching the adapter.
        recyclerViewPlayedCoupons.setVisibleOrGone(coupons.isNotEmpty())
        if (coupons.hasItems()) {
            recyclerViewPlayedCoupons.run {
                layoutManager = LinearLayoutManager(container.context)
                adapter = this@MultipleCouponDialog.adapter
                this@MultipleCouponDialog.adapter.replaceItems(coupons)
            }
        }

        icon?.run {
            val iconView: LottieAnimationView = imageViewTitleIcon
            // A static image takes precedence over a Lottie animation, and -1 marks an unset
            // resource; the view is made visible in either case.
            if (iconRes != -1) {
                iconView.setImageResWithTint(iconRes, iconTintRes)
            } else if (iconResLottie != -1) {
                iconView.setAnimation(iconResLottie)
                iconView.playAnimation()
            }
            iconView.setVisible()
        }

        title?.run {
            val titleView: AppCompatTextView = textViewTitle
            // A literal text overrides textRes, and the text size resource is applied only in the
            // textRes branch.
            if (text != null) {
                titleView.text = text
            } else {
                titleView.setText(textRes)
                titleView.setTextSizeRes(textSizeRes)
            }
            titleView.setTextColorRes(textColorRes)
            titleView.setVisible()
        }

        // The message is parsed as HTML with the tag handler from getBoldTagHandler; when it is
        // null or empty the view keeps its default visibility.
        if (!message.isNullOrEmpty()) {
            val textMessage: TextView = textViewMessage
            textMessage.visibility = View.VISIBLE
            val tagHandler = getBoldTagHandler(textMessage.context)
            textMessage.text = HtmlUtil.fromHtmlWithTagHandler(message, tagHandler)
        }

        button?.run {
            val positiveButton = buttonPositive
            if (text != null) {
                positiveButton.text = text
            } else {
                positiveButton.setText(textRes)
            }
            positiveButton.setTextColorRes(textColor)
            positiveButton.setBackgroundDrawableRes(buttonBackgroundResDrawable)
            // marginStart and marginEnd must be set whenever a button is passed, because the !!
            // throws otherwise.
            positiveButton.setMarginStartRes(marginStart!!)
            positiveButton.setMarginEndRes(marginEnd!!)
            // dismiss() runs before the callback is invoked.
            positiveButton.setOnClickListener {
                dismiss()
                callback?.invoke()
            }
            positiveButton.setVisible()
            if (allCaps) {
                positiveButton.transformationMethod = DialogButton.allCapsTransformation(positiveButton.context)
            }
        }

        container.dismissListener = DispatchingListener(this, 3)
    }

    /**
     * Binds each coupon to a row that shows its icon resource and its text rendered from HTML.
     */
    inner class MultipleCouponAdapter : BaseRecyclerViewAdapter<MultipleCouponItem>() {
        override fun createItemViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
            return MultipleViewHolder(parent)
        }

        inner class MultipleViewHolder(parent: ViewGroup) : BaseViewHolder<MultipleCouponItem>(parent, R.layout.recycler_item_multiple_played_coupon) {
            override fun bind(item: MultipleCouponItem) {
                val iconImage: ImageView = imageViewIcon
                iconImage.setImageResource(item.iconResId)

                val couponText: TextView = textViewCouponMessage
                couponText.text = HtmlUtil.fromHtml(item.text)
            }
        }
    }
}

/*
 * Shows the result of playing coupons whose odds changed. Only initViews fills the views, using
 * the fragment's fields. When oddChanges has items, it shows them in a list, styled by
 * multiCouponTitle, and hides the single-message views; otherwise it does the reverse. It binds
 * the three buttons from the @Arg resources and texts, and shows each one only if it ends up with
 * text. When showInputPrompt is on and inputLayout is set, it shows the prompt instead of the
 * positive button. The click and dismiss callbacks are plain fields, not @Arg values, so the
 * caller must set them on the instance.
 */
package com.ixrora.dialogs.playeventchanges

import android.view.View
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixrora.app.R
import com.ixrora.dialogs.DialogContainerLayout
import com.ixrora.dialogs.base.BaseDialogFragment
import com.ixrora.dialogs.callback.DialogReturnListener
import com.ixrora.dialogs.component.DialogInputLayout
import com.ixrora.ui.betslip.OddChangesAdapter
import com.ixrora.ui.betslip.model.BetSlipOddChangeItem
import com.ixrora.ui.coupons.multicoupons.MultiCouponTitle
import com.ixrora.util.extensions.Utility
import com.ixrora.util.extensions.ViewUtil
import com.ixrora.widget.floatinghint.IxroraInputLayout
import com.hannesdorfmann.fragmentargs.annotation.Arg
import com.hannesdorfmann.fragmentargs.annotation.FragmentWithArgs

@FragmentWithArgs
class PlayEventChangesDialog : BaseDialogFragment() {

    /**
     * The default is an empty string, so the repeat button is hidden unless a text is supplied.
     */
    @Arg(required = false)
    var repeatText: String? = ""

    /**
     * True by default, but the prompt appears only when inputLayout is also non-null.
     */
    @Arg(required = false)
    var showInputPrompt: Boolean = true

    @Arg(required = false)
    var couponInfo: String? = null

    @Arg(required = false)
    var inputLayout: DialogInputLayout? = null

    @StringRes
    @Arg(required = false)
    var positiveTextRes: Int? = null

    @DrawableRes
    @Arg(required = false)
    var positiveIconRes: Int? = null

    @ColorRes
    @Arg(required = false)
    var positiveColorRes: Int? = null

    @StringRes
    @Arg(required = false)
    var negativeTextRes: Int? = null

    @DrawableRes
    @Arg(required = false)
    var negativeIconRes: Int? = null

    @ColorRes
    @Arg(required = false)
    var negativeColorRes: Int? = null

    /**
     * Empty by default, which selects the message/info layout instead of the list.
     */
    var oddChanges: List<BetSlipOddChangeItem> = mutableListOf()

    /**
     * When null, the title icon, color and text keep their layout values.
     */
    var multiCouponTitle: MultiCouponTitle? = null

    var returnListener: DialogReturnListener<String>? = null
    var onPositiveClick: (() -> Unit)? = null
    var onNegativeClick: (() -> Unit)? = null
    var onRepeatClick: (() -> Unit)? = null
    var onDismissListener: (() -> Unit)? = null

    companion object {
        const val NO_VALUE = 0
    }

    override fun getLayoutResId(): Int {
        return R.layout.layout_dialog_play_event_changes
    }

    /**
     * Views are looked up through requireView(), so this must run after the fragment's view
     * exists, or it throws IllegalStateException.
     */
    override fun initViews(dialogView: View) {
        // The layout's root must be a DialogContainerLayout; any other root makes this cast throw.
        val dialogContainerLayout = dialogView as DialogContainerLayout

        if (Utility.hasItems(oddChanges)) {

            // coupon type icon
            multiCouponTitle?.getIcon(MultiCouponTitle.Type.PLAY)?.also { icon ->
                requireView().findViewById<AppCompatImageView>(R.id.imageCheck).setImageDrawable(icon)
            }
            // coupon type text color
            multiCouponTitle?.getColor(MultiCouponTitle.Type.PLAY)?.also { color ->
                requireView().findViewById<AppCompatTextView>(R.id.textViewTitle).setTextColor(color)
            }
            // coupon type text
            multiCouponTitle?.getTitle(MultiCouponTitle.Type.PLAY)?.also { title ->
                requireView().findViewById<AppCompatTextView>(R.id.textViewTitle).text = title
            }


            // coupon list
            val multipleCouponRecyclerView = requireView().findViewById<RecyclerView>(R.id.recyclerViewOddChangeMultipleCoupons)
            multipleCouponRecyclerView?.apply {
                // The adapter receives a new mutable copy, so later changes to oddChanges do not
                // reach the list.
                adapter = OddChangesAdapter(oddChanges.toMutableList())
                layoutManager = LinearLayoutManager(context)
                adapter?.notifyDataSetChanged()
                visibility = View.VISIBLE
            }

            // The list replaces the single message, the info text and the info icon.
            requireView().findViewById<AppCompatTextView>(R.id.textViewMessage).visibility = View.GONE
            requireView().findViewById<AppCompatTextView>(R.id.textViewInfo).visibility = View.GONE
            requireView().findViewById<AppCompatImageView>(R.id.imageViewInfo).visibility = View.GONE
        } else {
            requireView().findViewById<RecyclerView>(R.id.recyclerViewOddChangeMultipleCoupons).visibility = View.GONE
            requireView().findViewById<AppCompatTextView>(R.id.textViewMessage).visibility = View.VISIBLE
            requireView().findViewById<AppCompatTextView>(R.id.textViewInfo).visibility = View.VISIBLE
            requireView().findViewById<AppCompatImageView>(R.id.imageViewInfo).visibility = View.VISIBLE
        }

        // Visibility is decided after binding, from the button's resulting text, so a positive
        // button that ends up with no text is hidden.
        requireView().findViewById<AppCompatButton>(R.id.buttonPositive).also {
            ViewUtil.bindText(it, null, positiveTextRes)
            ViewUtil.setTextColorRes(it, positiveColorRes)
            ViewUtil.setBackgroundDrawableRes(it, positiveIconRes)
            it.setOnClickListener { onPositiveClick?.invoke() }
            ViewUtil.setVisibleOrGone(it, it.text.isNotEmpty())
        }

        // The negative button follows the same rule; it does not matter that the listener is
        // attached after the visibility check.
        requireView().findViewById<AppCompatButton>(R.id.buttonNegative).also {
            ViewUtil.bindText(it, null, negativeTextRes)
            ViewUtil.setTextColorRes(it, negativeColorRes)
            ViewUtil.setBackgroundDrawableRes(it, negativeIconRes)
            ViewUtil.setVisibleOrGone(it, it.text.isNotEmpty())
            it.setOnClickListener { onNegativeClick?.invoke() }
        }

        // Bound from the repeatText string rather than a resource, and hidden when that text is
        // empty.
        requireView().findViewById<AppCompatButton>(R.id.buttonRepeat).also {
            ViewUtil.bindText(it, repeatText, null)
            ViewUtil.setVisibleOrGone(it, it.text.isNotEmpty())
            it.setOnClickListener { onRepeatClick?.invoke() }
        }

        // Input layout
        if (showInputPrompt) {
            // This runs after the positive button was configured, so hiding it here overrides the
            // visibility set above.
            inputLayout?.also { layout ->
                requireView().findViewById<IxroraInputLayout>(R.id.inputLayoutPrompt).also {
                    it.setHintText(layout.hint)
                    it.visibility = View.VISIBLE
                }

                requireView().findViewById<AppCompatButton>(R.id.buttonPositive).visibility = View.GONE
            }
        }

        requireView().findViewById<AppCompatTextView>(R.id.textViewCouponInfo).also {
            // Coupon info is shown only when it is non-empty and the fragment still has a context.
            if (Utility.isNotNullOrEmpty(couponInfo) && context != null) {
                ViewUtil.setVisibleOrGone(it, true)
                it.text = Utility.orEmpty(couponInfo)
            } else {
                ViewUtil.setVisibleOrGone(it, false)
            }
        }

        // Forwards the container's dismiss event to the caller's callback, if one is set.
        dialogContainerLayout.dismissListener = DialogContainerLayout.DismissListener {
            onDismissListener?.invoke()
        }
    }

}

/*
 * Fills the dialog when its views are built: the icon, title colour and text come from
 * multiCouponTitle, the rows from changeItems, and the OK button's look from the three args.
 * changeItems, multiCouponTitle and both listeners are plain properties outside the arguments.
 * They must be set before initViews runs, and a recreated fragment starts with their defaults.
 */
package com.ixrora.dialogs.cancelmulticoupondialog

import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixrora.app.R
import com.ixrora.dialogs.DialogContainerLayout
import com.ixrora.dialogs.base.BaseDialogFragment
import com.ixrora.ui.betslip.OddChangesAdapter
import com.ixrora.ui.betslip.model.BetSlipOddChangeItem
import com.ixrora.ui.coupons.multicoupons.MultiCouponTitle
import com.ixrora.util.extensions.ViewUtil
import com.hannesdorfmann.fragmentargs.annotation.Arg
import com.hannesdorfmann.fragmentargs.annotation.FragmentWithArgs

/** The result of cancelling several coupons at once: a title by outcome, one row per outcome and an OK button. */
@FragmentWithArgs
class CancelMultiCouponDialog : BaseDialogFragment() {

    /**
     * Because required is false, each arg keeps its default when the caller leaves it out: the OK
     * label in white on the green background.
     */
    @Arg(required = false)
    @JvmField
    var positiveButtonTextColorResId: Int = R.color.theme_white

    @Arg(required = false)
    @JvmField
    var positiveButtonTextResId: Int = R.string.ok_uppercase

    @Arg(required = false)
    @JvmField
    var positiveButtonBackgroundResId: Int = R.drawable.btn_main_green

    var changeItems: List<BetSlipOddChangeItem> = mutableListOf()

    var multiCouponTitle: MultiCouponTitle? = null

    var positiveListener: (() -> Unit)? = null

    var negativeListener: (() -> Unit)? = null

    override fun getLayoutResId(): Int = R.layout.layout_dialog_cancel_multi_coupon

    override fun initViews(view: View) {
        multiCouponTitle?.getIcon(MultiCouponTitle.Type.CANCEL)?.also {
            (findCachedViewById(R.id.imageCheck) as AppCompatImageView).setImageDrawable(it)
        }
        (findCachedViewById(R.id.textViewTitle) as AppCompatTextView).also { title ->
            multiCouponTitle?.getColor(MultiCouponTitle.Type.CANCEL)?.also { title.setTextColor(it) }
            // Unlike the icon and the colour, the text is always assigned, so a null title object
            // or a null text clears it.
            title.text = multiCouponTitle?.getTitle(MultiCouponTitle.Type.CANCEL)
        }
        (findCachedViewById(R.id.recyclerViewOddChangeMultipleCoupons) as RecyclerView).apply {
            layoutManager = LinearLayoutManager(context)
            // The adapter gets a new list, so changing or reassigning changeItems later leaves the
            // rows as they are.
            adapter = OddChangesAdapter(changeItems.toMutableList())
        }
        (findCachedViewById(R.id.buttonPositive) as AppCompatButton).also {
            it.setText(positiveButtonTextResId)
            ViewUtil.setTextColorRes(it, positiveButtonTextColorResId)
            ViewUtil.setBackgroundDrawableRes(it, positiveButtonBackgroundResId)
            // The OK click does not dismiss; positiveListener has to close the dialog if it
            // should.
            it.setOnClickListener { positiveListener?.invoke() }
        }
        (view as DialogContainerLayout).dismissListener = DialogContainerLayout.DismissListener {
            negativeListener?.invoke()
            dismiss()
        }
    }
}

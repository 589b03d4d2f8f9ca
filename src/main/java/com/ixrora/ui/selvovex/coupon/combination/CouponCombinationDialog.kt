/*
 * Shows a list of coupon combination strings together with an optional icon, title and positive
 * button in a dialog. The icon, title and button come from optional fragment arguments, while
 * `combinations` is a plain list the caller fills. initViews reads all of them once, when the
 * dialog's views are built. It fills the inner adapter and shows each header part only when its
 * argument is set. Both the positive button and the container's own dismiss listener close the
 * dialog.
 */
package com.ixrora.ui.selvovex.coupon.combination

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixrora.app.R
import com.ixrora.dialogs.DialogContainerLayout
import com.ixrora.dialogs.base.BaseDialogFragment
import com.ixrora.dialogs.component.DialogButton
import com.ixrora.dialogs.component.DialogIcon
import com.ixrora.dialogs.component.DialogTitle
import com.ixrora.util.extensions.hasItems
import com.ixrora.util.extensions.setBackgroundDrawableRes
import com.ixrora.util.extensions.setMarginStartRes
import com.ixrora.util.extensions.setImageResWithTint
import com.ixrora.util.extensions.setTextColorResource
import com.ixrora.util.extensions.setTextSizeRes
import com.ixrora.util.extensions.setMarginEndRes
import com.ixrora.util.extensions.setVisibleOrGone
import com.ixrora.widget.recyclerview.base.BaseRecyclerViewAdapter
import com.ixrora.widget.recyclerview.base.BaseViewHolder
import com.hannesdorfmann.fragmentargs.annotation.Arg
import com.hannesdorfmann.fragmentargs.annotation.FragmentWithArgs
import kotlinx.android.synthetic.main.dialog_horse_race_coupon_combinations.*
import kotlinx.android.synthetic.main.recycler_item_horse_race_coupon_combination.*

@FragmentWithArgs
class CouponCombinationDialog : BaseDialogFragment() {

    companion object {
        private const val DEFAULT_INDEX = 0
    }

    @Arg(required = false)
    var icon: DialogIcon? = null

    @Arg(required = false)
    var title: DialogTitle? = null

    @Arg(required = false)
    var positiveButton: DialogButton? = null

    // Copied into the adapter only inside initViews, so strings added after the views are built
    // never reach the list.
    val combinations: ArrayList<String> = arrayListOf()

    // One adapter per dialog instance, attached to the RecyclerView only when there is at least
    // one combination.
    private val adapter = CombinationAdapter()

    override fun getLayoutResId(): Int {
        return R.layout.dialog_horse_race_coupon_combinations
    }

    override fun initViews(dialogView: View) {
        // Smart-casts the root so dismissListener can be set at the end; a root of any other type
        // throws ClassCastException here.
        dialogView as DialogContainerLayout
        recyclerViewCombinations.setVisibleOrGone(combinations.isNotEmpty())

        if (combinations.hasItems()) {
            recyclerViewCombinations.apply {
                layoutManager = LinearLayoutManager(dialogView.context)
                // The `this@CouponCombinationDialog` qualifier is needed because inside `apply` a
                // bare `adapter` resolves to the RecyclerView's own property.
                adapter = this@CouponCombinationDialog.adapter
            }
            adapter.replaceItems(combinations)
        }

        icon?.let { dialogIcon ->
            imageViewTitleIcon.let {
                // -1 marks an unset resource, and a static icon wins over an animation. If both
                // are -1, the view is still made visible but gets no image.
                if (dialogIcon.iconRes != -1) {
                    it.setImageResWithTint(dialogIcon.iconRes, dialogIcon.iconTintRes)
                } else if (dialogIcon.animationRes != -1) {
                    it.setAnimation(dialogIcon.animationRes)
                    it.playAnimation()
                }
                it.visibility = View.VISIBLE
            }
        }

        title?.let { dialogTitle ->
            textViewTitle.let {
                val text = dialogTitle.text
                // Literal text takes precedence over textRes. The size resource is applied only on
                // the textRes path, so a literal title keeps the layout's text size.
                if (text != null) {
                    it.text = text
                } else {
                    it.setText(dialogTitle.textRes)
                    it.setTextSizeRes(dialogTitle.textSizeRes)
                }
                it.setTextColorResource(dialogTitle.textColor)
                it.visibility = View.VISIBLE
            }
        }

        positiveButton?.let { dialogButton ->
            buttonPositive.let {
                val text = dialogButton.text
                if (text != null) {
                    it.text = text
                } else {
                    it.setText(dialogButton.textRes)
                }
                it.setTextColorResource(dialogButton.textColor)
                it.setBackgroundDrawableRes(dialogButton.backgroundRes)
                // Both margins must be set on the DialogButton, because `!!` throws
                // NullPointerException when either is null.
                it.setMarginStartRes(dialogButton.marginStart!!)
                it.setMarginEndRes(dialogButton.marginEnd!!)
                // The dialog is dismissed before the caller's onClick runs, so the callback always
                // runs after the dialog has been asked to close.
                it.setOnClickListener {
                    dismiss()
                    dialogButton.onClick?.invoke()
                }
                it.visibility = View.VISIBLE
                // The caps transformation is only ever added here, never cleared, so a button
                // without allCaps keeps whatever the layout defines.
                if (dialogButton.allCaps) {
                    it.transformationMethod = DialogButton.allCapsTransformation(it.context)
                }
            }
        }

        // Lets the container layout close the dialog, e.g. on an outside tap handled by
        // DialogContainerLayout.
        dialogView.dismissListener = DialogContainerLayout.DismissListener { dismiss() }
    }

    // Inner class, so it can reach the fragment's synthetic view accessors; each row is a single
    // combination string.
    private inner class CombinationAdapter : BaseRecyclerViewAdapter<String>() {
        override fun createItemViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
            return CombinationViewHolder(parent)
        }

        private inner class CombinationViewHolder(parent: ViewGroup) :
                BaseViewHolder<String>(parent, R.layout.recycler_item_horse_race_coupon_combination) {

            /**
             * Writes the string as-is into the row's text view, with no formatting.
             */
            override fun bind(item: String) {
                itemView.run {
                    textViewCombination.text = item
                }
            }
        }
    }
}

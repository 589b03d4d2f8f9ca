/*
 * Dialog fragment that lists changed odds in a vertical recycler, with a title, two column labels,
 * an optional description and image, and an OK button. Its texts, image flag and odds list are
 * fragment arguments declared through the FragmentArgs annotations, and initViews copies them onto
 * the views. Both the container's dismiss callback and the OK button close the dialog.
 */
package com.ixrora.ui.coupons.tab

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixrora.app.R
import com.ixrora.dialogs.DialogContainerLayout
import com.ixrora.dialogs.base.BaseDialogFragment
import com.ixrora.domain.usecase.coupons.model.response.ChangedOdd
import com.ixrora.util.extensions.visibleOrGone
import com.hannesdorfmann.fragmentargs.annotation.Arg
import com.hannesdorfmann.fragmentargs.annotation.FragmentWithArgs
import kotlinx.android.synthetic.main.layout_dialog_chance_game_bonus_info.*

import kotlin.jvm.JvmField

@FragmentWithArgs
class MultiChangedOddsFragment : BaseDialogFragment() {

    @Arg
    @JvmField
    var showImage: Boolean = false

    @Arg
    @JvmField
    var titleText: String = ""

    @Arg
    @JvmField
    var bonusLabel: String = ""

    @Arg
    @JvmField
    var bonusCountLabel: String = ""

    @Arg
    @JvmField
    var okText: String = ""

    @Arg
    @JvmField
    var descText: String = ""

    @Arg
    @JvmField
    var changedOdds = arrayListOf<ChangedOdd>()

    override fun getLayoutResId(): Int = R.layout.layout_dialog_chance_game_bonus_info

    /**
     * The root view is cast to DialogContainerLayout, so any other root type in the layout throws
     * ClassCastException.
     */
    override fun initViews(dialogView: View) {
        (dialogView as DialogContainerLayout).apply {
            setDismissEnable(true)
            dismissListener = DialogContainerLayout.DismissListener {
                dismiss()
            }
        }
        textViewTitle.text = titleText
        textViewBonusLabel.text = bonusLabel
        textViewBonusCountLabel.text = bonusCountLabel
        // A blank description leaves the view's visibility as the layout sets it; only non-blank
        // text makes the view visible and fills it.
        if (descText.isNotBlank()) {
            textViewDesc.visibleOrGone(true)
            textViewDesc.text = descText
        }
        // The image is shown or hidden by showImage.
        appCompatImageView.visibleOrGone(showImage)
        textViewOk.text = okText
        textViewOk.setOnClickListener {
            dismiss()
        }
        // Clicks on the dialog body get a listener that takes no action.
        dialogContainer.setOnClickListener {
            // on dialog click
        }

        // The rows are listed vertically and filled by BonusInfoAdapter from changedOdds.
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = BonusInfoAdapter(changedOdds)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}

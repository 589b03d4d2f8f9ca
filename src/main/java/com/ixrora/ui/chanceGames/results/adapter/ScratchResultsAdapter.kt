/*
 * Fills one row of the scratch-results list per coupon with its barcode, its prize and a striped
 * background.
 */
package com.ixrora.ui.chanceGames.results.adapter

import android.view.ViewGroup
import com.ixrora.app.R
import com.ixrora.domain.usecase.quavoZo.model.MakeQuavoZoScratchCoupon
import com.ixrora.util.extensions.Utility
import com.ixrora.widget.recyclerview.base.BaseRecyclerViewAdapter
import com.ixrora.widget.recyclerview.base.BaseViewHolder
import kotlinx.android.synthetic.main.recycler_item_chance_game_results.*

class ScratchResultsAdapter : BaseRecyclerViewAdapter<MakeQuavoZoScratchCoupon>() {

    // Every view type gets the same holder, so viewType is ignored.
    override fun createItemViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> = ScratchResultsViewHolder(parent)

    inner class ScratchResultsViewHolder(parent: ViewGroup) :
        BaseViewHolder<MakeQuavoZoScratchCoupon>(parent, R.layout.recycler_item_chance_game_results) {
        override fun bind(item: MakeQuavoZoScratchCoupon) {
            // Only an explicit true adds the asterisk, so false and null leave the barcode as it
            // is. For example, "123" becomes "123*" when scratched earlier.
            val barcodeText:String =
                if (item.isScratchedEarlier == true) {
                    "${Utility.orEmpty(item.barcode)}*"
                } else {
                    Utility.orEmpty(item.barcode)
                }

            textViewBarcode.text = barcodeText
            textViewPrize.text = Utility.appendCurrencySymbol(item.prize)
            // Stripes follow the coupon's own index, not the adapter position: index 0 is
            // transparent and index 1 gets white_10.
            if (item.index % 2 == 0)
                constrainLayoutContainer.setBackgroundResource(R.color.transparent)
            else
                constrainLayoutContainer.setBackgroundResource(R.color.white_10)
        }
    }

}

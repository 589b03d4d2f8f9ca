/*
 * RecyclerView adapter for the rows built by PredictionInfoMapper. The view type comes from each
 * item's RowType, and createItemViewHolder maps that number back to a holder class. AGF rows reuse
 * holders from the AGF pages package. Unmatched positions and view types fall back to the base
 * adapter.
 */
package com.ixrora.ui.selvovex.predictionsagf.predictions.racepage.predictionInfo

import android.view.ViewGroup
import com.ixrora.ui.selvovex.predictionsagf.agf.agfpages.AgfInfoDescriptionMultipleViewHolder
import com.ixrora.ui.selvovex.predictionsagf.agf.agfpages.AgfInfoDescriptionViewHolder
import com.ixrora.ui.selvovex.predictionsagf.agf.agfpages.AgfInfoHeaderViewHolder
import com.ixrora.widget.recyclerview.base.BaseRecyclerViewAdapter
import com.ixrora.widget.recyclerview.base.BaseViewHolder

class PredictionInfoPageAdapter: BaseRecyclerViewAdapter<PredictionInfoItem>() {

    /**
     * Data-class rows get ids from their property values, so rows with equal content share an id.
     * EmptyItem is a plain class, so its id comes from the identity hash.
     */
    override fun getItemId(position: Int): Long = (getItem(position)?.hashCode() ?: 0).toLong()

    override fun getItemViewType(position: Int): Int {
        // A missing item at this position defers to the base adapter's view type.
        return getItem(position)?.rowType?.type ?: return super.getItemViewType(position)
    }
    override fun createItemViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        return when (viewType) {
            RowType.PREDICTION_HEADER_ITEM.type ->  PredictionInfoHeaderViewHolder(parent)
            RowType.PREDICTION_DESCRIPTION_ITEM.type ->  PredictionInfoDescriptionViewHolder(parent)
            RowType.PREDICTION_JOKEY_HEADER_ITEM.type -> PredictionJokeyInfoHeaderViewHolder(parent)
            RowType.PREDICTION_JOKEY_DESCRIPTION_ITEM.type -> PredictionJokeyDescriptionViewHolder(parent)
            RowType.AGF_HEADER_ITEM.type ->  AgfInfoHeaderViewHolder(parent)
            RowType.AGF_DESCRIPTION_ITEM.type -> AgfInfoDescriptionViewHolder(parent)
            RowType.AGF_DESCRIPTION_MULTIPLE_ITEM.type -> AgfInfoDescriptionMultipleViewHolder(parent)
            RowType.PREDICTION_INFO.type -> PredictionInfoViewHolder(parent)
            RowType.EMPTY_ITEM.type -> PredictionEmptyViewHolder(parent)
            else -> super.onCreateViewHolder(parent, viewType)
        }
    }
}

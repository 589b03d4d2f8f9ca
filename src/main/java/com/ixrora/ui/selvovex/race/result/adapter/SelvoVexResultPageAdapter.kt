/*
 * Shows a race-result page as a list of rows, each built by the holder that matches its row type.
 * getItemViewType turns each item's rowType into its view type, and createItemViewHolder switches
 * on that number to build the holder. The click listener, analytics manager and resource
 * repository are given once to the adapter and passed on only to the holders that take them. A
 * view type that matches no RowType is handed to the base adapter's onCreateViewHolder.
 */
package com.ixrora.ui.selvovex.race.result.adapter

import android.view.ViewGroup
import com.ixrora.analytics.AnalyticsManager
import com.ixrora.ui.selvovex.race.result.adapter.holders.SelvoVexLastResultDescriptionHolder
import com.ixrora.ui.selvovex.race.result.adapter.holders.SelvoVexLastResultHeaderHolder
import com.ixrora.ui.selvovex.race.result.adapter.holders.SelvoVexResultEmptyHolder
import com.ixrora.ui.selvovex.race.result.adapter.holders.SelvoVexResultHippodromeHolder
import com.ixrora.ui.selvovex.race.result.adapter.holders.SelvoVexResultHorsesHolder
import com.ixrora.ui.selvovex.race.result.adapter.holders.SelvoVexResultInfoHolder
import com.ixrora.ui.selvovex.race.result.adapter.holders.SelvoVexResultLast800Holder
import com.ixrora.ui.selvovex.race.result.adapter.holders.SelvoVexResultPayoutHolder
import com.ixrora.ui.selvovex.race.result.adapter.holders.SelvoVexResultPredictionsHolder
import com.ixrora.ui.selvovex.race.result.adapter.holders.SelvoVexResultPriceDescriptionHolder
import com.ixrora.ui.selvovex.race.result.adapter.holders.SelvoVexResultPriceHeaderHolder
import com.ixrora.ui.selvovex.race.result.adapter.holders.SelvoVexResultTitleHolder
import com.ixrora.ui.selvovex.race.result.adapter.holders.SelvoVexResultVideoHolder
import com.ixrora.util.ResourceRepository
import com.ixrora.widget.recyclerview.base.BaseRecyclerViewAdapter
import com.ixrora.widget.recyclerview.base.BaseViewHolder

internal class SelvoVexResultPageAdapter(val clickListener: SelvoVexResultClickListener?, val analyticsManager: AnalyticsManager, val resourceRepository: ResourceRepository) : BaseRecyclerViewAdapter<SelvoVexResultItem>() {

    /**
     * The ID is the item's hashCode widened to Long, so two items with the same hashCode share an
     * ID. A position with no item gets 0.
     */
    override fun getItemId(position: Int): Long = getItem(position)?.hashCode()?.toLong() ?: 0

    /**
     * When there is no item, or the item has no rowType, the base adapter's view type is used. In
     * that case createItemViewHolder reaches its fallback branch.
     */
    override fun getItemViewType(position: Int): Int = getItem(position)?.rowType?.type ?: super.getItemViewType(position)

    /**
     * Each branch compares viewType with the type number that getItemViewType reported for the
     * same RowType. Adding a row type therefore needs a matching branch here, or it falls through
     * to the base adapter.
     */
    override fun createItemViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        return when (viewType) {
            RowType.HIPPODROME_ITEM.type -> SelvoVexResultHippodromeHolder(parent, analyticsManager, clickListener)
            RowType.LAST_RESULT_HEADER_ITEM.type -> SelvoVexLastResultHeaderHolder(parent)
            RowType.LAST_RESULT_DESCRIPTION_ITEM.type -> SelvoVexLastResultDescriptionHolder(parent)
            RowType.TITLE_ITEM.type -> SelvoVexResultTitleHolder(parent)
            RowType.EMPTY_ITEM.type -> SelvoVexResultEmptyHolder(parent)
            RowType.RACE_RESULT_HEADER_ITEM.type -> SelvoVexResultPriceHeaderHolder(parent)
            RowType.RACE_RESULT_DESCRIPTION_ITEM.type -> SelvoVexResultPriceDescriptionHolder(parent, resourceRepository)
            RowType.RACE_RESULT_PRICE_ITEM.type -> SelvoVexResultPayoutHolder(parent, resourceRepository)
            RowType.RACE_RESULT_VIDEO.type -> SelvoVexResultVideoHolder(parent, clickListener)
            RowType.RACE_RESULT_LAST_800.type -> SelvoVexResultLast800Holder(parent, analyticsManager, clickListener)
            RowType.RACE_RESULT_HORSES.type -> SelvoVexResultHorsesHolder(parent, resourceRepository)
            RowType.RACE_RESULT_PREDICTIONS.type -> SelvoVexResultPredictionsHolder(parent, clickListener)
            RowType.RACE_RESULT_INFO.type -> SelvoVexResultInfoHolder(parent, resourceRepository)
            else -> onCreateViewHolder(parent, viewType)
        }
    }

}

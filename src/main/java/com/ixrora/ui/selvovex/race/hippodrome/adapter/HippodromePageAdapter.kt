/*
 * Shows the horse rows of one race leg in a RecyclerView. Horse-detail view types get a
 * HippodromeHorsesViewHolder that shares the adapter's listeners, cylinder tabs and resource
 * repository. sortBy reorders the rows in place and then redraws the whole list.
 */
package com.ixrora.ui.selvovex.race.hippodrome.adapter

import android.annotation.SuppressLint
import android.view.ViewGroup
import com.ixrora.domain.usecase.bulletin.model.MarketGroup
import com.ixrora.util.ResourceRepository
import com.ixrora.widget.masterpager.MasterPageChangeListener
import com.ixrora.widget.recyclerview.base.BaseRecyclerViewAdapter
import com.ixrora.widget.recyclerview.base.BaseViewHolder

class HippodromePageAdapter(val masterPageListener: MasterPageChangeListener?, val horseSelectListener: HorseSelectListener, cylinderTabList: ArrayList<CylinderTabs>, val resourceRepository: ResourceRepository) : BaseRecyclerViewAdapter<HippodromeRaceItem>() {
    val cylinderTabs: List<CylinderTabs> = cylinderTabList

    override fun getItemId(position: Int): Long {
        // The id comes from the data class hashCode, so rows with equal field values get equal
        // ids; it falls back to 0 when there is no item at the position.
        return getItem(position)?.hashCode()?.toLong() ?: 0
    }

    override fun getItemViewType(position: Int): Int {
        // The row's RowType number is the view type: a HorseDetail row gives 0, which
        // createItemViewHolder matches below.
        return getItem(position)?.rowType?.type ?: super.getItemViewType(position)
    }

    override fun createItemViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        return when (viewType) {
            // Any other view type is left to the base adapter's onCreateViewHolder.
            RowType.HORSE_DETAIL_ITEM.type -> HippodromeHorsesViewHolder(parent, masterPageListener, horseSelectListener, cylinderTabs, resourceRepository)
            else -> onCreateViewHolder(parent, viewType)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun sortBy(sortType: Int) {
        // A sortType of 0 sorts by horseNo, and any other value sorts by agfOrderNo. The sorted
        // copy is built first, then items is cleared and refilled, so the adapter keeps the same
        // list object.
        when (sortType) {
            0 -> {
                val sortedByHorseNo = items.sortedBy { (it as HippodromeRaceItem.HorseDetail).horse.horseNo }
                items.clear()
                items.addAll(sortedByHorseNo)
            }
            else -> {
                val sortedByAgfOrderNo = items.sortedBy { (it as HippodromeRaceItem.HorseDetail).horse.agfOrderNo }
                items.clear()
                items.addAll(sortedByAgfOrderNo)
            }
        }
        // Every position may have moved, so the full data set is redrawn.
        notifyDataSetChanged()
    }

    enum class CylinderType {
        HORSE_TAG,
        ORIGIN,
        OWNER,
        EXERCISE,
        BEST_SCORE,
        COMMENT,
        LAST_RACES
    }

    /**
     * Pairs a cylinder category with the market group it is shown for.
     */
    data class CylinderTabs(val type: CylinderType, val marketGroup: MarketGroup)
}

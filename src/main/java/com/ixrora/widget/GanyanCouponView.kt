/*
 * Shows a strip of coupon legs with one grid column per leg. Each cell lists a race number and
 * that leg's horse numbers, stacked on separate lines. setGanyanItems rebuilds the grid layout
 * manager so its column count equals the number of legs, then hands the list to the inner adapter.
 * The adapter's view holder binds each leg and hides the trailing divider on the last cell.
 */
package com.ixrora.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixrora.app.R
import com.ixrora.domain.usecase.selvovex.model.CouponLeg
import com.ixrora.util.extensions.ViewUtil
import com.ixrora.widget.recyclerview.base.BaseRecyclerViewAdapter
import com.ixrora.widget.recyclerview.base.BaseViewHolder

class GanyanCouponView @JvmOverloads internal constructor(
  context: Context,
  attrs: AttributeSet? = null
) : RecyclerView(context, attrs, 0) {

  private val couponAdapter = CouponAdapter()

  init {
    // Six columns is only the starting layout; setGanyanItems replaces it before real data is
    // shown.
    layoutManager = GridLayoutManager(context, 6)
    adapter = couponAdapter
  }

  fun setGanyanItems(selections: List<CouponLeg>) {
    // Column count follows the list size so all legs sit in one row; e.g. 4 legs give 4 columns.
    // An empty list gives a span count of 0, which GridLayoutManager rejects with an exception.
    layoutManager = GridLayoutManager(context, selections.size)
    couponAdapter.replaceItems(selections)
  }

  inner class CouponAdapter : BaseRecyclerViewAdapter<CouponLeg>() {

    override fun createItemViewHolder(
      parent: ViewGroup,
      viewType: Int
    ): BaseViewHolder<*> = RaceViewHolderViewHolder(parent)

    inner class RaceViewHolderViewHolder(parent: ViewGroup) :
      BaseViewHolder<CouponLeg>(parent, R.layout.recycler_item_ganyan) {

      private val viewCache = LinkedHashMap<Int, View>()

      override fun bind(item: CouponLeg) {
        this.findCachedView<TextView>(R.id.textViewRaceNo)!!.text = "${item.raceNo}."

        this.findCachedView<TextView>(R.id.textViewHorses)!!.text =
          if (item.horses.isNullOrEmpty()) {
            ""
          } else {
            StringBuilder().run {
              // Joins horse numbers with newlines and no trailing one, so horses 3 and 7 render as
              // 3, a line break, then 7.
              item.horses?.forEachIndexed { index, horse ->
                append(horse.horseNumber)
                if (index != item.horses!!.size - 1) {
                  append('\n')
                }
              }
              this.toString()
            }
          }

        // The divider shows on every cell but the last: with 4 legs, only position 3 hides it.
        ViewUtil.setVisibleOrGone(
          this.findCachedView<View>(R.id.dividerEnd),
          items.size - 1 != bindingAdapterPosition
        )
      }

      @Suppress("UNCHECKED_CAST")
      fun <T : View> findCachedView(id: Int): T? {
        // Lookups are cached per id; a missing id returns null and is not cached, so it is
        // searched again on the next call.
        var view = viewCache[id]
        if (view == null) {
          view = itemView.findViewById<View>(id) ?: return null
          viewCache[id] = view
        }
        return view as T
      }
    }
  }

}

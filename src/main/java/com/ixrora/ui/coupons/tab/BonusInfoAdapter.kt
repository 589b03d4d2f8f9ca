/*
 * Adapter over a list of ChangedOdd values that ignores viewType and builds a
 * MultiChangedOddHolder for every row, leaving list handling to BaseRecyclerViewAdapter.
 */
package com.ixrora.ui.coupons.tab

import android.view.ViewGroup
import com.ixrora.domain.usecase.coupons.model.response.ChangedOdd
import com.ixrora.widget.recyclerview.base.BaseRecyclerViewAdapter
import com.ixrora.widget.recyclerview.base.BaseViewHolder
import java.util.ArrayList

class BonusInfoAdapter(miniLeaderboardList: ArrayList<ChangedOdd>) :
    BaseRecyclerViewAdapter<ChangedOdd>(miniLeaderboardList) {

    override fun createItemViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {

      return MultiChangedOddHolder(parent)
    }
}

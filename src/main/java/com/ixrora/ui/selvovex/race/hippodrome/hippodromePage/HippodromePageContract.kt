/*
 * Defines the MVP pair for one hippodrome page. The view draws a leg and its horse items. The
 * presenter either returns item lists or pushes them to the view, and it also subscribes to live
 * AGF updates for a card.
 */
package com.ixrora.ui.selvovex.race.hippodrome.hippodromePage

import com.ixrora.domain.usecase.selvovex.model.Leg
import com.ixrora.ui.base.mvp.BasePresenter
import com.ixrora.ui.base.mvp.BaseView
import com.ixrora.ui.selvovex.race.hippodrome.adapter.HippodromeRaceItem

class HippodromePageContract {
    interface View : BaseView {
        fun showLeg(leg: Leg)
        fun showRaceItems(items: ArrayList<HippodromeRaceItem>, leg: Leg)
    }

    interface Presenter : BasePresenter<View> {
        fun getRaceItemsSorted(legIndex: Int, leg: Leg): ArrayList<HippodromeRaceItem>
        fun showRaceItemsSorted(legIndex: Int, leg: Leg)
        fun showRaceItemsFiltered(legIndex: Int, leg: Leg)
        fun getRaceItemsFiltered(legIndex: Int, leg: Leg): ArrayList<HippodromeRaceItem>
        fun subscribeToAgf(cardId: Long, raceId: Int?, leg: Leg)
    }
}

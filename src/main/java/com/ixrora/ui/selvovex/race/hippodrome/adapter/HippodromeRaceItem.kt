/*
 * Defines the list rows of a leg page. Each subclass fixes its RowType, and rows are Serializable
 * so they can be put in a Bundle.
 */
package com.ixrora.ui.selvovex.race.hippodrome.adapter

import com.ixrora.domain.usecase.selvovex.model.Leg
import java.io.Serializable

sealed class HippodromeRaceItem(val rowType: RowType) : Serializable {

    /**
     * isSelected is the only mutable field.
     */
    data class HorseDetail(
            val index: Int,
            val leg: Leg,
            val horse: com.ixrora.domain.usecase.selvovex.model.HorseDetail,
            var isSelected: Boolean = false
    ) : HippodromeRaceItem(RowType.HORSE_DETAIL_ITEM)
}

package com.ixrora.ui.eventcard.team.card.mapper

import com.ixrora.app.R
import com.ixrora.ui.eventcard.team.model.BoxType
import com.ixrora.util.ResourceRepository
import javax.inject.Inject

open class TeamMapper @Inject constructor(val resourceRepository: ResourceRepository) {
    companion object {

        fun getBoxBackground(type: BoxType, index: Int, isZebra: Boolean): Int {
            return when (type) {
                BoxType.SINGLE -> R.drawable.box_white
                BoxType.BOTTOM_BORDER ->
                    if (isZebra && index % 2 == 1) R.drawable.box_zebra_bottom_radius
                    else R.drawable.box_white_bottom_radius
                BoxType.TOP_BORDER -> R.drawable.box_white_top_radius
                else -> if (isZebra && index % 2 == 1) R.drawable.box_black_two_3
                else R.drawable.rectangle_white
            }
        }
    }
}

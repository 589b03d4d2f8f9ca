package com.ixrora.ui.eventcard.writer.mapper

import androidx.annotation.DrawableRes
import com.ixrora.app.R
import com.ixrora.ui.betslip.mapper.BetMapper
import com.ixrora.ui.bulletin.mapper.GameListMapper
import com.ixrora.ui.eventcard.smartfacts.model.BoxType
import com.ixrora.util.ResourceRepository
import com.ixrora.util.extensions.Utility
import com.ixrora.util.extensions.getColourMap
import javax.inject.Inject

class WriterMapper @Inject constructor(
    gameListMapper: GameListMapper,
    betMapper: BetMapper,
    private val resourceRepository: ResourceRepository
) {


    val mbcColorMap by lazy {
        Utility.getColourMap(resourceRepository)
    }


    companion object {
        @JvmStatic
        @DrawableRes
        fun getBoxBackgroundResId(boxType: BoxType): Int {
            return when (boxType) {
                BoxType.SINGLE -> R.drawable.box_white
                BoxType.TOP_BORDER -> R.drawable.box_white_top_radius
                BoxType.BOTTOM_BORDER -> R.drawable.box_white_bottom_radius
                else -> R.drawable.rectangle_white
            }
        }
    }
}

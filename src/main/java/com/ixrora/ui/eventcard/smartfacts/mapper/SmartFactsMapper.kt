/*
 * Builds the event card's smart-facts rows from a SmartInfo block. The first row is a header with
 * the title, followed by one info row per value. Each info row gets a background drawable chosen
 * by its position among the values. The companion functions need no instance, and
 * toSmartFactsItems calls getBoxDrawable once per row. The instance itself only holds a colour map
 * that is built lazily from the resource repository.
 */
package com.ixrora.ui.eventcard.smartfacts.mapper

import androidx.annotation.DrawableRes
import com.ixrora.app.R
import com.ixrora.domain.usecase.eventcard.smartfacts.model.SmartFacts
import com.ixrora.domain.usecase.eventcard.smartfacts.model.SmartInfo
import com.ixrora.ui.base.mapper.BaseMapper
import com.ixrora.ui.betslip.mapper.BetMapper
import com.ixrora.ui.bulletin.mapper.GameListMapper
import com.ixrora.ui.eventcard.smartfacts.model.BoxType
import com.ixrora.ui.eventcard.smartfacts.model.BoxType.BOTTOM_BORDER
import com.ixrora.ui.eventcard.smartfacts.model.BoxType.MEDIUM
import com.ixrora.ui.eventcard.smartfacts.model.BoxType.SINGLE
import com.ixrora.ui.eventcard.smartfacts.model.BoxType.TOP_BORDER
import com.ixrora.ui.eventcard.smartfacts.model.SmartFactsItem
import com.ixrora.util.ResourceRepository
import com.ixrora.util.extensions.Utility
import com.ixrora.util.extensions.getColourMap
import javax.inject.Inject

class SmartFactsMapper @Inject constructor(
    gameListMapper: GameListMapper,
    betMapper: BetMapper,
    val resourceRepository: ResourceRepository
) : BaseMapper<SmartFacts, ArrayList<SmartFactsItem>> {

    /**
     * This is built on first access, so the resource lookup runs at most once per mapper and only
     * if something reads it.
     */
    val mbcColorMap by lazy {
        Utility.getColourMap(resourceRepository)
    }

    companion object {

        @DrawableRes
        fun getBoxDrawable(type: BoxType): Int {
            // MEDIUM has no branch of its own, so it falls through to else and gets the plain
            // rectangle.
            return when (type) {
                SINGLE -> R.drawable.box_white
                TOP_BORDER -> R.drawable.box_white_top_radius
                BOTTOM_BORDER -> R.drawable.box_white_bottom_radius
                else -> R.drawable.rectangle_white
            }
        }

        fun toSmartFactsItems(smartInfo: SmartInfo): ArrayList<SmartFactsItem> {

            val smartFactsItems = ArrayList<SmartFactsItem>()
            val infos = smartInfo.values
            val title = Utility.orEmpty(smartInfo.title)
            smartFactsItems.add(SmartFactsItem.Header(title))

            // With no values, the list holds only the header row.
            infos.forEachIndexed { index, item ->

                val boxType = when {
                    // This is checked first so a lone value gets SINGLE rather than BOTTOM_BORDER
                    // or TOP_BORDER. Three values give TOP_BORDER, MEDIUM, BOTTOM_BORDER, and two
                    // give TOP_BORDER, BOTTOM_BORDER.
                    infos.size == 1 -> SINGLE
                    (index + 1) == infos.size -> BOTTOM_BORDER
                    index == 0 -> TOP_BORDER
                    else -> MEDIUM
                }

                // visible is false only for the row that ends the run, whether it is SINGLE or
                // BOTTOM_BORDER.
                smartFactsItems.add(
                    SmartFactsItem.Info(
                        info = item,
                        backgroundResId = getBoxDrawable(boxType),
                        visible = boxType != SINGLE && boxType != BOTTOM_BORDER
                    )
                )
            }

            return smartFactsItems
        }
    }
}

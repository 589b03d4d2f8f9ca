/*
 * Maps shape types and minimum bet counts to drawable resources, and builds MbcItem rows from
 * those mappings. All of it lives in stateless companion functions, so no instance is needed.
 */
package com.ixrora.util.mapper

import androidx.annotation.DrawableRes
import com.ixrora.app.R
import com.ixrora.injection.scopes.PerApplication
import com.ixrora.ui.betslip.model.MbcItem
import com.ixrora.ui.eventcard.missings.model.CommonItemShapeType
import com.ixrora.util.extensions.Utility

@PerApplication
open class CommonItemMapper {

    companion object {

        /**
         * Only SINGLE, TOP_BORDER and BOTTOM_BORDER get rounded boxes, and every other shape type
         * falls back to the plain white rectangle.
         */
        fun getShapeDrawable(commonItemShapeType: CommonItemShapeType) =
            when (commonItemShapeType) {
                CommonItemShapeType.SINGLE -> R.drawable.box_white_radius6
                CommonItemShapeType.TOP_BORDER -> R.drawable.box_white_top_radius6
                CommonItemShapeType.BOTTOM_BORDER -> R.drawable.box_white_bottom_radius6
                else -> R.drawable.rectangle_white
            }

        @DrawableRes
        fun getMbcDrawable(minBetCount: Int): Int {
            // Counts 1 to 3 each get their own box, and any other value, including 0, negative
            // numbers and 4 or more, gets the four box.
            return when (minBetCount) {
                1 -> R.drawable.box_mbc_one
                2 -> R.drawable.box_mbc_two
                3 -> R.drawable.box_mbc_three
                else -> R.drawable.box_mbc_four
            }
        }

        fun createMbcItem(id: Int, mbcLevels: HashMap<Int, String>?, prefix: String): MbcItem {
            val mbcItem = MbcItem(id)
            mbcItem.name = id.toString()
            mbcItem.category = prefix
            mbcItem.iconRes = getMbcDrawable(id)
            // A null map makes both candidates null; otherwise the entry for this id comes first
            // and the entry for key 4 is the second candidate.
            mbcItem.subtitle = Utility.firstNonEmpty(mbcLevels?.get(id), mbcLevels?.get(4))
            mbcItem.colorRes = R.color.white_four

            return mbcItem
        }

        /**
         * Behaves like createMbcItem with the category set to Utility's empty string.
         */
        fun createMbcItemWithDefaultPrefix(id: Int, mbcLevels: HashMap<Int, String>?): MbcItem =
            createMbcItem(id, mbcLevels, with(Utility) { String.emptyString() })
    }
}

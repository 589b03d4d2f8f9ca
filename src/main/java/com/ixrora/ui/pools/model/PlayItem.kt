/*
 * Holds one column's state: its Column, three flags (isDelete, hasPopular, hasChance) and a
 * nullable list of OddItem entries. The query methods scan that list and treat an odd as picked
 * when any of its isSelected, isHighlighted or isEnabled flags is set. Equality and hashing cover
 * every constructor field. clearSelection resets all flags but keeps the column and the list.
 */
package com.ixrora.ui.pools.model

import android.os.Parcelable
import com.ixrora.ui.pools.play.odds.model.OddItem
import kotlinx.android.parcel.Parcelize
import kotlin.math.pow

@Parcelize class PlayItem(val column: Column, var isDelete: Boolean = false, var hasPopular: Boolean = false, var hasChance: Boolean = false, var oddItems: ArrayList<OddItem>? = null) : Parcelable {

    /**
     * Counts the odds with no flag set and compares that count with the list size, so the result
     * is true when at least one odd is flagged. A null or empty list gives false.
     */
    fun hasSelectedOdd(): Boolean {
        var count = 0
        oddItems?.forEach { count += if (it.isSelected || it.isEnabled || it.isHighlighted) 0 else 1 }

        return count < (oddItems?.size ?: 0)
    }

    // Doubles multiply the combination count by 2, triples by 3.
    fun getCombinationCount(): Int {
        var isPlayable = false
        var doubleCount = 0
        var tripleCount = 0
        var singleCount = 0
        var sum = 0

        oddItems?.forEach {
            var result = if (it.isSelected) 1 else 0
            result += if (it.isHighlighted) 1 else 0
            result += if (it.isEnabled) 1 else 0

            // Each odd scores 0 to 3 by how many flags it has set. A score of 0 is ignored, and a
            // score of 1 multiplies by 1. For example, one double and two triples give 2 × 9 = 18,
            // and a list with no flagged odds returns 0.
            when (result) {
                1   -> singleCount++
                2   -> doubleCount++
                3   -> tripleCount++
            }
        }

        isPlayable = singleCount > 0 || doubleCount > 0 || tripleCount > 0

        if (isPlayable)
            sum = (2.0).pow(doubleCount).toInt() * (3.0).pow(tripleCount).toInt()

        return sum
    }

    fun isPartiallySelected(): Boolean {
        var count = 0
        oddItems?.forEach { count += if (it.isSelected || it.isEnabled || it.isHighlighted) 1 else 0 }
        // Requires some odds flagged and some not, so a null list, an empty list, a list with none
        // flagged and a list with all flagged each give false.
        return count < (oddItems?.size ?: 0) && count > 0
    }

    fun isAllSelected(): Boolean {
        var count = 0
        oddItems?.forEach {
            if (it.isSelected || it.isEnabled || it.isHighlighted)
                count++
        }
        // A null or empty list counts as all selected, since 0 equals 0.
        return count == (oddItems?.size ?: 0)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PlayItem) return false

        if (column != other.column) return false
        if (isDelete != other.isDelete) return false
        if (hasPopular != other.hasPopular) return false
        if (hasChance != other.hasChance) return false
        if (oddItems != other.oddItems) return false

        return true
    }

    override fun hashCode(): Int {
        var result = column.hashCode()
        result = 31 * result + (if (isDelete) 1 else 0)
        result = 31 * result + (if (hasPopular) 1 else 0)
        result = 31 * result + (if (hasChance) 1 else 0)
        result = 31 * result + (oddItems?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "PlayItem(column=$column, isDelete=$isDelete, hasPopular=$hasPopular, hasChance=$hasChance, oddItems=$oddItems)"
    }

    /**
     * The odd flags are reset in place on the OddItem objects, so any other holder of those
     * objects sees the change.
     */
    fun clearSelection() {
        isDelete = false
        hasPopular = false
        hasChance = false
        oddItems?.forEach {
            it.isSelected = false
            it.isHighlighted = false
            it.isEnabled = false
        }
    }

    companion object
}

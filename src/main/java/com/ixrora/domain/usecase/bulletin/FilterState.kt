/*
 * Bundles the flags, filter options, favourite ids and sort order of one bulletin filter
 * selection, as passed to getFilteredEvents. Equality and hashing are hand-written around the
 * favourite id array.
 */
package com.ixrora.domain.usecase.bulletin

import java.util.Arrays

data class FilterState(
    val isFavoriteMarkets: Boolean,
    val isLiveStream: Boolean,
    val isRapidMarkets: Boolean,
    val isAuthorComments: Boolean,
    val selectedFilters: Boolean,
    val filters: FilterOptionState,
    val bulletinFavoritesItems: Array<Long>?,
    val sortType: Int
) {
    /**
     * Declared in the body, so it is always false and is left out of copy and the component
     * functions; only toString shows it.
     */
    val isLiveEvent: Boolean = false

    // Equality considers only the favourite event ids.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as FilterState

        // Elements are compared, so [1, 2] equals [1, 2] even when every flag and sortType differ,
        // while null and an empty array are unequal.
        if (bulletinFavoritesItems != null) {
            if (other.bulletinFavoritesItems == null) return false
            if (!bulletinFavoritesItems.contentEquals(other.bulletinFavoritesItems)) return false
        } else if (other.bulletinFavoritesItems != null) return false

        return true
    }

    override fun hashCode(): Int {
        // Kept in step with equals: the content hash of the favourite ids, or 0 when they are
        // null.
        return bulletinFavoritesItems?.contentHashCode() ?: 0
    }

    override fun toString(): String {
        return "FilterState(isFavoriteMarkets=$isFavoriteMarkets, isLiveStream=$isLiveStream, " +
                "isRapidMarkets=$isRapidMarkets, isAuthorComments=$isAuthorComments, isLiveEvent=$isLiveEvent, " +
                "selectedFilters=$selectedFilters, filters=$filters, " +
                "bulletinFavoritesItems=${Arrays.toString(bulletinFavoritesItems)}, sortType=$sortType)"
    }
}

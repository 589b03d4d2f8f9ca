/*
 * Compares two items by the orderNo of each, after casting them to FilterOption.
 */
package com.ixrora.domain.usecase.bulletin.model.response

import com.ixrora.domain.usecase.bulletin.model.FilterOption

// Orders filter options by their sort order
class SportGroupResponsePrepareMbcFiltersInlinedSortByClosure<T> : Comparator<T> {
    override fun compare(first: T, second: T): Int {
        // Each argument must be a FilterOption, or the cast throws ClassCastException.
        return compareValues((first as FilterOption).orderNo, (second as FilterOption).orderNo)
    }
}

package com.ixrora.domain.usecase.bulletin.model.response

// Orders event groups by their sort order
class SportGroupResponsePrepareLiveFiltersInlinedSortedByClosure<T> : Comparator<T> {
    override fun compare(first: T, second: T): Int {
        return compareValues((first as EventGroupResponse).leagueOrder, (second as EventGroupResponse).leagueOrder)
    }
}

/*
 * Holds the filter options, keyed by string, and a time range; the selection counts as empty only
 * when there are no options and both time bounds are null.
 */
package com.ixrora.domain.usecase.bulletin

import com.ixrora.domain.usecase.bulletin.model.FilterOption

class FilterOptionState {

    var filterOptions: HashMap<String, FilterOption> = HashMap()

    var timeFilterOption = TimeFilterOption(null, null)

    fun isEmpty(): Boolean = filterOptions.isEmpty()
            && timeFilterOption.startTime == null
            && timeFilterOption.endTime == null
}

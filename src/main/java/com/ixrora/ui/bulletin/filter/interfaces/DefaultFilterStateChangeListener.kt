/*
 * Lets an option list ask whether an option is allowed or selected and report adding, removing or
 * updating an option in a filter group.
 */
package com.ixrora.ui.bulletin.filter.interfaces

import com.ixrora.domain.usecase.bulletin.model.FilterOption

interface DefaultFilterStateChangeListener {
    fun isOptionAllowed(filterOption: FilterOption): Boolean
    fun isOptionSelected(filterOption: FilterOption): Boolean
    fun addOption(filterGroupId: String, filterGroupType: String, filterOption: FilterOption)
    fun removeOption(filterGroupId: String, filterGroupType: String, filterOption: FilterOption)
    fun updateOption(filterGroupId: String, filterGroupType: String, filterOption: FilterOption)
}

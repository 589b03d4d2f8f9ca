/*
 * MVP contract for the bulletin filter dialog: the view asks the presenter to select, toggle,
 * clear or time-limit options and to apply them, and the presenter answers by pushing filter
 * responses to showFilters and asking the view to refresh its tabs and buttons.
 */
package com.ixrora.ui.bulletin.filter.fragment

import com.ixrora.domain.usecase.bulletin.FilterOptionState
import com.ixrora.domain.usecase.bulletin.model.FilterOption
import com.ixrora.domain.usecase.bulletin.model.response.FilterResponse
import com.ixrora.ui.base.mvp.BasePresenter
import com.ixrora.ui.base.mvp.BaseView
import com.ixrora.ui.bulletin.model.SportGroupHeader

interface BulletinFilterContract {

    interface Presenter : BasePresenter<View> {

        /**
         * The view also edits this state's filterOptions map directly, outside the methods below.
         */
        val filterState: FilterOptionState
        fun isOptionSelected(filterOption: FilterOption): Boolean
        fun selectOption(filterGroupId: String, filterGroupType: String, filterOption: FilterOption)
        fun applyFilters()
        fun clearAllSelections()
        fun clearGroup(filterGroupType: String)
        fun toggleOption(option: FilterOption)
        fun hasActiveFilters(): Boolean
        /**
         * Used together with hasActiveFilters to decide whether submitting is enabled.
         */
        fun hasPendingChanges(): Boolean
        fun setTimeRange(startTime: String?, endTime: String?)
    }

    interface View : BaseView {
        val sportGroupHeader: SportGroupHeader

        fun showFilters(data: ArrayList<FilterResponse>, isLeague: Boolean)
        fun refreshTabs()
        fun updateSubmitButton()
        fun updateClearButton()
    }
}

/*
 * Holds one filter group with its options. selected is declared outside the constructor, so it
 * takes no part in the generated equals, hashCode or toString.
 */
package com.ixrora.domain.usecase.bulletin.model.response

import com.ixrora.domain.usecase.bulletin.model.FilterOption
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class FilterResponse(
    @SerializedName("filterID") val filterId: String,
    @SerializedName("name") val name: String,
    @SerializedName("type") val type: String,
    @SerializedName("filterOptions") var filterOptions: ArrayList<FilterOption>? = arrayListOf()
) : Serializable {

    var selected: Boolean = false

    /**
     * Inserts the option at the front unless a virtual option with the same id exists. A null list
     * is left untouched.
     */
    fun addOptionIfAbsent(option: FilterOption) {
        filterOptions?.apply {
            if (none { it.isVirtualOption && it.filterOptionId == option.filterOptionId }) {
                add(0, option)
            }
        }
    }

    companion object {
        private const val serialVersionUID = -1L
    }
}

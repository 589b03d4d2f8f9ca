/*
 * Holds one tab's filter lists and view flags. Equality and hash use only id, so changing the
 * mutable fields never changes identity.
 */
package com.ixrora.ui.livestream.eventlist.model

import com.ixrora.domain.usecase.livestream.model.Competition

class LiveStreamState(val id: Long) {

    var filterKey: String? = null
    var isFiltered = false
    var allCompetitions: ArrayList<Competition> = ArrayList()
    var filteredCompetitions: ArrayList<Competition> = ArrayList()
    var loading = false
    var expanded = false
    var selected = false

    override fun equals(other: Any?): Boolean {
        return null != other && other is LiveStreamState && other.id == id
    }

    /**
     * Folds the 64-bit id into an Int, e.g. id 2^32 gives 1.
     */
    override fun hashCode(): Int = (id xor (id ushr 32)).toInt()
}

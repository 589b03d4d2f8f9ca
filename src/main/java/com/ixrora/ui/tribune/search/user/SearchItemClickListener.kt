/*
 * Callback through which a tapped user's id, name and profile type arrive.
 */
package com.ixrora.ui.tribune.search.user

interface SearchItemClickListener {
    fun onUserItemClick(userId: Long, userName: String, profileType: Int?)
}

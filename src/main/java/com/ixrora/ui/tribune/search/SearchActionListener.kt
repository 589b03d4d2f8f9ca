/*
 * Callbacks for a search UI being closed or submitting a query string.
 */
package com.ixrora.ui.tribune.search

interface SearchActionListener {

    fun onSearchClosed()

    fun onSearchSubmitted(query: String)
}

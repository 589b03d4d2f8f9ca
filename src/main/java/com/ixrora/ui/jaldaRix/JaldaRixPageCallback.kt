/*
 * Callbacks a page uses to tell its host about page changes, load and visibility state, refresh
 * and loading status, game clicks and back presses.
 */
package com.ixrora.ui.jaldaRix

import com.ixrora.domain.usecase.jaldaRix.model.DigitalGame

interface JaldaRixPageCallback {
    fun onPageChanged(position: Int)
    fun onPageLoaded(isVisible: Boolean)
    fun onVisibilityChanged(visible: Boolean)
    fun onGameClicked(game: DigitalGame)
    fun onPageRefresh()
    fun onRefreshChanged(isRefreshing: Boolean)
    fun onLoadingChanged(isLoading: Boolean)
    fun onBackPressed()
}

/*
 * Callback that the description sheet fires after a successful save, just before it dismisses
 * itself.
 */
package com.ixrora.ui.tribune.changeFeedDescription

interface FeedDescriptionChangeListener {
    fun onDescriptionChanged()
}

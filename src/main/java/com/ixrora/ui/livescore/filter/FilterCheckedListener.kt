/*
 * Forwards a switch toggle to the fragment's presenter, with actionId choosing the target: 0 means
 * live stream, and any other id means open to live bet.
 */
package com.ixrora.ui.livescore.filter

import android.widget.CompoundButton

class FilterCheckedListener(
    private val fragment: LiveScoreFilterFragment,
    private val actionId: Int
): CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        when (actionId) {
            0 -> {
                fragment.presenter.onLiveStreamChanged(isChecked)
            }
            else -> {
                fragment.presenter.onOpenToLiveBetChanged(isChecked)
            }
        }
    }
}

/*
 * Routes a click to one of two fragment actions, chosen by the action code given at construction:
 * reloading draws through the presenter, or opening settings for a result.
 */
package com.ixrora.ui.chanceGames.drawList

import android.view.View

class QuavoZoListClickListener constructor(val fragment: QuavoZoListFragment,
                                              val action: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        // action 0 toggles the draw sort order, any other value opens the settings screen
        when (action) {
            0 -> fragment.presenter.loadDraws()
            else -> {
                fragment.navigator.createMainNavigation(null)
                fragment.navigator.createSettingsNavigation().apply {
                    // The settings screen starts for a result tagged with request code 107, so the
                    // returned result can be matched by that code.
                    startForResult = true
                    requestCode = 107
                }.start()
            }
        }
    }
}

/*
 * Wraps an AlertTribune and its FragmentManager. setText and show are no-ops until both internal
 * fields are assigned. show uses the AlertTribune class name as the transaction tag.
 */
package com.ixrora.widget.alerter

import androidx.fragment.app.FragmentManager

class AlerterTribune {

    internal var fragmentManager: FragmentManager? = null
    internal var alertTribune: AlertTribune? = null

    fun setText(text: String) {
        alertTribune?.message = text
    }

    fun show() {
        fragmentManager?.let {
            alertTribune?.show(it, tag)
        }
    }

    companion object {
        internal val tag: String = AlertTribune::class.java.name
    }
}

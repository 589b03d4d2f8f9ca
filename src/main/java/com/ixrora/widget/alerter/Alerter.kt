/*
 * Wraps an Alert and the FragmentManager used to show it. While either is null, setText and show
 * do nothing. show uses the Alert class name as the fragment tag.
 */
package com.ixrora.widget.alerter

import androidx.fragment.app.FragmentManager

class Alerter {

    internal var fragmentManager: FragmentManager? = null
    internal var alert: Alert? = null

    fun setText(text: String) {
        alert?.message = text
    }

    fun show() {
        fragmentManager?.let {
            alert?.show(it, tag)
        }
    }

    companion object {
        internal val tag: String = Alert::class.java.name
    }
}

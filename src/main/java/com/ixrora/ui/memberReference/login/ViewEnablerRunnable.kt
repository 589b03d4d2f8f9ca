/*
 * Runnable that enables the view for actions 1 and 0 and otherwise only makes it clickable; a null
 * view is ignored.
 */
package com.ixrora.ui.memberReference.login

import android.view.View

class ViewEnablerRunnable(private val view: View?, private val action: Int) : Runnable {
    override fun run() {
        when(action) {
            1 -> view?.isEnabled = true
            0 -> view?.isEnabled = true
            else -> view?.isClickable = true
        }
    }

}

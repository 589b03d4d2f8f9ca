/*
 * A Runnable whose only job is calling notifyPageSelected(false) on the held fragment.
 */
package com.ixrora.ui.jaldaRix

class FragmentActionRunnable(val fragment : BaseJaldaRixFragment<*>) :
    Runnable {
    override fun run() {
        fragment.notifyPageSelected(false)
    }
}

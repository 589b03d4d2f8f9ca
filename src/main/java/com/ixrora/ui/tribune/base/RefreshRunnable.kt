/*
 * Runnable that picks its action from type: 0 calls the fragment's onRefresh, any other value
 * calls updateMainCallbackState(true).
 */
package com.ixrora.ui.tribune.base

class RefreshRunnable(
    val fragment: BaseTribuneFragment<*>,
    val type: Int,
) : Runnable {

    override fun run() {
        when (type) {
            0 -> {
                fragment.onRefresh()
            }
            else -> {
                fragment.updateMainCallbackState(true)
            }
        }
    }
}

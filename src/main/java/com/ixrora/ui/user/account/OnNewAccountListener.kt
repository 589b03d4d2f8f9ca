/*
 * Callbacks that account fragments use to toggle the host's add-account icon and to request the
 * add-account screen.
 */
package com.ixrora.ui.user.account

interface OnNewAccountListener {
    fun setAddAccountVisible(isVisible: Boolean)

    fun onNewAccount()
}

/*
 * Lets profile fragments ask their host to save a change or to reload user data.
 */
package com.ixrora.ui.user.profile

interface OnSubmitInformationListener {
    fun updateInformation(data: String)
    fun reloadUserInformation()
}

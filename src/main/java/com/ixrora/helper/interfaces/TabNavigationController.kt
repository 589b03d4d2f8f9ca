/*
 * Switches the shown tab by its type, or navigates to a given URI string.
 */
package com.ixrora.helper.interfaces

interface TabNavigationController {

    fun navigateToTab(tabType: Int)

    fun navigateToUri(uri: String)
}

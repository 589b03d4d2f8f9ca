/*
 * Callbacks for choosing a home tab by integer, showing, hiding or locking the drawer, toggling
 * the bottom bar, and refreshing navigation.
 */
package com.ixrora.ui.main.listener

interface MainCallback {
    fun selectHomeTab(tabType: Int)
    fun showDrawer()
    fun hideDrawer()
    fun onNavigationRefresh()
    fun onNavigationReset()
    fun setBottomBarVisible(visible: Boolean)
    fun setOnDrawerClosedListener(onDrawerClosedListener: OnDrawerClosedListener?)
    fun setDrawerLocked(locked: Boolean)
    fun onSomethingHidden()
}

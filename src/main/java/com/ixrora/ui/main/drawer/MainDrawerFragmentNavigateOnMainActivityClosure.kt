/*
 * Drawer-closed action for a menu pick: it holds the drawer fragment and the menu type chosen at
 * click time, and once the drawer has closed it passes that type to the presenter's
 * onMenuItemSelected.
 */
package com.ixrora.ui.main.drawer

import com.ixrora.ui.main.MainActivity
import com.ixrora.ui.main.drawer.model.MainDrawerMenuType
import com.ixrora.ui.main.listener.OnDrawerClosedListener

class MainDrawerFragmentNavigateOnMainActivityClosure(
    val fragment: MainDrawerFragment,
    val menuType: MainDrawerMenuType
) : OnDrawerClosedListener {

    override fun onDrawerClosed(activity: MainActivity) {
        fragment.presenter.onMenuItemSelected(menuType)
    }
}

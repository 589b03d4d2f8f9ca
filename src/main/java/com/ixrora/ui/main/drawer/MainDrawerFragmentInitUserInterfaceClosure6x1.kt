/*
 * Drawer-closed action for the sign-up button: it keeps the drawer fragment and, once the drawer
 * has closed, calls its presenter's openProfile.
 */
package com.ixrora.ui.main.drawer

import com.ixrora.ui.main.MainActivity
import com.ixrora.ui.main.listener.OnDrawerClosedListener

class MainDrawerFragmentInitUserInterfaceClosure6x1(
    val fragment: MainDrawerFragment
) : OnDrawerClosedListener {

    override fun onDrawerClosed(activity: MainActivity) {
        fragment.presenter.openProfile()
    }
}

/*
 * Drawer-closed action for the sign-in button: it keeps the drawer fragment and, once the drawer
 * has closed, calls its presenter's openSignIn.
 */
package com.ixrora.ui.main.drawer

import com.ixrora.ui.main.MainActivity
import com.ixrora.ui.main.listener.OnDrawerClosedListener

class MainDrawerFragmentInitUserInterfaceClosure5x1(
    val fragment: MainDrawerFragment
) : OnDrawerClosedListener {

    override fun onDrawerClosed(activity: MainActivity) {
        fragment.presenter.openSignIn()
    }
}

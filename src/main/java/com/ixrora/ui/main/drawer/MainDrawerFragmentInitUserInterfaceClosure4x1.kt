/*
 * Drawer-closed action for logout: once the drawer has closed, it calls onDestroy on the hosting
 * MainActivity's presenter.
 */
package com.ixrora.ui.main.drawer

import com.ixrora.ui.main.MainActivity
import com.ixrora.ui.main.listener.OnDrawerClosedListener

class MainDrawerFragmentInitUserInterfaceClosure4x1 : OnDrawerClosedListener {

    override fun onDrawerClosed(activity: MainActivity) {
        activity.presenter.onDestroy()
    }
}

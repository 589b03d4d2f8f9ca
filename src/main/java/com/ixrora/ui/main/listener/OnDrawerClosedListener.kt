/*
 * Single-method listener that receives the MainActivity when the drawer closes.
 */
package com.ixrora.ui.main.listener

import com.ixrora.ui.main.MainActivity

interface OnDrawerClosedListener {
    fun onDrawerClosed(mainActivity: MainActivity)
}

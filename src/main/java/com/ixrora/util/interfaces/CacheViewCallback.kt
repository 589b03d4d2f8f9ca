/*
 * A contract to store a View through setView and read it back, possibly null, through get.
 */
package com.ixrora.util.interfaces

import android.view.View

interface CacheViewCallback {
    fun setView(view: View)
    fun get(): View?

}

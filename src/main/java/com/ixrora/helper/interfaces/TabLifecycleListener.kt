package com.ixrora.helper.interfaces

/** Told by a pager's tab fragment when it is shown (with itself) and when it is hidden, so the pager can keep a reference to it. */
interface TabLifecycleListener<T> {
    fun onTabShown(fragment: T, position: Int)

    fun onTabHidden(position: Int)
}

package com.ixrora.util

import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/** Shows the fragments of a screen in its container and keeps their back stack. */
open class FragmentNavigationController() {

    lateinit var fragmentManager: FragmentManager

    @IdRes
    var containerId: Int = 0

    constructor(fragmentManager: FragmentManager, @IdRes containerId: Int) : this() {
        this.fragmentManager = fragmentManager
        this.containerId = containerId
    }

    /** Puts [fragment] in the container in place of the current one. */
    fun showFragment(fragment: Fragment, addToBackStack: Boolean) {
        fragmentManager.beginTransaction().apply {
            replace(containerId, fragment, fragment.javaClass.name)
            if (addToBackStack) addToBackStack(fragment.javaClass.name)
        }.commit()
    }

    fun replaceFragment(fragment: Fragment, addToBackStack: Boolean) = showFragment(fragment, addToBackStack)

    fun navigate(fragment: Fragment, addToBackStack: Boolean) = showFragment(fragment, addToBackStack)

    fun openFragment(fragment: Fragment, addToBackStack: Boolean) = showFragment(fragment, addToBackStack)

    fun openTabFragment(fragment: Fragment, addToBackStack: Boolean) = showFragment(fragment, addToBackStack)

    /**
     * Adds [fragment] over the current one, on the back stack; with [isReset] the stack is reset to its first page first.
     * The page it covers (the one on top once what is pending, as the reset's pop, is done) is hidden until it is popped.
     */
    fun addFragment(fragment: Fragment, isReset: Boolean) {
        if (isReset && hasBackStack()) fragmentManager.popBackStack(fragmentManager.getBackStackEntryAt(0).id, 0)
        fragmentManager.beginTransaction().runOnCommit {
            fragmentManager.beginTransaction()
                .apply { currentFragment()?.let { hide(it) } }
                .add(containerId, fragment, fragment.javaClass.name)
                .addToBackStack(fragment.javaClass.name)
                .commit()
        }.commit()
    }

    fun currentFragment(): Fragment? = fragmentManager.findFragmentById(containerId)

    fun getCurrentFragment(): Fragment? = currentFragment()

    fun hasBackStack(): Boolean = fragmentManager.backStackEntryCount > 0

    /** Pops the top page at once: the screens' back handling reads the page shown after it (currentFragment). */
    fun popBackStack() {
        fragmentManager.popBackStackImmediate()
    }

    fun goBack() = popBackStack()

    fun navigateBack() = popBackStack()

    fun clearStack() = fragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)

    fun clearBackStack() = clearStack()
}

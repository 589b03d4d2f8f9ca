package com.ixrora.ui.selvovex

import androidx.fragment.app.Fragment
import com.ixrora.app.R
import com.ixrora.util.FragmentNavigationController

/** Shows the pages of the horse racing screen in its container and keeps their back stack. */
class SelvoVexNavigationController(activity: SelvoVexActivity) :
    FragmentNavigationController(activity.supportFragmentManager, R.id.frameLayoutSelvoVex) {

    fun navigateTo(fragment: Fragment, addToBackStack: Boolean) = showFragment(fragment, addToBackStack)

    fun pushFragment(fragment: Fragment, addToBackStack: Boolean) = showFragment(fragment, addToBackStack)

    fun canGoBack(): Boolean = hasBackStack()

    fun detach(fragment: Fragment) {
        fragmentManager.beginTransaction().detach(fragment).commit()
    }
}

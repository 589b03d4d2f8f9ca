/*
 * Fragment navigation controller tied to the R.id.frameLayoutMain container, working through the
 * supplied FragmentManager.
 */
package com.ixrora.ui.main.navigation

import androidx.fragment.app.FragmentManager

import com.ixrora.app.R
import com.ixrora.util.FragmentNavigationController

class MainFragmentNavigationController constructor(fragmentManger: FragmentManager) :
    FragmentNavigationController(fragmentManger, R.id.frameLayoutMain)

/*
 * Ties the shared fragment navigation controller to the register container, so the fragments it
 * places go into frameLayoutContainerRegister.
 */
package com.ixrora.ui.register.navigation

import androidx.fragment.app.FragmentManager
import com.ixrora.app.R
import com.ixrora.util.FragmentNavigationController
import javax.inject.Inject

class RegisterFragmentNavigationController @Inject constructor(
    fragmentManger: FragmentManager,
) : FragmentNavigationController(fragmentManger, R.id.frameLayoutContainerRegister)

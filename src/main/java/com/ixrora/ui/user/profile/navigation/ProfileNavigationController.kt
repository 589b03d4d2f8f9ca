/*
 * Fragment navigation controller fixed to the profile container, so every profile screen it opens
 * swaps into frameLayoutContainerProfile.
 */
package com.ixrora.ui.user.profile.navigation

import androidx.fragment.app.FragmentManager
import com.ixrora.app.R
import com.ixrora.util.FragmentNavigationController
import javax.inject.Inject

class ProfileNavigationController @Inject constructor(
    fragmentManger: FragmentManager
) : FragmentNavigationController(
    fragmentManger,
    R.id.frameLayoutContainerProfile
)

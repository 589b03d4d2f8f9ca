/*
 * Fragment navigation fixed to the settings screen's container, so every replacement it makes
 * lands in frameLayoutContainerSettings.
 */
package com.ixrora.ui.user.settings.navigation

import androidx.fragment.app.FragmentManager
import com.ixrora.app.R
import com.ixrora.util.FragmentNavigationController
import javax.inject.Inject

class SettingsFragmentNavigationController @Inject constructor(
  fragmentManger: FragmentManager
) : FragmentNavigationController(fragmentManger, R.id.frameLayoutContainerSettings)

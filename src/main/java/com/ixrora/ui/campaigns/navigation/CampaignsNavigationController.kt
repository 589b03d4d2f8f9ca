/*
 * Binds the shared fragment navigation helper to the campaigns container, taking its
 * FragmentManager from injection.
 */
package com.ixrora.ui.campaigns.navigation

import androidx.fragment.app.FragmentManager
import com.ixrora.app.R
import com.ixrora.util.FragmentNavigationController
import javax.inject.Inject

class CampaignsNavigationController @Inject constructor(
        fragmentManger: FragmentManager) : FragmentNavigationController(fragmentManger, R.id.frameLayoutCampaigns)

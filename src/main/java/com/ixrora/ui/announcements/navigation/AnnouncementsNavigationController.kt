package com.ixrora.ui.announcements.navigation

import androidx.fragment.app.FragmentManager
import com.ixrora.app.R
import com.ixrora.util.FragmentNavigationController
import javax.inject.Inject

/**
 * Duyurlar sekmesi için Navigation Controller
 */
class AnnouncementsNavigationController @Inject constructor(fragmentManger: FragmentManager) :
    FragmentNavigationController(fragmentManger, R.id.frameLayoutContainerAnnouncements)

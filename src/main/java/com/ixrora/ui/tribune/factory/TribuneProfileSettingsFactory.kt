package com.ixrora.ui.tribune.factory

import com.ixrora.ui.tribune.settings.model.ProfileSettingsItem
import com.ixrora.util.ResourceRepository
import javax.inject.Inject

class TribuneProfileSettingsFactory @Inject constructor(private val resourceRepository: ResourceRepository) {

    // The profile setting the tribune settings screen explains: the automatic sharing of space coupons
    fun createProfileSettings(): ArrayList<ProfileSettingsItem> = arrayListOf(
        ProfileSettingsItem(resourceRepository.getString("tribun_myspacecoupons"), true)
    )
}

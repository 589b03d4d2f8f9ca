package com.ixrora.ui.user.profile.personal

import com.ixrora.injection.scopes.PerFragment
import com.ixrora.util.ResourceRepository
import javax.inject.Inject

@PerFragment
class PersonalInfoMapper @Inject constructor(
    val resourceRepository: ResourceRepository
)

package com.ixrora.ui.user.profile.gift.mapper

import com.ixrora.injection.scopes.PerFragment
import com.ixrora.util.ResourceRepository
import javax.inject.Inject

@PerFragment
class GiftInfoMapper @Inject constructor(val resourceRepository: ResourceRepository) {

}

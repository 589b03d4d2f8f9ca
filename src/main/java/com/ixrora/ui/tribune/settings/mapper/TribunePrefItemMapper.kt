package com.ixrora.ui.tribune.settings.mapper

import com.ixrora.util.ResourceRepository
import javax.inject.Inject

class TribunePrefItemMapper @Inject constructor(val resourceRepository: ResourceRepository)

package com.ixrora.ui.tribune.factory

import com.ixrora.util.ResourceRepository
import javax.inject.Inject

class TribuneProfileSettingsFactory @Inject constructor(private val resourceRepository: ResourceRepository)

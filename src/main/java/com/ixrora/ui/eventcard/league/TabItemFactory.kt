package com.ixrora.ui.eventcard.league

import com.ixrora.injection.scopes.PerActivity
import com.ixrora.util.ResourceRepository
import javax.inject.Inject

@PerActivity
class TabItemFactory @Inject constructor(private val resourceRepository: ResourceRepository)

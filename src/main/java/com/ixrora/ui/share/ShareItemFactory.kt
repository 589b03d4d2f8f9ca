package com.ixrora.ui.share

import android.content.Context
import com.ixrora.injection.qualifier.ActivityContext
import com.ixrora.util.ResourceRepository
import javax.inject.Inject

class ShareItemFactory @Inject constructor(
        @param:ActivityContext val context: Context,
        val resourceRepository: ResourceRepository)

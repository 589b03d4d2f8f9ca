package com.ixrora.ui.selvovex.reviews

import com.ixrora.util.ResourceRepository
import javax.inject.Inject

class ReviewerItemMapper @Inject constructor(val resourceRepository: ResourceRepository)

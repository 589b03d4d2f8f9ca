package com.ixrora.ui.pools.results

import com.ixrora.util.ResourceRepository
import javax.inject.Inject

class ResultMapper @Inject constructor(private val resourceRepository: ResourceRepository) {

    companion object {

    }
}

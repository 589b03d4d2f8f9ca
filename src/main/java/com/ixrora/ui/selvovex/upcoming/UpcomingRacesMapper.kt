package com.ixrora.ui.selvovex.upcoming

import com.ixrora.util.ResourceRepository

import javax.inject.Inject

class UpcomingRacesMapper @Inject constructor(private val resourceRepository: ResourceRepository) {
}

package com.ixrora.ui.eventcard.eventdetail.mapper

import com.ixrora.util.ResourceRepository

import javax.inject.Inject

class EventDetailMapper @Inject constructor(
    private val resourceRepository: ResourceRepository
)

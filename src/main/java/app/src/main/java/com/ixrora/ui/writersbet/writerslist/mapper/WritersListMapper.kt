package com.ixrora.ui.writersbet.writerslist.mapper

import com.ixrora.domain.usecase.writersbet.model.content.WritersBetContentResponse
import com.ixrora.ui.base.mapper.BaseMapper
import com.ixrora.ui.writersbet.writerslist.model.WriterListItem
import com.ixrora.util.ResourceRepository
import javax.inject.Inject

class WritersListMapper @Inject constructor(private val resourceRepository: ResourceRepository) :
    BaseMapper<WritersBetContentResponse, ArrayList<WriterListItem>> {


}

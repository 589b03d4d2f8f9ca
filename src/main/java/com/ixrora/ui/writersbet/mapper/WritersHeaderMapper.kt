/*
 * Declares an injectable mapper, through BaseMapper, from a WritersBetHeaderResponse to a list of
 * WriterTabItem.
 */
package com.ixrora.ui.writersbet.mapper

import com.ixrora.domain.usecase.writersbet.model.header.WritersBetHeaderResponse
import com.ixrora.ui.base.mapper.BaseMapper
import com.ixrora.ui.writersbet.model.WriterTabItem
import javax.inject.Inject

class WritersHeaderMapper @Inject constructor(

) : BaseMapper<WritersBetHeaderResponse, List<WriterTabItem>>

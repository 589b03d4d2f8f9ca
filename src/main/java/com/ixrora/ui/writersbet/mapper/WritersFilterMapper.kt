/*
 * Declares an injectable mapper, through BaseMapper, from a WritersFilterContentResponse to an
 * ArrayList of WriterFilterItem.
 */
package com.ixrora.ui.writersbet.mapper

import com.ixrora.domain.usecase.writersbet.model.filter.WritersFilterContentResponse
import com.ixrora.ui.base.mapper.BaseMapper
import com.ixrora.ui.writersbet.model.WriterFilterItem
import javax.inject.Inject

class WritersFilterMapper @Inject constructor(

) : BaseMapper<WritersFilterContentResponse, ArrayList<WriterFilterItem>>

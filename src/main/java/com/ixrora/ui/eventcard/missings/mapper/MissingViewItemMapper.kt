package com.ixrora.ui.eventcard.missings.mapper

import android.content.Context
import com.ixrora.domain.usecase.eventcard.missingplayers.model.MatchMissings
import com.ixrora.injection.qualifier.ActivityContext
import com.ixrora.ui.base.mapper.BaseMapper
import com.ixrora.ui.eventcard.missings.model.MissingViewItem
import javax.inject.Inject

open class MissingViewItemMapper @Inject constructor(@ActivityContext val context: Context) :
    BaseMapper<MatchMissings, List<MissingViewItem>> {
}

/*
 * Holds one pools match with up to three percents, three mutable flags for its buttons and a
 * background colour resource, and can be serialized.
 */
package com.ixrora.ui.pools.play.odds.model

import androidx.annotation.ColorRes
import com.ixrora.domain.usecase.pools.model.PoolsEvent
import java.io.Serializable

class OddItem(
    val poolsEvent: PoolsEvent,
    var firstPercent: Percent?,
    var secondPercent: Percent?,
    var thirdPercent: Percent?,
    var isSelected: Boolean,
    var isEnabled: Boolean,
    var isHighlighted: Boolean,
    @ColorRes val backgroundColorRes: Int
) : Serializable

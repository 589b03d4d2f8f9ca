/*
 * One tab of a horse card: the index, the label, the page path segment, the leg and the
 * hippodrome.
 */
package com.ixrora.ui.selvovex.horsecard.widget

import com.ixrora.domain.usecase.selvovex.model.Hippodrome
import com.ixrora.domain.usecase.selvovex.model.Leg
import java.io.Serializable

data class HorseWidgetItem(val index: Int, val title: String, val path: String, val leg: Leg, val hippodrome: Hippodrome) : Serializable

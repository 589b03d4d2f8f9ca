/*
 * Serializable holder for a horse's index, leg and hippodrome, so it can travel in fragment
 * arguments.
 */
package com.ixrora.ui.selvovex.horsecard

import com.ixrora.domain.usecase.selvovex.model.Hippodrome
import com.ixrora.domain.usecase.selvovex.model.Leg
import java.io.Serializable

data class HorseWidget(val index: Int,
                  val leg: Leg,
                  val hippodrome: Hippodrome) : Serializable

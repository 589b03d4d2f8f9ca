/*
 * Bundles a nullable prediction response with a mutable list of reason types; as a plain class,
 * its equality is by reference.
 */
package com.ixrora.ui.betslip.model

import com.ixrora.domain.usecase.betslip.model.prediction.PredictionResponse

class PredicationReasons constructor(val prediction: PredictionResponse?,
                                     val reasons: ArrayList<ReasonType>)

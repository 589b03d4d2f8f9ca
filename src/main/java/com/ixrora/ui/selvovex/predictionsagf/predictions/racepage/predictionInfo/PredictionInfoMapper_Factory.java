/*
 * Dagger factory for the prediction info mapper whose get never returns: throw null raises
 * NullPointerException.
 */
package com.ixrora.ui.selvovex.predictionsagf.predictions.racepage.predictionInfo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class PredictionInfoMapper_Factory implements Factory<PredictionInfoMapper> {
  @Override
  public final PredictionInfoMapper get() {
    throw null;
  }
}

/*
 * Dagger members injector for the prediction page fragment; injectMembers has an empty body and
 * injects nothing.
 */
package com.ixrora.ui.selvovex.predictionsagf.predictions;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class PredictionPageFragment_MembersInjector
    implements MembersInjector<PredictionPageFragment> {

  @Override
  public void injectMembers(PredictionPageFragment instance) {
  }

}

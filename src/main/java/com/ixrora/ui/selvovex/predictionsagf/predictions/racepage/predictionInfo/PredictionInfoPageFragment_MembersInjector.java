/*
 * Dagger members injector for the prediction info page fragment; injectMembers has an empty body,
 * so no field is assigned.
 */
package com.ixrora.ui.selvovex.predictionsagf.predictions.racepage.predictionInfo;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class PredictionInfoPageFragment_MembersInjector
    implements MembersInjector<PredictionInfoPageFragment> {

    @Override
    public void injectMembers(PredictionInfoPageFragment instance) {
    }
}

/*
 * Gives Dagger a members injector for SelvoVexResultPrizeFragment that performs no field
 * injection.
 */
package com.ixrora.ui.selvovex.race.result.prize;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class SelvoVexResultPrizeFragment_MembersInjector implements MembersInjector<SelvoVexResultPrizeFragment> {

    /**
     * The empty body means no dependencies reach the fragment through this injector.
     */
    @Override
    public void injectMembers(SelvoVexResultPrizeFragment instance) {
    }
}

/*
 * Gives Dagger a members injector for SelvoVexResultFragment whose injectMembers sets no fields.
 */
package com.ixrora.ui.selvovex.race.result;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class SelvoVexResultFragment_MembersInjector implements MembersInjector<SelvoVexResultFragment> {

    @Override
    public void injectMembers(SelvoVexResultFragment instance) {
    }

}

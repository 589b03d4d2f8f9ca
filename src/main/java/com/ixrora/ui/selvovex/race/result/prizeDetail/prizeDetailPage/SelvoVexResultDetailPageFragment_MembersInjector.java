/*
 * Gives Dagger a members injector for SelvoVexResultDetailPageFragment that leaves the fragment's
 * fields unset.
 */
package com.ixrora.ui.selvovex.race.result.prizeDetail.prizeDetailPage;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class SelvoVexResultDetailPageFragment_MembersInjector implements MembersInjector<SelvoVexResultDetailPageFragment> {

    /**
     * Calling this changes nothing on the instance.
     */
    @Override
    public void injectMembers(SelvoVexResultDetailPageFragment instance) {
    }
}

/*
 * Declares the Dagger members injector for RaffleResultsFragment, the type Dagger uses to fill
 * that fragment's injected fields.
 */
package com.ixrora.ui.raffle.results;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class RaffleResultsFragment_MembersInjector implements MembersInjector<RaffleResultsFragment> {
    @Override
    public final void injectMembers(RaffleResultsFragment instance) {
        throw null;
    }
}

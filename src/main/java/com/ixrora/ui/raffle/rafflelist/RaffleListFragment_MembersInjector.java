/*
 * Declares the Dagger members injector for RaffleListFragment, the type Dagger uses to fill that
 * fragment's injected fields.
 */
package com.ixrora.ui.raffle.rafflelist;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class RaffleListFragment_MembersInjector implements MembersInjector<RaffleListFragment> {
    @Override
    public final void injectMembers(RaffleListFragment instance) {
        throw null;
    }
}

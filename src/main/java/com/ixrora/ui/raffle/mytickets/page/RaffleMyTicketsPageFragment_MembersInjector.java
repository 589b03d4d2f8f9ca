/*
 * Declares the Dagger members injector for RaffleMyTicketsPageFragment, the type Dagger calls to
 * fill that fragment's injected fields.
 */
package com.ixrora.ui.raffle.mytickets.page;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class RaffleMyTicketsPageFragment_MembersInjector implements MembersInjector<RaffleMyTicketsPageFragment> {
    @Override
    public final void injectMembers(RaffleMyTicketsPageFragment instance) {
        throw null;
    }
}

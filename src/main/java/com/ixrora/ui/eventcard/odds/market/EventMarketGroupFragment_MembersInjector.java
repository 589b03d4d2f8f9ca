/*
 * A Dagger MembersInjector for EventMarketGroupFragment; injectMembers assigns no field and exits
 * by throwing.
 */
package com.ixrora.ui.eventcard.odds.market;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class EventMarketGroupFragment_MembersInjector implements MembersInjector<EventMarketGroupFragment> {

    @Override
    public final void injectMembers(EventMarketGroupFragment instance) {
        throw null;
    }
}

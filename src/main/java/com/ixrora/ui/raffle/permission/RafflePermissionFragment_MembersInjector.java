/*
 * Declares the Dagger members injector for RafflePermissionFragment, the type Dagger uses to fill
 * that fragment's injected fields.
 */
package com.ixrora.ui.raffle.permission;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class RafflePermissionFragment_MembersInjector implements MembersInjector<RafflePermissionFragment> {
    @Override
    public final void injectMembers(RafflePermissionFragment instance) {
        throw null;
    }
}

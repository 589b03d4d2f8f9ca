/*
 * A Dagger MembersInjector for MissingsFragment; injectMembers assigns no field on the instance
 * and exits by a throw.
 */
package com.ixrora.ui.eventcard.missings;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class MissingsFragment_MembersInjector implements MembersInjector<MissingsFragment> {

    @Override
    public final void injectMembers(MissingsFragment instance) {
        throw null;
    }
}

/*
 * Members injector for QuavoZoHomeFragment whose injectMembers does nothing, leaving every
 * fragment field as it was.
 */
package com.ixrora.ui.chanceGames.home;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class QuavoZoHomeFragment_MembersInjector implements MembersInjector<QuavoZoHomeFragment> {

    @Override
    public final void injectMembers(QuavoZoHomeFragment instance) {
    }
}

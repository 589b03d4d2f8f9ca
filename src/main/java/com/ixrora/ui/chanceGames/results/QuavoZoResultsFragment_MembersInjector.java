/*
 * Members injector for QuavoZoResultsFragment; injectMembers is empty, so calling it changes no
 * field on the fragment.
 */
package com.ixrora.ui.chanceGames.results;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class QuavoZoResultsFragment_MembersInjector implements MembersInjector<QuavoZoResultsFragment> {

    @Override
    public final void injectMembers(QuavoZoResultsFragment instance) {
    }
}

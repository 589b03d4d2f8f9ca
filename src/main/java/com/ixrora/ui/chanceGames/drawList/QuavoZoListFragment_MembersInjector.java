/*
 * Members injector for QuavoZoListFragment; injectMembers has an empty body, so calling it sets no
 * field on the fragment.
 */
package com.ixrora.ui.chanceGames.drawList;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class QuavoZoListFragment_MembersInjector implements MembersInjector<QuavoZoListFragment> {

    @Override
    public final void injectMembers(QuavoZoListFragment instance) {
    }
}

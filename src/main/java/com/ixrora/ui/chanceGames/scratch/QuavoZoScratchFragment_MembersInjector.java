/*
 * Members injector for QuavoZoScratchFragment; the empty injectMembers means injection sets
 * nothing on the fragment.
 */
package com.ixrora.ui.chanceGames.scratch;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class QuavoZoScratchFragment_MembersInjector implements MembersInjector<QuavoZoScratchFragment> {

    @Override
    public final void injectMembers(QuavoZoScratchFragment instance) {
    }
}

/*
 * Gives Dagger a members injector for HippodromeFragment that sets no fields on the fragment.
 */
package com.ixrora.ui.selvovex.race.hippodrome;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class HippodromeFragment_MembersInjector implements MembersInjector<HippodromeFragment> {

    /**
     * The body is empty, so the fragment is returned to Dagger unchanged.
     */
    @Override
    public void injectMembers(HippodromeFragment instance) {
    }

}

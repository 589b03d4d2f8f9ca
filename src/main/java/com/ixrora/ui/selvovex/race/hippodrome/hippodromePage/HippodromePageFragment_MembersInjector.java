/*
 * Gives Dagger a members injector for HippodromePageFragment that leaves every field of the
 * fragment untouched.
 */
package com.ixrora.ui.selvovex.race.hippodrome.hippodromePage;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class HippodromePageFragment_MembersInjector implements MembersInjector<HippodromePageFragment> {

    /**
     * No statements run, so calling this has no effect on the instance.
     */
    @Override
    public void injectMembers(HippodromePageFragment instance) {
    }
}

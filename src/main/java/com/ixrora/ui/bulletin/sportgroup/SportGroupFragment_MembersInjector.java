/*
 * Dagger MembersInjector for SportGroupFragment whose injectMembers() assigns nothing, so
 * injecting an instance leaves it unchanged.
 */
package com.ixrora.ui.bulletin.sportgroup;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class SportGroupFragment_MembersInjector implements MembersInjector<SportGroupFragment> {

    @Override
    public void injectMembers(SportGroupFragment instance) {
    }
}

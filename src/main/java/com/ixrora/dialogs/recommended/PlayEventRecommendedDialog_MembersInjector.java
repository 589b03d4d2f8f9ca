/*
 * Member injector for PlayEventRecommendedDialog whose injectMembers leaves the given instance
 * unchanged.
 */
package com.ixrora.dialogs.recommended;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class PlayEventRecommendedDialog_MembersInjector implements MembersInjector<PlayEventRecommendedDialog> {
    @Override
    public void injectMembers(PlayEventRecommendedDialog instance) {
    }
}

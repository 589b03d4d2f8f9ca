/*
 * Injects nothing into a LiveScorePresenter. injectMembers only checks the instance and throws
 * NullPointerException when it is null.
 */
package com.ixrora.ui.livescore;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;

import java.util.Objects;

@DaggerGenerated
public final class LiveScorePresenter_MembersInjector implements MembersInjector<LiveScorePresenter> {

    @Override
    public final void injectMembers(LiveScorePresenter instance) {
        Objects.requireNonNull(instance);
    }
}

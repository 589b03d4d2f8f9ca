/*
 * Injects nothing into a LiveScoreFragment. injectMembers only checks the instance and throws
 * NullPointerException when it is null.
 */
package com.ixrora.ui.livescore;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;

import java.util.Objects;

@DaggerGenerated
public final class LiveScoreFragment_MembersInjector implements MembersInjector<LiveScoreFragment> {

    @Override
    public final void injectMembers(LiveScoreFragment instance) {
        Objects.requireNonNull(instance);
    }
}

/*
 * Implements Dagger's raw Factory interface, so get() is typed to return Object and any caller
 * must cast.
 */
package com.ixrora.ui.livescore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class LiveScoreFragmentModule_Companion_ProvideLiveScoreManagerFactory implements Factory {
    @Override
    public final Object get() {
        throw null;
    }
}

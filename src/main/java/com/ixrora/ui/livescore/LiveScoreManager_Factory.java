/*
 * Implements Dagger's raw Factory type, so get() is declared to return Object.
 */
package com.ixrora.ui.livescore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class LiveScoreManager_Factory implements Factory {

    @Override
    public final Object get() {
        throw null;
    }
}

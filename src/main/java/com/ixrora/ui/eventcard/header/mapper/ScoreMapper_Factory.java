/*
 * Dagger factory for ScoreMapper: every get() call returns a newly constructed mapper, and
 * InstanceHolder holds a single package-visible factory instance.
 */
package com.ixrora.ui.eventcard.header.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class ScoreMapper_Factory implements Factory<ScoreMapper> {
    @Override
    public ScoreMapper get() {
        return new ScoreMapper();
    }

    public static final class InstanceHolder {
        static final ScoreMapper_Factory INSTANCE = new ScoreMapper_Factory();
    }
}

/*
 * Hands out a new QuavoZoScratchMapper per get(), while create() always returns the one factory
 * held in InstanceHolder, initialized on first access.
 */
package com.ixrora.ui.chanceGames.scratch;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class QuavoZoScratchMapper_Factory implements Factory {

    public static final class InstanceHolder {

        public static final QuavoZoScratchMapper_Factory INSTANCE = new QuavoZoScratchMapper_Factory();
    }

    public static QuavoZoScratchMapper_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    @Override
    public final Object get() {
        return new QuavoZoScratchMapper();
    }
}

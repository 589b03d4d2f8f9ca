/*
 * Supplies HeaderMapper objects to Dagger, building a new one on every get() call.
 */
package com.ixrora.ui.livescore;

import com.ixrora.ui.livescore.mapper.HeaderMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class LiveScoreFragmentModule_Companion_ProvideLiveScoreMapperFactory implements Factory {
    /**
     * No providers are held because HeaderMapper is built with a no-argument constructor.
     */
    @Override
    public final Object get() {
        return new HeaderMapper();
    }

    public static final class InstanceHolder {
        static {
            new LiveScoreFragmentModule_Companion_ProvideLiveScoreMapperFactory();
        }
    }
}

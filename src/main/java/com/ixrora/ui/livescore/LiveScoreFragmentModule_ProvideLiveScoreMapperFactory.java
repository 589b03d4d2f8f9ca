/*
 * Supplies HeaderMapper objects to Dagger through one shared factory. create() returns the
 * INSTANCE kept in the nested holder class, while get() still builds a new HeaderMapper on each
 * call.
 */
package com.ixrora.ui.livescore;

import com.ixrora.ui.livescore.mapper.HeaderMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class LiveScoreFragmentModule_ProvideLiveScoreMapperFactory implements Factory {
    public static LiveScoreFragmentModule_ProvideLiveScoreMapperFactory create() {
        return InstanceHolder.INSTANCE;
    }

    @Override
    public final Object get() {
        return new HeaderMapper();
    }

    /**
     * The holder class is initialized only when create() first reads INSTANCE, so the factory is
     * made lazily. Class initialization runs once, so concurrent first calls still see a single
     * instance.
     */
    public static final class InstanceHolder {
        public static final LiveScoreFragmentModule_ProvideLiveScoreMapperFactory INSTANCE = new LiveScoreFragmentModule_ProvideLiveScoreMapperFactory();
    }
}

/*
 * Returns a new QuavoZoHomePresenter on every get(). The factory itself is a single shared
 * instance, created lazily when create() first touches InstanceHolder.
 */
package com.ixrora.ui.chanceGames.home;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class QuavoZoHomePresenter_Factory implements Factory {

    public static final class InstanceHolder {

        public static final QuavoZoHomePresenter_Factory INSTANCE = new QuavoZoHomePresenter_Factory();
    }

    public static QuavoZoHomePresenter_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    @Override
    public final Object get() {
        return new QuavoZoHomePresenter();
    }
}

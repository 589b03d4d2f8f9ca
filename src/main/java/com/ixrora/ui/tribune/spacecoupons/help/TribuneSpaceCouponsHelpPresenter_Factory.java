/*
 * Supplies TribuneSpaceCouponsHelpPresenter objects to Dagger; create hands back one shared
 * factory, and each get call builds a new presenter that takes no arguments.
 */
package com.ixrora.ui.tribune.spacecoupons.help;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class TribuneSpaceCouponsHelpPresenter_Factory implements Factory<TribuneSpaceCouponsHelpPresenter> {

    /**
     * The nested holder class keeps INSTANCE from being built until create first reads it.
     */
    public static final class InstanceHolder {
        public static final TribuneSpaceCouponsHelpPresenter_Factory INSTANCE = new TribuneSpaceCouponsHelpPresenter_Factory();
    }

    public static TribuneSpaceCouponsHelpPresenter_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    @Override // javax.inject.Provider
    public final TribuneSpaceCouponsHelpPresenter get() {
        return new TribuneSpaceCouponsHelpPresenter();
    }
}

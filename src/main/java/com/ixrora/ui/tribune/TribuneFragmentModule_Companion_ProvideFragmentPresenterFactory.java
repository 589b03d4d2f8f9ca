/*
 * Dagger Factory for the companion's fragment presenter binding; it exposes only the raw
 * javax.inject.Provider get entry point.
 */
package com.ixrora.ui.tribune;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class TribuneFragmentModule_Companion_ProvideFragmentPresenterFactory implements Factory {
    @Override // javax.inject.Provider
    public final Object get() {
        throw null;
    }
}

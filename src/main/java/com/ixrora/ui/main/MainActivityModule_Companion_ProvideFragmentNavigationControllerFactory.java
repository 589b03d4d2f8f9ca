/*
 * Dagger factory whose get() returns no value: throw null raises a NullPointerException on every
 * call.
 */
package com.ixrora.ui.main;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class MainActivityModule_Companion_ProvideFragmentNavigationControllerFactory implements Factory {
    @Override // javax.inject.Provider
    public final Object get() {
        throw null;
    }
}

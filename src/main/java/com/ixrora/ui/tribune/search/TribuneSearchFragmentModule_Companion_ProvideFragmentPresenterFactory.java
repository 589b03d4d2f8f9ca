/*
 * Dagger-generated factory in the search fragment module's companion, implementing the raw Factory
 * interface.
 */
package com.ixrora.ui.tribune.search;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class TribuneSearchFragmentModule_Companion_ProvideFragmentPresenterFactory implements Factory {

    @Override // javax.inject.Provider
    public final Object get() {
        throw null;
    }
}

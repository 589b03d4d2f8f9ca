/*
 * Dagger-generated factory in the search feed fragment module's companion, implementing the raw
 * Factory interface.
 */
package com.ixrora.ui.tribune.search.feed;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class TribuneSearchFeedFragmentModule_Companion_ProvideTribuneSearchFeedPresenterFactory implements Factory {

    @Override // javax.inject.Provider
    public final Object get() {
        throw null;
    }
}

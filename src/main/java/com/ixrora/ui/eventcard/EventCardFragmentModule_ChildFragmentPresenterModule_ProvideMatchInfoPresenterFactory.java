/*
 * Dagger-marked Factory with get as its only member; it keeps no fields and receives no
 * dependencies.
 */
package com.ixrora.ui.eventcard;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class EventCardFragmentModule_ChildFragmentPresenterModule_ProvideMatchInfoPresenterFactory implements Factory {
    @Override // javax.inject.Provider
    public final Object get() {
        throw null;
    }
}

/*
 * Dagger Factory for the profile activity module's companion presenter binding, read by the
 * component through Provider's get().
 */
package com.ixrora.ui.user.profile;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class ProfileActivityModule_Companion_ProvidePresenterFactory implements Factory {
    @Override // javax.inject.Provider
    public final Object get() {
        throw null;
    }
}

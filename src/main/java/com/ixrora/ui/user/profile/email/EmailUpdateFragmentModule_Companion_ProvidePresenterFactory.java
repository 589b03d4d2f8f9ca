/*
 * Dagger Factory for the email update fragment module's companion presenter binding, read by the
 * component through Provider's get().
 */
package com.ixrora.ui.user.profile.email;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class EmailUpdateFragmentModule_Companion_ProvidePresenterFactory implements Factory {
    @Override // javax.inject.Provider
    public final Object get() {
        throw null;
    }
}

/*
 * Dagger Factory tied to ProfileActivityPresenter, asked for a value through the untyped Provider
 * get() method.
 */
package com.ixrora.ui.user.profile;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class ProfileActivityPresenter_Factory implements Factory {
    @Override // javax.inject.Provider
    public final Object get() {
        throw null;
    }
}

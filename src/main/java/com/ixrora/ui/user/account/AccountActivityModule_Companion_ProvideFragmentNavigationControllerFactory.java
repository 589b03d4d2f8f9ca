/*
 * Untyped Dagger factory whose get never returns an object, because throw null always raises a
 * NullPointerException.
 */
package com.ixrora.ui.user.account;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class AccountActivityModule_Companion_ProvideFragmentNavigationControllerFactory implements Factory {
    @Override // javax.inject.Provider
    public final Object get() {
        throw null;
    }
}

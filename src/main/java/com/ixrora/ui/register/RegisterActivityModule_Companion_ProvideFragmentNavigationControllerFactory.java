/*
 * Declares the Dagger factory type bound to the register module's fragment navigation controller
 * provision.
 */
package com.ixrora.ui.register;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class RegisterActivityModule_Companion_ProvideFragmentNavigationControllerFactory implements Factory {
    @Override
    public final Object get() {
        throw null;
    }
}

/*
 * Supplies RegisterPresenter instances through one shared factory held in a lazily loaded holder
 * class; each get() call builds a new presenter with no arguments.
 */
package com.ixrora.ui.register;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class RegisterActivityModule_ProvidePresenterFactory implements Factory {

    public static final class InstanceHolder {
        public static final RegisterActivityModule_ProvidePresenterFactory INSTANCE = new RegisterActivityModule_ProvidePresenterFactory();
    }

    public static RegisterActivityModule_ProvidePresenterFactory create() {
        return InstanceHolder.INSTANCE;
    }

    @Override
    public final Object get() {
        // Reading Companion triggers RegisterActivityModule's class initialization before the
        // presenter is built; the returned class object is discarded.
        RegisterActivityModule.Companion.getClass();
        return new RegisterPresenter();
    }
}

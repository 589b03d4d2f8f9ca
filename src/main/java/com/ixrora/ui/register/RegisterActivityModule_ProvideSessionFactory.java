/*
 * Supplies RegisterSession instances through one shared factory held in a lazily loaded holder
 * class; each get() call builds a new session with no arguments.
 */
package com.ixrora.ui.register;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class RegisterActivityModule_ProvideSessionFactory implements Factory {

    public static final class InstanceHolder {
        public static final RegisterActivityModule_ProvideSessionFactory INSTANCE = new RegisterActivityModule_ProvideSessionFactory();
    }

    public static RegisterActivityModule_ProvideSessionFactory create() {
        return InstanceHolder.INSTANCE;
    }

    @Override
    public final Object get() {
        // Reading Companion triggers RegisterActivityModule's class initialization before the
        // session is built; the returned class object is discarded.
        RegisterActivityModule.Companion.getClass();
        return new RegisterSession();
    }
}

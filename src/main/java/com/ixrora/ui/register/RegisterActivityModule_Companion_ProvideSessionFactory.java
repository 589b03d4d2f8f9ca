package com.ixrora.ui.register;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class RegisterActivityModule_Companion_ProvideSessionFactory implements Factory {

    public static final class InstanceHolder {
        // The instance is created eagerly; no reference to it is kept.
        static {
            new RegisterActivityModule_Companion_ProvideSessionFactory();
        }
    }

    @Override
    public final Object get() {
        RegisterActivityModule.Companion.getClass();
        return new RegisterSession();
    }
}

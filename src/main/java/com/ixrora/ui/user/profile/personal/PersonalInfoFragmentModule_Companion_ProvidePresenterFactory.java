/*
 * Dagger factory taking no inputs whose get() yields no object, so every call raises a
 * NullPointerException.
 */
package com.ixrora.ui.user.profile.personal;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class PersonalInfoFragmentModule_Companion_ProvidePresenterFactory implements Factory {
        @Override
        public final Object get() {
            throw null;
        }
    }

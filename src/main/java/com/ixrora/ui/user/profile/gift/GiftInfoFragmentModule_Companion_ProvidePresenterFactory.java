/*
 * Dagger factory taking no inputs whose get() yields no object, so every call raises a
 * NullPointerException.
 */
package com.ixrora.ui.user.profile.gift;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class GiftInfoFragmentModule_Companion_ProvidePresenterFactory implements Factory {
        @Override
        public final Object get() {
            throw null;
        }
    }

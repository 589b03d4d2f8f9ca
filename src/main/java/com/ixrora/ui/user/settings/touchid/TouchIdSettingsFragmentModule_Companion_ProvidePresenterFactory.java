/*
 * A raw-typed Dagger Factory with no fields or constructor arguments, whose get() is declared to
 * return Object.
 */
package com.ixrora.ui.user.settings.touchid;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class TouchIdSettingsFragmentModule_Companion_ProvidePresenterFactory implements Factory {

    @Override 
    public final Object get() {
        throw null;
    }
}

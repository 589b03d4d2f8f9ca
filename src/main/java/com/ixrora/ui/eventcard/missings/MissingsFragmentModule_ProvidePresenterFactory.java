/*
 * A Dagger Factory typed to MissingsPresenter for this module's presenter binding; get() returns
 * nothing and exits by a throw.
 */
package com.ixrora.ui.eventcard.missings;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class MissingsFragmentModule_ProvidePresenterFactory implements Factory<MissingsPresenter> {

    @Override
    public final MissingsPresenter get() {
        throw null;
    }
}

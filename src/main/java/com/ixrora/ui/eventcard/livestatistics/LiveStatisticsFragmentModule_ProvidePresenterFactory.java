/*
 * A Dagger Factory typed to LiveStatisticsPresenter for this module's presenter binding; its get()
 * returns no value and exits by a throw.
 */
package com.ixrora.ui.eventcard.livestatistics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class LiveStatisticsFragmentModule_ProvidePresenterFactory implements Factory<LiveStatisticsPresenter> {

    @Override
    public final LiveStatisticsPresenter get() {
        throw null;
    }
}

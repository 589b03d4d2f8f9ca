/*
 * A Dagger Factory typed to EventOddsPresenter for this module's presenter binding; get() returns
 * nothing and exits by a throw.
 */
package com.ixrora.ui.eventcard.odds;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class EventOddsFragmentModule_ProvidePresenter$App_prodReleaseFactory implements Factory<EventOddsPresenter> {

    @Override
    public final EventOddsPresenter get() {
        throw null;
    }
}

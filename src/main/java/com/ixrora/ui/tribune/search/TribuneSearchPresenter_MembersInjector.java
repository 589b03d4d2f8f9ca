package com.ixrora.ui.tribune.search;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class TribuneSearchPresenter_MembersInjector implements MembersInjector<TribuneSearchPresenter> {

    // Members are set by the presenter's factory.
    @Override
    public void injectMembers(TribuneSearchPresenter instance) {
    }
}

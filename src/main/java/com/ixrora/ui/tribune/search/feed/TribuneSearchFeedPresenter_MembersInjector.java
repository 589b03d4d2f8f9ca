/*
 * Implements Dagger's MembersInjector for the feed presenter with an injectMembers that leaves the
 * passed instance unchanged.
 */
package com.ixrora.ui.tribune.search.feed;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;

/**
 * It holds no fields, so one instance can serve any number of presenters.
 */
@DaggerGenerated
public final class TribuneSearchFeedPresenter_MembersInjector implements MembersInjector<TribuneSearchFeedPresenter> {

    // Members are set by the presenter's factory.
    @Override
    public void injectMembers(TribuneSearchFeedPresenter instance) {
    }
}

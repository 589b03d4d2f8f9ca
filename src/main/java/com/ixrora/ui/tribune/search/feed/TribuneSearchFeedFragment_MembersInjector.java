/*
 * Fulfils Dagger's MembersInjector contract for TribuneSearchFeedFragment, leaving any instance
 * passed to injectMembers exactly as it was.
 */
package com.ixrora.ui.tribune.search.feed;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class TribuneSearchFeedFragment_MembersInjector implements MembersInjector<TribuneSearchFeedFragment> {

    // No members are injected here.
    @Override
    public void injectMembers(TribuneSearchFeedFragment instance) {
    }
}

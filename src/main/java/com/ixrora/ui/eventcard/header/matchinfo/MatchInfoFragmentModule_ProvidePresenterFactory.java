/*
 * Dagger factory declared with the raw Factory type, so get() returns a plain Object that callers
 * must cast.
 */
package com.ixrora.ui.eventcard.header.matchinfo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class MatchInfoFragmentModule_ProvidePresenterFactory implements Factory {
    @Override
    public Object get() {
        throw null;
    }
}

/*
 * Dagger factory registered as a Factory of LmtInfoPresenter, so the graph obtains that presenter
 * through get().
 */
package com.ixrora.ui.eventcard.header.lmt;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class LmtFragmentModule_ProvidePresenterFactory implements Factory<LmtInfoPresenter> {
    @Override
    public LmtInfoPresenter get() {
        throw null;
    }
}

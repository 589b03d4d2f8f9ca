/*
 * Builds a TribuneAvatarPresenter from a GetTribuneAvatars use case, taking that use case's
 * factory class as its single provider.
 */
package com.ixrora.ui.tribune.avatar;

import com.ixrora.domain.usecase.tribune.GetTribuneAvatars;
import com.ixrora.domain.usecase.tribune.GetTribuneAvatars_Factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class TribuneAvatarPresenter_Factory implements Factory<TribuneAvatarPresenter> {

    public final Provider<GetTribuneAvatars> getTribuneAvatarsProvider;

    public TribuneAvatarPresenter_Factory(GetTribuneAvatars_Factory getTribuneAvatarsProvider) {
        this.getTribuneAvatarsProvider = getTribuneAvatarsProvider;
    }

    /**
     * Each call asks the provider again and returns a new presenter.
     */
    @Override // javax.inject.Provider
    public final TribuneAvatarPresenter get() {
        return new TribuneAvatarPresenter(this.getTribuneAvatarsProvider.get());
    }
}

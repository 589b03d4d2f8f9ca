/*
 * Supplies a new GamblingPresenter on each get() call. The presenter is built from a single
 * dependency, the gambling-response use case, which is fetched from the stored Provider at that
 * moment.
 */
package com.ixrora.ui.main.gambling;

import com.ixrora.domain.usecase.cms.GetGamblingResponseUseCase;
import com.ixrora.domain.usecase.cms.GetGamblingResponseUseCase_Factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class GamblingPresenter_Factory implements Factory<GamblingPresenter> {

    /**
     * Takes the use-case factory itself and stores it as a Provider of the use case, so each
     * presenter gets its own use case from that factory.
     */
    public GamblingPresenter_Factory(GetGamblingResponseUseCase_Factory getGamblingResponseUseCaseProvider) {
        this.getGamblingResponseUseCaseProvider = getGamblingResponseUseCaseProvider;
    }

    @Override // javax.inject.Provider
    public final GamblingPresenter get() {
        return new GamblingPresenter(getGamblingResponseUseCaseProvider.get());
    }

    public final Provider<GetGamblingResponseUseCase> getGamblingResponseUseCaseProvider;
}

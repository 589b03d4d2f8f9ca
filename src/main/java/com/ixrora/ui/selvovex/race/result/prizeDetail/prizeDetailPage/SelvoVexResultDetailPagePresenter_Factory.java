/*
 * Creates a SelvoVexResultDetailPagePresenter that needs only a resource repository, building a
 * new one each time get() is called.
 */
package com.ixrora.ui.selvovex.race.result.prizeDetail.prizeDetailPage;

import com.ixrora.util.ResourceRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class SelvoVexResultDetailPagePresenter_Factory implements Factory {

    public final Provider<ResourceRepository> repositoryProvider;

    public SelvoVexResultDetailPagePresenter_Factory(Provider<ResourceRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    /**
     * The result is typed as Object through the raw Factory, and the repository is whatever the
     * stored provider returns at the moment of the call.
     */
    @Override
    public final Object get() {
        return new SelvoVexResultDetailPagePresenter(
                repositoryProvider.get()
        );
    }
}

/*
 * Builds a BottomSheetChangeFeedDescriptionPresenter from a ChangeFeedDescription use case, an
 * AlerterHelper and a ResourceRepository, each read from its own provider only when get runs.
 */
package com.ixrora.ui.tribune.changeFeedDescription;

import com.ixrora.domain.usecase.tribune.ChangeFeedDescription;
import com.ixrora.domain.usecase.tribune.ChangeFeedDescription_Factory;
import com.ixrora.util.AlerterHelper;
import com.ixrora.util.ResourceRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class BottomSheetChangeFeedDescriptionPresenter_Factory implements Factory<BottomSheetChangeFeedDescriptionPresenter> {

    public final Provider<ChangeFeedDescription> changeFeedDescriptionProvider;

    public final Provider<AlerterHelper> alerterHelperProvider;

    public final Provider<ResourceRepository> resourceRepositoryProvider;

    /**
     * The use case arrives as its concrete factory class, while the other two are untyped Provider
     * values kept in typed fields, so a provider of the wrong type shows up as a
     * ClassCastException in get rather than here.
     */
    public BottomSheetChangeFeedDescriptionPresenter_Factory(ChangeFeedDescription_Factory changeFeedDescriptionProvider, Provider alerterHelperProvider, Provider resourceRepositoryProvider) {
        this.changeFeedDescriptionProvider = changeFeedDescriptionProvider;
        this.alerterHelperProvider = alerterHelperProvider;
        this.resourceRepositoryProvider = resourceRepositoryProvider;
    }

    /**
     * Providers are read in constructor argument order, and a new presenter is made on every call.
     */
    @Override // javax.inject.Provider
    public final BottomSheetChangeFeedDescriptionPresenter get() {
        return new BottomSheetChangeFeedDescriptionPresenter(this.changeFeedDescriptionProvider.get(), this.alerterHelperProvider.get(), this.resourceRepositoryProvider.get());
    }
}

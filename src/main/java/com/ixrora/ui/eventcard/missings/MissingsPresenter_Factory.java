/*
 * Creates a MissingsPresenter from three providers: the GetMissings use case, the
 * MissingViewItemMapper and the ResourceRepository. The providers are stored at construction and
 * read only when get() runs, so each get() produces a new presenter.
 */
package com.ixrora.ui.eventcard.missings;

import com.ixrora.domain.usecase.eventcard.missingplayers.GetMissings;
import com.ixrora.domain.usecase.eventcard.missingplayers.GetMissings_Factory;
import com.ixrora.ui.eventcard.missings.mapper.MissingViewItemMapper;
import com.ixrora.ui.eventcard.missings.mapper.MissingViewItemMapper_Factory;
import com.ixrora.util.ResourceRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class MissingsPresenter_Factory implements Factory<MissingsPresenter> {

    public final Provider<GetMissings> getMissingsProvider;
    public final Provider<MissingViewItemMapper> missingViewItemMapperProvider;
    public final Provider<ResourceRepository> resourceRepositoryProvider;

    /**
     * Two parameters take concrete Dagger factories. Each is accepted as a Provider because
     * Factory extends Provider.
     */
    public MissingsPresenter_Factory(
            GetMissings_Factory getMissingsProvider, MissingViewItemMapper_Factory missingViewItemMapperProvider,
            Provider<ResourceRepository> resourceRepositoryProvider
    ) {
        this.getMissingsProvider = getMissingsProvider;
        this.missingViewItemMapperProvider = missingViewItemMapperProvider;
        this.resourceRepositoryProvider = resourceRepositoryProvider;
    }

    @Override
    public final MissingsPresenter get() {
        // Argument order must match the MissingsPresenter constructor signature.
        return new MissingsPresenter(getMissingsProvider.get(), missingViewItemMapperProvider.get(), resourceRepositoryProvider.get());
    }
}

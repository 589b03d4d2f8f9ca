/*
 * Supplies LineupPresenter instances to Dagger. It combines an event-detail use case with a lineup
 * mapper, and both come from concrete factories that are stored as providers.
 */
package com.ixrora.ui.eventcard.lineup;

import com.ixrora.domain.usecase.eventcard.detail.GetEventDetail;
import com.ixrora.domain.usecase.eventcard.detail.GetEventDetail_Factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class LineupPresenter_Factory implements Factory {
    public final Provider<GetEventDetail> getEventDetailProvider;

    public final Provider<LineupMapper> lineupMapperProvider;

    public LineupPresenter_Factory(GetEventDetail_Factory getEventDetailProvider,
            LineupMapper_Factory lineupMapperProvider) {
        this.getEventDetailProvider = getEventDetailProvider;
        this.lineupMapperProvider = lineupMapperProvider;
    }

    /**
     * Builds a new presenter on every call, reading the use case first and then the mapper.
     */
    @Override
    public final Object get() {
        return new LineupPresenter(getEventDetailProvider.get(), lineupMapperProvider.get());
    }
}

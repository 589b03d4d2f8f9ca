/*
 * Builds SelvoVexResultPresenter instances from a result use case, a result mapper and an
 * analytics manager. The constructor stores the three providers. get() asks each one for a value
 * in constructor order and wraps them in a new presenter on every call.
 */
package com.ixrora.ui.selvovex.race.result;

import com.ixrora.analytics.AnalyticsManager;
import com.ixrora.domain.usecase.selvovex.GetSelvoVexResult;
import com.ixrora.domain.usecase.selvovex.GetSelvoVexResult_Factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class SelvoVexResultPresenter_Factory implements Factory {

    public final Provider<GetSelvoVexResult> resultProvider;
    public final Provider<SelvoVexResultMapper> mapperProvider;
    public final Provider<AnalyticsManager> analyticsManagerProvider;

    /**
     * The use case and mapper come in as concrete factories, while the analytics provider is raw,
     * so its element type is not checked when it is stored.
     */
    public SelvoVexResultPresenter_Factory(GetSelvoVexResult_Factory resultProvider,
                                            SelvoVexResultMapper_Factory mapperProvider,
                                            Provider analyticsManagerProvider) {
        this.resultProvider = resultProvider;
        this.mapperProvider = mapperProvider;
        this.analyticsManagerProvider = analyticsManagerProvider;
    }

    @Override
    public final Object get() {
        // One new presenter per call. The mapper factory creates its own new mapper each time, so
        // presenters never share a mapper through this path.
        return new SelvoVexResultPresenter(
                resultProvider.get(),
                mapperProvider.get(),
                analyticsManagerProvider.get()
        );
    }
}

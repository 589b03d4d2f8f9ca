/*
 * Dagger factory that builds a new TribuneSearchPresenter on each get() call. The constructor only
 * stores ten providers. get() draws one value from nine of them and passes them positionally to
 * the presenter constructor, then sets the presenter's gsonProvider field from the tenth. The
 * factory caches no presenter, so any sharing depends on how it is wired.
 */
package com.ixrora.ui.tribune.search;

import com.ixrora.analytics.AnalyticsManager;
import com.ixrora.data.serialization.GsonProvider;
import com.ixrora.dialogs.factory.AlertDialogFactory;
import com.ixrora.domain.usecase.tribune.Search;
import com.ixrora.domain.usecase.tribune.Search_Factory;
import com.ixrora.ui.tribune.TribuneManager;
import com.ixrora.ui.tribune.factory.TribuneFeedSortingFactory;
import com.ixrora.ui.tribune.factory.TribuneFeedSortingFactory_Factory;
import com.ixrora.ui.tribune.navigation.TribuneNavigationController;
import com.ixrora.ui.tribune.search.mapper.SuggestionItemMapper;
import com.ixrora.ui.tribune.search.mapper.SuggestionItemMapper_Factory;
import com.ixrora.util.ResourceRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class TribuneSearchPresenter_Factory implements Factory<TribuneSearchPresenter> {

    public final Provider<Search> searchProvider;

    public final Provider<TribuneNavigationController> tribuneNavigationControllerProvider;

    public final Provider<AnalyticsManager> analyticsManagerProvider;

    public final Provider<TribuneFeedSortingFactory> tribuneFeedSortingFactoryProvider;

    public final Provider<SuggestionItemMapper> suggestionItemMapperProvider;

    /**
     * A second provider of the same TribuneFeedSortingFactory type: get() passes it sixth, while
     * the first goes fourth. Because both slots have one type, swapping them would still compile.
     */
    public final Provider<TribuneFeedSortingFactory> secondTribuneFeedSortingFactoryProvider;

    public final Provider<ResourceRepository> resourceRepositoryProvider;

    public final Provider<AlertDialogFactory> alertDialogFactoryProvider;

    public final Provider<TribuneManager> tribuneManagerProvider;

    public final Provider<GsonProvider> gsonProviderProvider;

    /**
     * Search_Factory, TribuneFeedSortingFactory_Factory and SuggestionItemMapper_Factory are
     * concrete parameter types stored as providers. The rest are raw Provider, assigned to generic
     * fields unchecked, so a mismatched type surfaces as a ClassCastException in get(), not here.
     */
    public TribuneSearchPresenter_Factory(Search_Factory searchFactory, Provider tribuneNavigationControllerProvider, Provider analyticsManagerProvider, TribuneFeedSortingFactory_Factory tribuneFeedSortingFactoryFactory, SuggestionItemMapper_Factory suggestionItemMapperFactory, Provider secondTribuneFeedSortingFactoryProvider, Provider resourceRepositoryProvider, Provider alertDialogFactoryProvider, Provider tribuneManagerProvider, Provider gsonProviderProvider) {
        this.searchProvider = searchFactory;
        this.tribuneNavigationControllerProvider = tribuneNavigationControllerProvider;
        this.analyticsManagerProvider = analyticsManagerProvider;
        this.tribuneFeedSortingFactoryProvider = tribuneFeedSortingFactoryFactory;
        this.suggestionItemMapperProvider = suggestionItemMapperFactory;
        this.secondTribuneFeedSortingFactoryProvider = secondTribuneFeedSortingFactoryProvider;
        this.resourceRepositoryProvider = resourceRepositoryProvider;
        this.alertDialogFactoryProvider = alertDialogFactoryProvider;
        this.tribuneManagerProvider = tribuneManagerProvider;
        this.gsonProviderProvider = gsonProviderProvider;
    }

    @Override // javax.inject.Provider
    public final TribuneSearchPresenter get() {
        // Java evaluates the providers left to right in the constructor's parameter order, search
        // first and tribuneManager ninth. If any provider throws, no presenter is built.
        TribuneSearchPresenter tribuneSearchPresenter = new TribuneSearchPresenter(this.searchProvider.get(), this.tribuneNavigationControllerProvider.get(), this.analyticsManagerProvider.get(), this.tribuneFeedSortingFactoryProvider.get(), this.suggestionItemMapperProvider.get(), this.secondTribuneFeedSortingFactoryProvider.get(), this.resourceRepositoryProvider.get(), this.alertDialogFactoryProvider.get(), this.tribuneManagerProvider.get());
        // Set after construction rather than passed in, so the presenter's constructor cannot rely
        // on gsonProvider being set.
        tribuneSearchPresenter.gsonProvider = this.gsonProviderProvider.get();
        // The caller owns the returned presenter, because the factory keeps no reference to it.
        return tribuneSearchPresenter;
    }
}

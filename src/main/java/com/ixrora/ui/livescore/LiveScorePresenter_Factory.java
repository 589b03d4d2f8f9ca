/*
 * Builds a LiveScorePresenter for Dagger from seven providers. get() passes the live-score
 * manager, header use case, header mapper and alert dialog factory to the constructor. It then
 * sets the refresh dialog, app lifecycle and resource repository as fields on the new object. The
 * object is held as a BaseRefreshPresenter, so those three fields are reached through that base
 * type, and the raw Factory type makes get() return Object.
 */
package com.ixrora.ui.livescore;

import com.ixrora.dialogs.RefreshDialog;
import com.ixrora.dialogs.factory.AlertDialogFactory;
import com.ixrora.domain.usecase.livescore.GetLiveScoreHeader;
import com.ixrora.lifecycle.AppLifecycle;
import com.ixrora.ui.base.refresh.BaseRefreshPresenter;
import com.ixrora.ui.livescore.mapper.HeaderMapper;
import com.ixrora.util.ResourceRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class LiveScorePresenter_Factory implements Factory {
    /**
     * Every provider is asked once per get() call, so each presenter receives whatever its
     * binding's scope yields.
     */
    public final Provider<LiveScoreManager> liveScoreManagerProvider;

    public final Provider<GetLiveScoreHeader> getLiveScoreHeaderProvider;

    public final Provider<HeaderMapper> headerMapperProvider;

    public final Provider<AlertDialogFactory> alertDialogFactoryProvider;

    public final Provider<RefreshDialog> refreshDialogProvider;

    public final Provider<AppLifecycle> appLifecycleProvider;

    public final Provider<ResourceRepository> resourceRepositoryProvider;

    public LiveScorePresenter_Factory(Provider<LiveScoreManager> liveScoreManagerProvider,
            Provider<GetLiveScoreHeader> getLiveScoreHeaderProvider,
            Provider<HeaderMapper> headerMapperProvider,
            Provider<AlertDialogFactory> alertDialogFactoryProvider,
            Provider<RefreshDialog> refreshDialogProvider,
            Provider<AppLifecycle> appLifecycleProvider,
            Provider<ResourceRepository> resourceRepositoryProvider) {
        this.liveScoreManagerProvider = liveScoreManagerProvider;
        this.getLiveScoreHeaderProvider = getLiveScoreHeaderProvider;
        this.headerMapperProvider = headerMapperProvider;
        this.alertDialogFactoryProvider = alertDialogFactoryProvider;
        this.refreshDialogProvider = refreshDialogProvider;
        this.appLifecycleProvider = appLifecycleProvider;
        this.resourceRepositoryProvider = resourceRepositoryProvider;
    }

    @Override
    public final Object get() {
        // The constructor arguments are resolved first. The field assignments can only follow once
        // the object exists, so code running inside the constructor would still see refreshDialog,
        // appLifecycle and resourceRepository unset.
        BaseRefreshPresenter instance = new LiveScorePresenter(liveScoreManagerProvider.get(), getLiveScoreHeaderProvider.get(), headerMapperProvider.get(), alertDialogFactoryProvider.get());
        instance.refreshDialog = refreshDialogProvider.get();
        instance.appLifecycle = appLifecycleProvider.get();
        instance.resourceRepository = resourceRepositoryProvider.get();
        return instance;
    }
}

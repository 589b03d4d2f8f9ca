/*
 * Dagger Factory for GameListMapper. It keeps four typed providers and, on each get() call, builds
 * a new mapper from the game list manager, resource repository, bet manager and CMS config
 * repository that those providers return.
 */
package com.ixrora.ui.bulletin.mapper;

import com.ixrora.data.repository.cmsconfig.CmsConfigDataRepository;
import com.ixrora.ui.betslip.BetManager;
import com.ixrora.ui.bulletin.GameListManager;
import com.ixrora.util.ResourceRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class GameListMapper_Factory implements Factory {
    public final Provider<GameListManager> gameListManagerProvider;

    public final Provider<ResourceRepository> resourceRepositoryProvider;

    public final Provider<BetManager> betManagerProvider;

    public final Provider<CmsConfigDataRepository> cmsConfigDataRepositoryProvider;

    /**
     * Only stores the providers. None of them is called until get() runs, so the dependencies are
     * not created when the factory itself is built.
     */
    public GameListMapper_Factory(
            Provider<GameListManager> gameListManagerProvider,
            Provider<ResourceRepository> resourceRepositoryProvider,
            Provider<BetManager> betManagerProvider,
            Provider<CmsConfigDataRepository> cmsConfigDataRepositoryProvider) {
        this.gameListManagerProvider = gameListManagerProvider;
        this.resourceRepositoryProvider = resourceRepositoryProvider;
        this.betManagerProvider = betManagerProvider;
        this.cmsConfigDataRepositoryProvider = cmsConfigDataRepositoryProvider;
    }

    /**
     * Returns Object because the class implements the raw Factory type, so callers receive a
     * GameListMapper that they must cast. Every call queries all four providers, in argument
     * order, and returns a distinct mapper.
     */
    @Override
    public Object get() {
        return new GameListMapper(
                gameListManagerProvider.get(),
                resourceRepositoryProvider.get(),
                betManagerProvider.get(),
                cmsConfigDataRepositoryProvider.get());
    }
}

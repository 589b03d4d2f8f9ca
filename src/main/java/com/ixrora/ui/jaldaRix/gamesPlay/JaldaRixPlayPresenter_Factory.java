/*
 * Assembles a JaldaRixPlayPresenter from session, resource, Gson and alert dialog providers, three
 * token use cases and a Token provider. Each get() reads every provider once, in constructor
 * order. The Token passed in is therefore whatever the token provider returns at that call, not a
 * value fixed when this factory was made.
 */
package com.ixrora.ui.jaldaRix.gamesPlay;

import com.ixrora.data.remote.auth.Token;
import com.ixrora.data.serialization.GsonProvider;
import com.ixrora.dialogs.factory.AlertDialogFactory;
import com.ixrora.domain.usecase.jaldaRix.GetTokenUseCase;
import com.ixrora.domain.usecase.jaldaRix.GetTokenUseCase_Factory;
import com.ixrora.domain.usecase.jaldaRix.ValidateToken;
import com.ixrora.domain.usecase.jaldaRix.ValidateToken_Factory;
import com.ixrora.domain.usecase.login.RefreshToken;
import com.ixrora.domain.usecase.login.RefreshToken_Factory;
import com.ixrora.session.SessionManager;
import com.ixrora.util.ResourceRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class JaldaRixPlayPresenter_Factory implements Factory {
    public final Provider<SessionManager> sessionManagerProvider;

    public final Provider<ResourceRepository> resourceRepositoryProvider;

    public final Provider<GsonProvider> gsonProviderProvider;

    public final Provider<AlertDialogFactory> alertDialogFactoryProvider;

    public final Provider<ValidateToken> validateTokenProvider;

    public final Provider<RefreshToken> refreshTokenProvider;

    /**
     * The Token arrives as a separate injected dependency next to the token use cases; this
     * factory never fetches it itself.
     */
    public final Provider<Token> tokenProvider;

    public final Provider<GetTokenUseCase> getTokenUseCaseProvider;

    /**
     * Untyped providers and the three concrete use case factories go into typed fields unchecked,
     * so a type mismatch shows up only as a ClassCastException in get().
     */
    public JaldaRixPlayPresenter_Factory(Provider sessionManagerProvider, Provider resourceRepositoryProvider, Provider gsonProviderProvider, Provider alertDialogFactoryProvider, ValidateToken_Factory validateTokenProvider, RefreshToken_Factory refreshTokenProvider, Provider tokenProvider, GetTokenUseCase_Factory getTokenUseCaseProvider) {
        this.sessionManagerProvider = sessionManagerProvider;
        this.resourceRepositoryProvider = resourceRepositoryProvider;
        this.gsonProviderProvider = gsonProviderProvider;
        this.alertDialogFactoryProvider = alertDialogFactoryProvider;
        this.validateTokenProvider = validateTokenProvider;
        this.refreshTokenProvider = refreshTokenProvider;
        this.tokenProvider = tokenProvider;
        this.getTokenUseCaseProvider = getTokenUseCaseProvider;
    }

    @Override
    public final Object get() {
        // The session manager is requested first and the token use case last; each call builds a
        // new presenter.
        return new JaldaRixPlayPresenter(this.sessionManagerProvider.get(), this.resourceRepositoryProvider.get(), this.gsonProviderProvider.get(), this.alertDialogFactoryProvider.get(), this.validateTokenProvider.get(), this.refreshTokenProvider.get(), this.tokenProvider.get(), this.getTokenUseCaseProvider.get());
    }
}

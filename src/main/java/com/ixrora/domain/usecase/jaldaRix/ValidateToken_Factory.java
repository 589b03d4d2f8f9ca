/*
 * Produces ValidateToken objects for Dagger from two providers kept in final fields. The
 * repository and thread dependencies are looked up at get() time rather than at construction.
 */
package com.ixrora.domain.usecase.jaldaRix;

import com.ixrora.domain.executor.PostExecutionThread;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ValidateToken_Factory implements Factory<ValidateToken> {
  public final Provider<JaldaRixRepository> jaldaRixRepositoryProvider;

  public final Provider<PostExecutionThread> postExecutionThreadProvider;

  public ValidateToken_Factory(Provider<JaldaRixRepository> jaldaRixRepositoryProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.jaldaRixRepositoryProvider = jaldaRixRepositoryProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  /**
   * Returns a new ValidateToken on every call, built from whatever each provider hands back.
   */
  @Override
  public ValidateToken get() {
    return new ValidateToken(jaldaRixRepositoryProvider.get(), postExecutionThreadProvider.get());
  }
}

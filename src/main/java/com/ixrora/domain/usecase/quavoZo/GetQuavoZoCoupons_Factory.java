/*
 * Supplies GetQuavoZoCoupons objects to Dagger, each built from a QuavoZoRepository and a
 * PostExecutionThread read from providers held in final fields.
 */
package com.ixrora.domain.usecase.quavoZo;

import com.ixrora.domain.executor.PostExecutionThread;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetQuavoZoCoupons_Factory implements Factory {
  public final Provider<QuavoZoRepository> repositoryProvider;

  public final Provider<PostExecutionThread> postExecutionThreadProvider;

  public GetQuavoZoCoupons_Factory(Provider<QuavoZoRepository> repositoryProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.repositoryProvider = repositoryProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public final Object get() {
    // Both providers are queried on every call, repository first, and the new instance is returned
    // as Object under the raw Factory type.
    return new GetQuavoZoCoupons(repositoryProvider.get(), postExecutionThreadProvider.get());
  }
}

/*
 * Creates GetPublicCouponDetails objects for injection; it stores providers for a
 * SelvoVexRepository and a PostExecutionThread and combines one value from each whenever get()
 * runs.
 */
package com.ixrora.domain.usecase.selvovex;

import com.ixrora.domain.executor.PostExecutionThread;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class GetPublicCouponDetails_Factory implements Factory<GetPublicCouponDetails> {
    public final Provider<SelvoVexRepository> repositoryProvider;
    public final Provider<PostExecutionThread> threadProvider;

    public GetPublicCouponDetails_Factory(Provider<SelvoVexRepository> repositoryProvider, Provider<PostExecutionThread> threadProvider) {
        this.repositoryProvider = repositoryProvider;
        this.threadProvider = threadProvider;
    }

    /**
     * Returns a new instance per call, obtaining the repository argument first and the thread
     * second, in the constructor's parameter order.
     */
    @Override
    public GetPublicCouponDetails get() {
        return new GetPublicCouponDetails(this.repositoryProvider.get(), this.threadProvider.get());
    }
}

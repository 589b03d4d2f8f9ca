/*
 * Supplies PlayCoupon use cases by keeping providers for a SelvoVexRepository and a
 * PostExecutionThread and joining their values in get().
 */
package com.ixrora.domain.usecase.selvovex;

import com.ixrora.domain.executor.PostExecutionThread;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class PlayCoupon_Factory implements Factory<PlayCoupon> {
    public final Provider<SelvoVexRepository> repositoryProvider;
    public final Provider<PostExecutionThread> threadProvider;

    public PlayCoupon_Factory(Provider<SelvoVexRepository> repositoryProvider, Provider<PostExecutionThread> threadProvider) {
        this.repositoryProvider = repositoryProvider;
        this.threadProvider = threadProvider;
    }

    /**
     * Each call constructs a distinct PlayCoupon, and this class stores no instance between calls.
     */
    @Override
    public PlayCoupon get() {
        return new PlayCoupon(this.repositoryProvider.get(), this.threadProvider.get());
    }
}

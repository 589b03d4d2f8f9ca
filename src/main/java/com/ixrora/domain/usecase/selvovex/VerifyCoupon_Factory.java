/*
 * Constructs VerifyCoupon use cases, holding providers for a SelvoVexRepository and a
 * PostExecutionThread and resolving both only when an instance is requested.
 */
package com.ixrora.domain.usecase.selvovex;

import com.ixrora.domain.executor.PostExecutionThread;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class VerifyCoupon_Factory implements Factory<VerifyCoupon> {
    public final Provider<SelvoVexRepository> repositoryProvider;
    public final Provider<PostExecutionThread> threadProvider;

    public VerifyCoupon_Factory(Provider<SelvoVexRepository> repositoryProvider, Provider<PostExecutionThread> threadProvider) {
        this.repositoryProvider = repositoryProvider;
        this.threadProvider = threadProvider;
    }

    /**
     * Each call yields a separate VerifyCoupon built from fresh provider lookups.
     */
    @Override
    public VerifyCoupon get() {
        return new VerifyCoupon(this.repositoryProvider.get(), this.threadProvider.get());
    }
}

/*
 * Produces RenameCoupon objects for injection from a SelvoVexRepository provider and a
 * PostExecutionThread provider captured at construction.
 */
package com.ixrora.domain.usecase.selvovex;

import com.ixrora.domain.executor.PostExecutionThread;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class RenameCoupon_Factory implements Factory<RenameCoupon> {
    public final Provider<SelvoVexRepository> repositoryProvider;
    public final Provider<PostExecutionThread> threadProvider;

    public RenameCoupon_Factory(Provider<SelvoVexRepository> repositoryProvider, Provider<PostExecutionThread> threadProvider) {
        this.repositoryProvider = repositoryProvider;
        this.threadProvider = threadProvider;
    }

    /**
     * Both providers are consulted on every call, so each RenameCoupon returned is newly built.
     */
    @Override
    public RenameCoupon get() {
        return new RenameCoupon(this.repositoryProvider.get(), this.threadProvider.get());
    }
}

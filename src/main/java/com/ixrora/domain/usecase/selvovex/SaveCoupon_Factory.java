/*
 * Builds SaveCoupon use cases from a SelvoVexRepository and a PostExecutionThread, both supplied
 * through providers that are read only when get() is called.
 */
package com.ixrora.domain.usecase.selvovex;

import com.ixrora.domain.executor.PostExecutionThread;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class SaveCoupon_Factory implements Factory<SaveCoupon> {
    public final Provider<SelvoVexRepository> repositoryProvider;
    public final Provider<PostExecutionThread> threadProvider;

    public SaveCoupon_Factory(Provider<SelvoVexRepository> repositoryProvider, Provider<PostExecutionThread> threadProvider) {
        this.repositoryProvider = repositoryProvider;
        this.threadProvider = threadProvider;
    }

    /**
     * Returns a new SaveCoupon per call, resolving the repository before the thread.
     */
    @Override
    public SaveCoupon get() {
        return new SaveCoupon(this.repositoryProvider.get(), this.threadProvider.get());
    }
}

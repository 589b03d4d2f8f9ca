/*
 * Creates a RafflePermissionPresenter on each get() call by drawing one value from each of four
 * providers: PutContactPermissions, CommercialAgreement, CustomDialogFactory and AnalyticsManager.
 * Nothing is cached, so any sharing depends on the providers themselves.
 */
package com.ixrora.ui.raffle.permission;

import com.ixrora.analytics.AnalyticsManager;
import com.ixrora.dialogs.factory.CustomDialogFactory;
import com.ixrora.domain.usecase.user.CommercialAgreement;
import com.ixrora.domain.usecase.user.CommercialAgreement_Factory;
import com.ixrora.domain.usecase.user.PutContactPermissions;
import com.ixrora.domain.usecase.user.PutContactPermissions_Factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class RafflePermissionPresenter_Factory implements Factory {
    public final Provider<CommercialAgreement> agreementProvider;
    public final Provider<AnalyticsManager> analyticsManagerProvider;
    public final Provider<CustomDialogFactory> dialogFactoryProvider;
    public final Provider<PutContactPermissions> permissionsProvider;

    /**
     * The two use-case factories arrive as concrete types and the other two as raw Provider
     * values. A raw provider that yields the wrong type fails with a ClassCastException only
     * later, in get().
     */
    public RafflePermissionPresenter_Factory(PutContactPermissions_Factory permissionsProvider, CommercialAgreement_Factory agreementProvider, Provider dialogFactoryProvider, Provider analyticsManagerProvider) {
        this.permissionsProvider = permissionsProvider;
        this.agreementProvider = agreementProvider;
        this.dialogFactoryProvider = dialogFactoryProvider;
        this.analyticsManagerProvider = analyticsManagerProvider;
    }

    @Override
    public final Object get() {
        // Arguments go in the order permissions, agreement, dialog factory, analytics, which is
        // the presenter's constructor order and not the order the fields are declared in.
        return new RafflePermissionPresenter(this.permissionsProvider.get(), this.agreementProvider.get(), this.dialogFactoryProvider.get(), this.analyticsManagerProvider.get());
    }
}

/*
 * Creates AddAccountPresenter objects for Dagger from eleven providers covering bank-account use
 * cases, the national id lookup, dialogs, resources, navigation, mapping, analytics and the
 * session. The providers are fixed once in the constructor and read only in get, which asks each
 * one for a value and passes the results straight to a new presenter. Whether presenters share a
 * dependency depends on how that provider is scoped.
 */
package com.ixrora.ui.user.account.addaccount;

import com.ixrora.analytics.AnalyticsManager;
import com.ixrora.dialogs.factory.AlertDialogFactory;
import com.ixrora.domain.usecase.user.AddBankAccount;
import com.ixrora.domain.usecase.user.AddBankAccount_Factory;
import com.ixrora.domain.usecase.user.GetBankAccounts;
import com.ixrora.domain.usecase.user.GetBankAccounts_Factory;
import com.ixrora.domain.usecase.user.GetBankInfo;
import com.ixrora.domain.usecase.user.GetBankInfo_Factory;
import com.ixrora.domain.usecase.user.GetUserNationalId;
import com.ixrora.domain.usecase.user.GetUserNationalId_Factory;
import com.ixrora.internal.BottomSheetDialogBuilderFactory;
import com.ixrora.internal.BottomSheetDialogBuilderFactory_Factory;
import com.ixrora.session.SessionManager;
import com.ixrora.ui.user.account.addaccount.mapper.BankAccountMapper;
import com.ixrora.ui.user.account.addaccount.mapper.BankAccountMapper_Factory;
import com.ixrora.ui.user.account.navigation.AccountNavigationController;
import com.ixrora.ui.user.account.navigation.AccountNavigationController_Factory;
import com.ixrora.util.ResourceRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class AddAccountPresenter_Factory implements Factory<AddAccountPresenter> {
    public final Provider<AddBankAccount> addBankAccountProvider;
    public final Provider<AlertDialogFactory> alertDialogFactoryProvider;
    /**
     * Field names do not always match the held type: this one supplies an
     * AccountNavigationController, bankAccountViewModelMapperProvider a BankAccountMapper and
     * getAnalyticsManagerProvider an AnalyticsManager.
     */
    public final Provider<AccountNavigationController> bankAccountNavigationControllerProvider;
    public final Provider<BankAccountMapper> bankAccountViewModelMapperProvider;
    public final Provider<BottomSheetDialogBuilderFactory> bottomSheetDialogBuilderFactoryProvider;
    public final Provider<AnalyticsManager> getAnalyticsManagerProvider;
    public final Provider<GetBankAccounts> getBankAccountsProvider;
    public final Provider<GetBankInfo> getBankInfoProvider;
    public final Provider<GetUserNationalId> getUserNationalIdProvider;
    public final Provider<ResourceRepository> resourceRepositoryProvider;
    public final Provider<SessionManager> sessionManagerProvider;

    /**
     * Seven parameters are concrete generated factories and four are raw Provider. The raw ones
     * reach the typed fields by unchecked conversion, so a provider of the wrong type only shows
     * up as a ClassCastException when get runs. Assignments follow parameter order rather than
     * field order, but each parameter lands in the field of the same name.
     */
    public AddAccountPresenter_Factory(AddBankAccount_Factory addBankAccountProvider, GetBankAccounts_Factory getBankAccountsProvider, GetBankInfo_Factory getBankInfoProvider, GetUserNationalId_Factory getUserNationalIdProvider, Provider alertDialogFactoryProvider, Provider resourceRepositoryProvider, AccountNavigationController_Factory bankAccountNavigationControllerProvider, BankAccountMapper_Factory bankAccountViewModelMapperProvider, Provider getAnalyticsManagerProvider, Provider sessionManagerProvider, BottomSheetDialogBuilderFactory_Factory bottomSheetDialogBuilderFactoryProvider) {
        this.addBankAccountProvider = addBankAccountProvider;
        this.getBankAccountsProvider = getBankAccountsProvider;
        this.getBankInfoProvider = getBankInfoProvider;
        this.getUserNationalIdProvider = getUserNationalIdProvider;
        this.alertDialogFactoryProvider = alertDialogFactoryProvider;
        this.resourceRepositoryProvider = resourceRepositoryProvider;
        this.bankAccountNavigationControllerProvider = bankAccountNavigationControllerProvider;
        this.bankAccountViewModelMapperProvider = bankAccountViewModelMapperProvider;
        this.getAnalyticsManagerProvider = getAnalyticsManagerProvider;
        this.sessionManagerProvider = sessionManagerProvider;
        this.bottomSheetDialogBuilderFactoryProvider = bottomSheetDialogBuilderFactoryProvider;
    }

    @Override // javax.inject.Provider
    public final AddAccountPresenter get() {
        // The providers are called left to right in the presenter's argument order, and an
        // exception from any of them stops the presenter from being built.
        return new AddAccountPresenter(this.addBankAccountProvider.get(), this.getBankAccountsProvider.get(), this.getBankInfoProvider.get(), this.getUserNationalIdProvider.get(), this.alertDialogFactoryProvider.get(), this.resourceRepositoryProvider.get(), this.bankAccountNavigationControllerProvider.get(), this.bankAccountViewModelMapperProvider.get(), this.getAnalyticsManagerProvider.get(), this.sessionManagerProvider.get(), this.bottomSheetDialogBuilderFactoryProvider.get());
    }
}

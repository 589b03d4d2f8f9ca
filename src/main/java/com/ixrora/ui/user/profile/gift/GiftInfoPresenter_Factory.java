/*
 * Builds GiftInfoPresenter instances for Dagger. The constructor stores ten providers, and each
 * get() call asks every provider for one value and passes the ten results to a new presenter.
 * Nothing is cached here, so each get() returns a distinct presenter. Whether the dependencies
 * themselves are shared depends on the providers supplied.
 */
package com.ixrora.ui.user.profile.gift;

import com.ixrora.dialogs.factory.AlertDialogFactory;
import com.ixrora.dialogs.factory.CustomDialogFactory;
import com.ixrora.domain.usecase.cms.GetLatestGiftInfoAgreement;
import com.ixrora.domain.usecase.cms.GetLatestGiftInfoAgreement_Factory;
import com.ixrora.domain.usecase.user.GetUserSettings;
import com.ixrora.domain.usecase.user.UpdateUserGitfInfo;
import com.ixrora.ui.user.profile.ProfileManager;
import com.ixrora.ui.user.profile.gift.mapper.GiftInfoMapper;
import com.ixrora.util.FragmentNavigationController;
import com.ixrora.util.ResourceRepository;
import com.ixrora.util.navigation.Navigator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class GiftInfoPresenter_Factory implements Factory<GiftInfoPresenter> {
        public final Provider<FragmentNavigationController> navigationController;

        public final Provider<GetUserSettings> userSettings;

        public final Provider<UpdateUserGitfInfo> updateGiftInfo;

        public final Provider<GiftInfoMapper> mapper;

        public final Provider<ProfileManager> profileManager;

        public final Provider<AlertDialogFactory> alertDialogFactory;

        public final Provider<CustomDialogFactory> customDialogFactory;

        public final Provider<Navigator> navigator;

        public final Provider<GetLatestGiftInfoAgreement> latestGiftInfoAgreement;

        public final Provider<ResourceRepository> resourceRepository;

        /**
         * Most parameters are raw Provider values, stored into typed fields without checks. A
         * provider of the wrong type, or a null one, is not caught here. It fails only when get()
         * runs, with a ClassCastException or NullPointerException. latestGiftInfoAgreement arrives
         * as the concrete GetLatestGiftInfoAgreement_Factory, which must itself be a Provider of
         * that use case for the assignment to compile.
         */
        public GiftInfoPresenter_Factory(Provider navigationController,
                Provider userSettings, Provider updateGiftInfo,
                Provider mapper, Provider profileManager,
                Provider alertDialogFactory,
                Provider customDialogFactory, Provider navigator,
                GetLatestGiftInfoAgreement_Factory latestGiftInfoAgreement,
                Provider resourceRepository) {
            this.navigationController = navigationController;
            this.userSettings = userSettings;
            this.updateGiftInfo = updateGiftInfo;
            this.mapper = mapper;
            this.profileManager = profileManager;
            this.alertDialogFactory = alertDialogFactory;
            this.customDialogFactory = customDialogFactory;
            this.navigator = navigator;
            this.latestGiftInfoAgreement = latestGiftInfoAgreement;
            this.resourceRepository = resourceRepository;
        }

        @Override
        public final GiftInfoPresenter get() {
            // Providers are queried left to right, once each per call, and their results are
            // passed in the presenter constructor's parameter order.
            return new GiftInfoPresenter(navigationController.get(), userSettings.get(), updateGiftInfo.get(), mapper.get(), profileManager.get(), alertDialogFactory.get(), customDialogFactory.get(), navigator.get(), latestGiftInfoAgreement.get(), resourceRepository.get());
        }
    }

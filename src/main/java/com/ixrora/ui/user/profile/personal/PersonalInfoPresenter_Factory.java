/*
 * Creates a new PersonalInfoPresenter for Dagger each time get() is called, using eleven providers
 * captured by the constructor. Unlike the other presenter factories here, every constructor
 * parameter is a typed Provider. Mismatched dependency types are therefore rejected at compile
 * time rather than surfacing inside get().
 */
package com.ixrora.ui.user.profile.personal;

import com.ixrora.dialogs.factory.AlertDialogFactory;
import com.ixrora.dialogs.factory.CustomDialogFactory;
import com.ixrora.domain.usecase.cms.GetLatestPersonalInfoAgreement;
import com.ixrora.domain.usecase.user.UpdateUserMemberInfo;
import com.ixrora.session.SessionManager;
import com.ixrora.ui.user.profile.ProfileManager;
import com.ixrora.util.AlerterHelper;
import com.ixrora.util.FragmentNavigationController;
import com.ixrora.util.ResourceRepository;
import com.ixrora.util.navigation.Navigator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class PersonalInfoPresenter_Factory implements Factory<PersonalInfoPresenter> {
        public final Provider<FragmentNavigationController> navigationController;

        public final Provider<AlerterHelper> alerterHelper;

        public final Provider<AlertDialogFactory> alertDialogFactory;

        public final Provider<ResourceRepository> resourceRepository;

        public final Provider<ProfileManager> profileManager;

        public final Provider<Navigator> navigator;

        /**
         * This use case is received as a typed Provider, whereas the gift info factory takes its
         * agreement use case as a concrete factory class.
         */
        public final Provider<GetLatestPersonalInfoAgreement> latestPersonalInfoAgreement;

        public final Provider<CustomDialogFactory> customDialogFactory;

        public final Provider<UpdateUserMemberInfo> updateMemberInfo;

        public final Provider<PersonalInfoMapper> mapper;

        public final Provider<SessionManager> sessionManager;

        /**
         * Providers are stored as given, with no null checks; a null one is only detected as a
         * NullPointerException when get() dereferences it.
         */
        public PersonalInfoPresenter_Factory(Provider<FragmentNavigationController> navigationController,
                Provider<AlerterHelper> alerterHelper,
                Provider<AlertDialogFactory> alertDialogFactory,
                Provider<ResourceRepository> resourceRepository,
                Provider<ProfileManager> profileManager, Provider<Navigator> navigator,
                Provider<GetLatestPersonalInfoAgreement> latestPersonalInfoAgreement,
                Provider<CustomDialogFactory> customDialogFactory,
                Provider<UpdateUserMemberInfo> updateMemberInfo,
                Provider<PersonalInfoMapper> mapper, Provider<SessionManager> sessionManager) {
            this.navigationController = navigationController;
            this.alerterHelper = alerterHelper;
            this.alertDialogFactory = alertDialogFactory;
            this.resourceRepository = resourceRepository;
            this.profileManager = profileManager;
            this.navigator = navigator;
            this.latestPersonalInfoAgreement = latestPersonalInfoAgreement;
            this.customDialogFactory = customDialogFactory;
            this.updateMemberInfo = updateMemberInfo;
            this.mapper = mapper;
            this.sessionManager = sessionManager;
        }

        @Override
        public final PersonalInfoPresenter get() {
            // Every get() calls each of the eleven providers exactly once, left to right, in the
            // presenter constructor's parameter order. An exception thrown by any provider aborts
            // the call before the presenter is constructed and propagates to the caller.
            return new PersonalInfoPresenter(navigationController.get(), alerterHelper.get(), alertDialogFactory.get(), resourceRepository.get(), profileManager.get(), navigator.get(), latestPersonalInfoAgreement.get(), customDialogFactory.get(), updateMemberInfo.get(), mapper.get(), sessionManager.get());
        }
    }

/*
 * Creates a new GsmOtpPresenter for Dagger on each get() from seven stored providers. Each
 * provider is queried once per call, and the results are passed in constructor order.
 */
package com.ixrora.ui.user.profile.otp;

import com.ixrora.dialogs.factory.AlertDialogFactory;
import com.ixrora.domain.usecase.register.RequestOTP;
import com.ixrora.domain.usecase.register.RequestOTP_Factory;
import com.ixrora.domain.usecase.user.UpdatePhone;
import com.ixrora.domain.usecase.user.UpdatePhone_Factory;
import com.ixrora.ui.user.profile.ProfileManager;
import com.ixrora.util.FragmentNavigationController;
import com.ixrora.util.ResourceRepository;
import com.ixrora.util.navigation.Navigator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class GsmOtpPresenter_Factory implements Factory<GsmOtpPresenter> {
        public final Provider<FragmentNavigationController> navigationController;

        public final Provider<RequestOTP> requestOtp;

        public final Provider<UpdatePhone> updatePhone;

        public final Provider<ProfileManager> profileManager;

        public final Provider<AlertDialogFactory> alertDialogFactory;

        public final Provider<ResourceRepository> resourceRepository;

        public final Provider<Navigator> navigator;

        /**
         * requestOtp and updatePhone arrive as concrete RequestOTP_Factory and UpdatePhone_Factory
         * objects and must be Providers of those use cases to fit the fields. The other five are
         * raw Providers stored without type or null checks, so a wrong or null one fails only when
         * get() runs.
         */
        public GsmOtpPresenter_Factory(Provider navigationController,
                RequestOTP_Factory requestOtp, UpdatePhone_Factory updatePhone,
                Provider profileManager,
                Provider alertDialogFactory,
                Provider resourceRepository, Provider navigator) {
            this.navigationController = navigationController;
            this.requestOtp = requestOtp;
            this.updatePhone = updatePhone;
            this.profileManager = profileManager;
            this.alertDialogFactory = alertDialogFactory;
            this.resourceRepository = resourceRepository;
            this.navigator = navigator;
        }

        @Override
        public final GsmOtpPresenter get() {
            // The navigation dependency here is a FragmentNavigationController, not the
            // ProfileNavigationController used by the GSM update and menu presenter factories.
            return new GsmOtpPresenter(navigationController.get(), requestOtp.get(), updatePhone.get(), profileManager.get(), alertDialogFactory.get(), resourceRepository.get(), navigator.get());
        }
    }

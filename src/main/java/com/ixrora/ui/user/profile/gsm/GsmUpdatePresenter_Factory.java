/*
 * Creates a new GsmUpdatePresenter for Dagger on every get() call from six stored providers. It
 * requests one value from each provider and passes them in constructor order.
 */
package com.ixrora.ui.user.profile.gsm;

import com.ixrora.dialogs.factory.AlertDialogFactory;
import com.ixrora.domain.usecase.register.RequestOTP;
import com.ixrora.domain.usecase.register.RequestOTP_Factory;
import com.ixrora.internal.BottomSheetDialogBuilderFactory;
import com.ixrora.internal.BottomSheetDialogBuilderFactory_Factory;
import com.ixrora.ui.user.profile.ProfileManager;
import com.ixrora.ui.user.profile.navigation.ProfileNavigationController;
import com.ixrora.ui.user.profile.navigation.ProfileNavigationController_Factory;
import com.ixrora.util.ResourceRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class GsmUpdatePresenter_Factory implements Factory<GsmUpdatePresenter> {
        public final Provider<ProfileNavigationController> profileNavigationController;

        public final Provider<ProfileManager> profileManager;

        public final Provider<RequestOTP> requestOtp;

        public final Provider<AlertDialogFactory> alertDialogFactory;

        public final Provider<ResourceRepository> resourceRepository;

        public final Provider<BottomSheetDialogBuilderFactory> bottomSheetDialogBuilderFactory;

        /**
         * Three parameters are concrete factory types (ProfileNavigationController_Factory,
         * RequestOTP_Factory, BottomSheetDialogBuilderFactory_Factory), which must be Providers of
         * their products to fit these fields. The other three are raw Provider values stored
         * unchecked, so a wrong-typed one surfaces as a ClassCastException only inside get().
         */
        public GsmUpdatePresenter_Factory(
                ProfileNavigationController_Factory profileNavigationController,
                Provider profileManager, RequestOTP_Factory requestOtp,
                Provider alertDialogFactory,
                Provider resourceRepository,
                BottomSheetDialogBuilderFactory_Factory bottomSheetDialogBuilderFactory) {
            this.profileNavigationController = profileNavigationController;
            this.profileManager = profileManager;
            this.requestOtp = requestOtp;
            this.alertDialogFactory = alertDialogFactory;
            this.resourceRepository = resourceRepository;
            this.bottomSheetDialogBuilderFactory = bottomSheetDialogBuilderFactory;
        }

        @Override
        public final GsmUpdatePresenter get() {
            // profileNavigationController is a ProfileNavigationController_Factory, whose get()
            // calls fragmentManager.get() and constructs a new controller. As a result, every
            // GsmUpdatePresenter made here receives its own ProfileNavigationController rather
            // than a shared one.
            return new GsmUpdatePresenter(profileNavigationController.get(), profileManager.get(), requestOtp.get(), alertDialogFactory.get(), resourceRepository.get(), bottomSheetDialogBuilderFactory.get());
        }
    }

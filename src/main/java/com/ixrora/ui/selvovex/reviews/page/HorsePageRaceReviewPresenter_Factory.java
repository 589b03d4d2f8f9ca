/*
 * Assembles a HorsePageRaceReviewPresenter from seven providers covering the review data helper,
 * coupon playing, public coupon details, dialogs, resources, navigation and the session. The
 * constructor stores each provider unchanged. get() pulls one value from each, in the presenter's
 * parameter order, and makes a new presenter on every call.
 */
package com.ixrora.ui.selvovex.reviews.page;

import com.ixrora.domain.usecase.selvovex.GetPublicCouponDetails;
import com.ixrora.domain.usecase.selvovex.GetPublicCouponDetails_Factory;
import com.ixrora.session.SessionManager;
import com.ixrora.ui.selvovex.SelvoVexDialogFactory;
import com.ixrora.ui.selvovex.betslip.SelvoVexCouponPlayHelper;
import com.ixrora.ui.selvovex.betslip.SelvoVexCouponPlayHelper_Factory;
import com.ixrora.ui.selvovex.reviews.SelvoVexReviewDataHelper;
import com.ixrora.util.ResourceRepository;
import com.ixrora.util.navigation.Navigator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class HorsePageRaceReviewPresenter_Factory implements Factory {
  public final Provider<SelvoVexReviewDataHelper> reviewDataHelperProvider;

  public final Provider<SelvoVexCouponPlayHelper> couponPlayHelperProvider;

  public final Provider<GetPublicCouponDetails> publicCouponDetailsProvider;

  public final Provider<SelvoVexDialogFactory> dialogFactoryProvider;

  public final Provider<ResourceRepository> resourceRepositoryProvider;

  public final Provider<Navigator> navigatorProvider;

  public final Provider<SessionManager> sessionManagerProvider;

  /**
   * Two parameters take the concrete factory classes for coupon playing and public coupon details,
   * while the other five take plain Provider values; all seven end up in typed Provider fields.
   */
  public HorsePageRaceReviewPresenter_Factory(
      Provider reviewDataHelperProvider,
      SelvoVexCouponPlayHelper_Factory couponPlayHelperProvider,
      GetPublicCouponDetails_Factory publicCouponDetailsProvider,
      Provider dialogFactoryProvider,
      Provider resourceRepositoryProvider,
      Provider navigatorProvider, Provider sessionManagerProvider) {
    this.reviewDataHelperProvider = reviewDataHelperProvider;
    this.couponPlayHelperProvider = couponPlayHelperProvider;
    this.publicCouponDetailsProvider = publicCouponDetailsProvider;
    this.dialogFactoryProvider = dialogFactoryProvider;
    this.resourceRepositoryProvider = resourceRepositoryProvider;
    this.navigatorProvider = navigatorProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public final Object get() {
    // Because each field is typed, reordering these arguments fails to compile unless the swapped
    // parameters share a type. If any provider throws, the exception propagates and no presenter
    // is built, and providers later in the list are not asked.
    return new HorsePageRaceReviewPresenter(reviewDataHelperProvider.get(), couponPlayHelperProvider.get(), publicCouponDetailsProvider.get(), dialogFactoryProvider.get(), resourceRepositoryProvider.get(), navigatorProvider.get(), sessionManagerProvider.get());
  }
}

/*
 * Assembles a SelvoVexReviewProfilePresenter from nine providers: author details, analytics,
 * coupon playing, public coupon details, dialogs, resources, navigation, session and the reviewer
 * item mapper. The constructor keeps each provider as given. get() draws one value from each to
 * build a new presenter per call, so whether collaborators are shared between presenters depends
 * only on the providers passed in.
 */
package com.ixrora.ui.selvovex.reviews.profile;

import com.ixrora.analytics.AnalyticsManager;
import com.ixrora.domain.usecase.selvovex.GetAuthorDetails;
import com.ixrora.domain.usecase.selvovex.GetAuthorDetails_Factory;
import com.ixrora.domain.usecase.selvovex.GetPublicCouponDetails;
import com.ixrora.domain.usecase.selvovex.GetPublicCouponDetails_Factory;
import com.ixrora.session.SessionManager;
import com.ixrora.ui.selvovex.SelvoVexDialogFactory;
import com.ixrora.ui.selvovex.betslip.SelvoVexCouponPlayHelper;
import com.ixrora.ui.selvovex.betslip.SelvoVexCouponPlayHelper_Factory;
import com.ixrora.ui.selvovex.reviews.ReviewerItemMapper;
import com.ixrora.ui.selvovex.reviews.ReviewerItemMapper_Factory;
import com.ixrora.util.ResourceRepository;
import com.ixrora.util.navigation.Navigator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class SelvoVexReviewProfilePresenter_Factory implements Factory {
  public final Provider<GetAuthorDetails> authorDetailsProvider;

  public final Provider<AnalyticsManager> analyticsManagerProvider;

  public final Provider<SelvoVexCouponPlayHelper> couponPlayHelperProvider;

  public final Provider<GetPublicCouponDetails> publicCouponDetailsProvider;

  public final Provider<SelvoVexDialogFactory> dialogFactoryProvider;

  public final Provider<ResourceRepository> resourceRepositoryProvider;

  public final Provider<Navigator> navigatorProvider;

  public final Provider<SessionManager> sessionManagerProvider;

  public final Provider<ReviewerItemMapper> reviewerItemMapperProvider;

  /**
   * Four parameters take concrete factory classes: author details, coupon play helper, public
   * coupon details and reviewer item mapper. The other five take plain Provider values, and each
   * is kept in a Provider field matching one presenter dependency.
   */
  public SelvoVexReviewProfilePresenter_Factory(GetAuthorDetails_Factory authorDetailsProvider,
      Provider analyticsManagerProvider,
      SelvoVexCouponPlayHelper_Factory couponPlayHelperProvider,
      GetPublicCouponDetails_Factory publicCouponDetailsProvider,
      Provider dialogFactoryProvider,
      Provider resourceRepositoryProvider,
      Provider navigatorProvider, Provider sessionManagerProvider,
      ReviewerItemMapper_Factory reviewerItemMapperProvider) {
    this.authorDetailsProvider = authorDetailsProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.couponPlayHelperProvider = couponPlayHelperProvider;
    this.publicCouponDetailsProvider = publicCouponDetailsProvider;
    this.dialogFactoryProvider = dialogFactoryProvider;
    this.resourceRepositoryProvider = resourceRepositoryProvider;
    this.navigatorProvider = navigatorProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.reviewerItemMapperProvider = reviewerItemMapperProvider;
  }

  @Override
  public final Object get() {
    // The nine providers are resolved left to right, author details first and the reviewer item
    // mapper last. A provider that throws stops creation before the later ones are asked. The
    // mapper factory builds a new mapper on each call, so each presenter gets its own.
    return new SelvoVexReviewProfilePresenter(authorDetailsProvider.get(), analyticsManagerProvider.get(), couponPlayHelperProvider.get(), publicCouponDetailsProvider.get(), dialogFactoryProvider.get(), resourceRepositoryProvider.get(), navigatorProvider.get(), sessionManagerProvider.get(), reviewerItemMapperProvider.get());
  }
}

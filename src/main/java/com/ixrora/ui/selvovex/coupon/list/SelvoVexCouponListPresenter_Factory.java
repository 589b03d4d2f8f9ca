/*
 * Dagger factory that builds a new SelvoVexCouponListPresenter on every get() call from seven
 * providers held in fields. The constructor takes raw Provider parameters plus three concrete
 * generated factories, for coupons, coupon details and the detail mapper, and stores each as a
 * typed provider field. get() asks each provider for an instance and passes the results
 * positionally, so their order must match the presenter constructor's parameter order.
 */
package com.ixrora.ui.selvovex.coupon.list;

import com.ixrora.domain.usecase.selvovex.GetSelvoVexCouponDetails;
import com.ixrora.domain.usecase.selvovex.GetSelvoVexCouponDetails_Factory;
import com.ixrora.domain.usecase.selvovex.GetSelvoVexCoupons;
import com.ixrora.domain.usecase.selvovex.GetSelvoVexCoupons_Factory;
import com.ixrora.session.SessionManager;
import com.ixrora.ui.selvovex.betslip.BetSelvoVexManager;
import com.ixrora.ui.selvovex.coupon.detail.SelvoVexCouponDetailMapper;
import com.ixrora.ui.selvovex.coupon.detail.SelvoVexCouponDetailMapper_Factory;
import com.ixrora.util.ResourceRepository;
import com.ixrora.util.navigation.Navigator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class SelvoVexCouponListPresenter_Factory implements Factory {
  public final Provider<SessionManager> sessionManagerProvider;

  public final Provider<GetSelvoVexCoupons> getSelvoVexCouponsProvider;

  public final Provider<BetSelvoVexManager> betSelvoVexManagerProvider;

  public final Provider<ResourceRepository> resourceRepositoryProvider;

  public final Provider<Navigator> navigatorProvider;

  public final Provider<SelvoVexCouponDetailMapper> selvoVexCouponDetailMapperProvider;

  public final Provider<GetSelvoVexCouponDetails> getSelvoVexCouponDetailsProvider;

  /**
   * Raw Provider parameters are assigned unchecked to the typed fields. Their element types are
   * tested only when get() hands each provided value to the presenter.
   */
  public SelvoVexCouponListPresenter_Factory(Provider sessionManagerProvider,
      GetSelvoVexCoupons_Factory getSelvoVexCouponsProvider,
      Provider betSelvoVexManagerProvider,
      Provider resourceRepositoryProvider,
      Provider navigatorProvider,
      SelvoVexCouponDetailMapper_Factory selvoVexCouponDetailMapperProvider,
      GetSelvoVexCouponDetails_Factory getSelvoVexCouponDetailsProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
    this.getSelvoVexCouponsProvider = getSelvoVexCouponsProvider;
    this.betSelvoVexManagerProvider = betSelvoVexManagerProvider;
    this.resourceRepositoryProvider = resourceRepositoryProvider;
    this.navigatorProvider = navigatorProvider;
    this.selvoVexCouponDetailMapperProvider = selvoVexCouponDetailMapperProvider;
    this.getSelvoVexCouponDetailsProvider = getSelvoVexCouponDetailsProvider;
  }

  @Override
  public final Object get() {
    // All seven providers are queried on each call. Whether the presenter receives shared or new
    // dependencies depends on how each provider is scoped.
    return new SelvoVexCouponListPresenter(sessionManagerProvider.get(), getSelvoVexCouponsProvider.get(), betSelvoVexManagerProvider.get(), resourceRepositoryProvider.get(), navigatorProvider.get(), selvoVexCouponDetailMapperProvider.get(), getSelvoVexCouponDetailsProvider.get());
  }
}

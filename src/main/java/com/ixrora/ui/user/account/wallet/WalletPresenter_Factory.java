/*
 * Dagger factory that builds a WalletPresenter from five use-case providers covering balance
 * history, coupon data, coupon data by ID, the GetSelbeToData use case and withdrawal info. The
 * constructor only stores the providers. Each get call asks every provider for one value and
 * passes them to a new presenter, so no presenter is cached and two calls give two instances.
 */
package com.ixrora.ui.user.account.wallet;

import com.ixrora.domain.usecase.coupons.GetCouponData;
import com.ixrora.domain.usecase.coupons.GetCouponDataWithCouponID;
import com.ixrora.domain.usecase.coupons.GetCouponDataWithCouponID_Factory;
import com.ixrora.domain.usecase.coupons.GetCouponData_Factory;
import com.ixrora.domain.usecase.pools.GetSelbeToData;
import com.ixrora.domain.usecase.pools.GetSelbeToData_Factory;
import com.ixrora.domain.usecase.user.GetBalanceHistory;
import com.ixrora.domain.usecase.user.GetBalanceHistory_Factory;
import com.ixrora.domain.usecase.user.WithDrawInfo;
import com.ixrora.domain.usecase.user.WithDrawInfo_Factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class WalletPresenter_Factory implements Factory<WalletPresenter> {
  public final Provider<GetBalanceHistory> balanceHistoryProvider;
  public final Provider<GetCouponData> couponDataProvider;
  public final Provider<GetCouponDataWithCouponID> couponDataByIdProvider;
  public final Provider<GetSelbeToData> selbeToDataProvider;
  public final Provider<WithDrawInfo> withDrawInfoProvider;

  /**
   * The parameters are the concrete generated use-case factories, but they are kept as plain
   * Provider fields, so get reads them all through the same Provider interface.
   */
  public WalletPresenter_Factory(GetBalanceHistory_Factory balanceHistoryProvider, GetCouponData_Factory couponDataProvider, GetCouponDataWithCouponID_Factory couponDataByIdProvider, GetSelbeToData_Factory selbeToDataProvider, WithDrawInfo_Factory withDrawInfoProvider) {
    this.balanceHistoryProvider = balanceHistoryProvider;
    this.couponDataProvider = couponDataProvider;
    this.couponDataByIdProvider = couponDataByIdProvider;
    this.selbeToDataProvider = selbeToDataProvider;
    this.withDrawInfoProvider = withDrawInfoProvider;
  }

  @Override
  public final WalletPresenter get() {
    // Arguments are resolved left to right and must line up with the WalletPresenter constructor's
    // parameter order. Whether a use case is shared between presenters is decided by its own
    // factory, not here.
    return new WalletPresenter(
        balanceHistoryProvider.get(),
        couponDataProvider.get(),
        couponDataByIdProvider.get(),
        selbeToDataProvider.get(),
        withDrawInfoProvider.get());
  }
}

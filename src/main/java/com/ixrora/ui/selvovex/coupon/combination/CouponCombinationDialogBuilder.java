package com.ixrora.ui.selvovex.coupon.combination;

import android.os.Bundle;

public final class CouponCombinationDialogBuilder {
  public final Bundle bundle = new Bundle();
}

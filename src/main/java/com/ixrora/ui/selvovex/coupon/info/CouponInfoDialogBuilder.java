package com.ixrora.ui.selvovex.coupon.info;

import android.os.Bundle;

public final class CouponInfoDialogBuilder {
    public final Bundle bundle = new Bundle();
}

package com.ixrora.ui.selvovex.coupon.multiple;

import android.os.Bundle;

public final class MultipleCouponDialogBuilder {
    public final Bundle bundle = new Bundle();
}

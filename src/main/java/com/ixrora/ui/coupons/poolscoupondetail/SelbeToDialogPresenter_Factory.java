/*
 * Registers SelbeToDialogPresenter with Dagger as a Factory type whose only member is the get()
 * override.
 */
package com.ixrora.ui.coupons.poolscoupondetail;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class SelbeToDialogPresenter_Factory implements Factory<SelbeToDialogPresenter> {

    @Override
    public final SelbeToDialogPresenter get() {
        throw null;
    }
}

/*
 * Registers CouponPreferencesFactory with Dagger as a Factory type whose only member is the get()
 * override.
 */
package com.ixrora.ui.coupons.tab;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class CouponPreferencesFactory_Factory implements Factory<CouponPreferencesFactory> {

    @Override
    public final CouponPreferencesFactory get() {
        throw null;
    }
}

/*
 * Builds an InAppBottomSheetPresenter for Dagger by taking a Navigator from the stored provider
 * and passing it to the constructor.
 */
package com.ixrora.ui.inapp;

import com.ixrora.util.navigation.Navigator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class InAppBottomSheetPresenter_Factory implements Factory<InAppBottomSheetPresenter> {
    public final Provider<Navigator> navigatorProvider;

    public InAppBottomSheetPresenter_Factory(Provider<Navigator> navigatorProvider) {
        this.navigatorProvider = navigatorProvider;
    }

    @Override
    public final InAppBottomSheetPresenter get() {
        return new InAppBottomSheetPresenter(navigatorProvider.get());
    }
}

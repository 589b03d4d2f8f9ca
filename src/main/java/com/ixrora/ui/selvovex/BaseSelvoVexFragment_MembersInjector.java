/*
 * Dagger members injector for any BaseSelvoVexFragment<P>, where P is a BasePresenter. Its
 * injectMembers is empty and assigns no fields.
 */
package com.ixrora.ui.selvovex;

import com.ixrora.ui.base.mvp.BasePresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class BaseSelvoVexFragment_MembersInjector<P extends BasePresenter<?>> implements MembersInjector<BaseSelvoVexFragment<P>> {

    @Override
    public void injectMembers(BaseSelvoVexFragment<P> instance) {
    }
}

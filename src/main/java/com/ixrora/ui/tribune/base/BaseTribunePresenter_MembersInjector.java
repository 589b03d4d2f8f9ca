/*
 * Empty MembersInjector for BaseTribunePresenter of any view type V; injectMembers leaves the
 * instance unchanged whatever V is.
 */
package com.ixrora.ui.tribune.base;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class BaseTribunePresenter_MembersInjector<V extends BaseTribuneContract.View> implements MembersInjector<BaseTribunePresenter<V>> {
    @Override
    public final void injectMembers(BaseTribunePresenter<V> instance) {
    }
}

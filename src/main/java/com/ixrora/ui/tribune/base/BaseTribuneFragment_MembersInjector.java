/*
 * Empty MembersInjector for BaseTribuneFragment of any presenter type P; injectMembers leaves the
 * instance unchanged whatever P is.
 */
package com.ixrora.ui.tribune.base;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class BaseTribuneFragment_MembersInjector<P extends BaseTribuneContract.Presenter<?>> implements MembersInjector<BaseTribuneFragment<P>> {
    @Override
    public final void injectMembers(BaseTribuneFragment<P> instance) {
    }
}
